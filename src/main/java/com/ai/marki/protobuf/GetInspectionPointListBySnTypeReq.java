/*
 * Holds a request carrying a user, a team id, an SnType value, a paging cursor, a page size and a
 * list of keyword strings, and moves it to and from the protobuf wire format. The message's fields
 * change only through its private setters. The nested Builder reaches those setters after calling
 * copyOnWrite. Readers use the public getters shared through the OrBuilder interface. The protobuf
 * lite runtime drives creation, freezing, merging and parsing through dynamicMethod, while writeTo
 * and getSerializedSize emit and measure the encoded bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class GetInspectionPointListBySnTypeReq extends GeneratedMessageLite<GetInspectionPointListBySnTypeReq, GetInspectionPointListBySnTypeReq.Builder> implements GetInspectionPointListBySnTypeReqOrBuilder {
    /**
     * Field numbers used in wire tags: field n with wire type w is encoded as the tag (n << 3) |
     * w, so kwList (field 6, length-delimited type 2) reads as tag 50.
     */
    public static final int KWLIST_FIELD_NUMBER = 6;
    public static final int NEXTID_FIELD_NUMBER = 4;
    public static final int PAGESIZE_FIELD_NUMBER = 5;
    /**
     * Shared empty message built and frozen in the static block; new builders start from it and
     * the GET_DEFAULT_INSTANCE case returns it.
     */
    private static final GetInspectionPointListBySnTypeReq DEFAULT_INSTANCE;
    public static final int SNTYPE_FIELD_NUMBER = 3;
    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Created lazily under a class lock in the GET_PARSER case; volatile so the unlocked read in
     * the double check sees a fully built parser.
     */
    private static volatile Parser<GetInspectionPointListBySnTypeReq> PARSER = null;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * OR-ed with the other message's bits only when merging through the VISIT case.
     */
    private int bitField0_;
    /**
     * Starts as the shared empty list, which rejects writes; ensureKwListIsMutable copies it
     * before the first change.
     */
    private Internal.ProtobufList<String> kwList_ = GeneratedMessageLite.emptyProtobufList();
    private long nextID_;
    private int pageSize_;
    private int snType_;
    private long teamID_;
    /**
     * Null means no user is set; getUser then returns UserId's default instance instead of null.
     */
    private UserId user_;

    private GetInspectionPointListBySnTypeReq() {
    }

    /**
     * Wraps a message instance. Getters read that instance directly. Every setter first calls
     * copyOnWrite, which gives the builder its own copy if the instance has already been handed
     * out by build. It then calls the message's private setter of the same name and returns the
     * builder for chaining.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetInspectionPointListBySnTypeReq, Builder> implements GetInspectionPointListBySnTypeReqOrBuilder {
        private Builder() {
            // Starts from the frozen default; the first copyOnWrite swaps in a writable copy, so
            // the default itself is never altered.
            super(GetInspectionPointListBySnTypeReq.DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasUser() {
            return ((GetInspectionPointListBySnTypeReq) this.instance).hasUser();
        }

        @Override
        public UserId getUser() {
            return ((GetInspectionPointListBySnTypeReq) this.instance).getUser();
        }

        /**
         * A null value makes the message's setter throw NullPointerException.
         */
        public Builder setUser(UserId value) {
            copyOnWrite();
            ((GetInspectionPointListBySnTypeReq) this.instance).setUser(value);
            return this;
        }

        /**
         * The given builder is built at this point, so later changes to builderForValue do not
         * reach this message.
         */
        public Builder setUser(com.ai.marki.protobuf.UserId.Builder builderForValue) {
            copyOnWrite();
            ((GetInspectionPointListBySnTypeReq) this.instance).setUser(builderForValue);
            return this;
        }

        /**
         * Combines value with any user already set, field by field, instead of replacing it.
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            ((GetInspectionPointListBySnTypeReq) this.instance).mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((GetInspectionPointListBySnTypeReq) this.instance).clearUser();
            return this;
        }

        @Override
        public long getTeamID() {
            return ((GetInspectionPointListBySnTypeReq) this.instance).getTeamID();
        }

        public Builder setTeamID(long value) {
            copyOnWrite();
            ((GetInspectionPointListBySnTypeReq) this.instance).setTeamID(value);
            return this;
        }

        public Builder clearTeamID() {
            copyOnWrite();
            ((GetInspectionPointListBySnTypeReq) this.instance).clearTeamID();
            return this;
        }

        @Override
        public int getSnTypeValue() {
            return ((GetInspectionPointListBySnTypeReq) this.instance).getSnTypeValue();
        }

        /**
         * Stores the raw number unchecked, so a number SnType does not define is kept and
         * getSnType reports it as UNRECOGNIZED.
         */
        public Builder setSnTypeValue(int value) {
            copyOnWrite();
            ((GetInspectionPointListBySnTypeReq) this.instance).setSnTypeValue(value);
            return this;
        }

        @Override
        public SnType getSnType() {
            return ((GetInspectionPointListBySnTypeReq) this.instance).getSnType();
        }

        public Builder setSnType(SnType value) {
            copyOnWrite();
            ((GetInspectionPointListBySnTypeReq) this.instance).setSnType(value);
            return this;
        }

        public Builder clearSnType() {
            copyOnWrite();
            ((GetInspectionPointListBySnTypeReq) this.instance).clearSnType();
            return this;
        }

        @Override
        public long getNextID() {
            return ((GetInspectionPointListBySnTypeReq) this.instance).getNextID();
        }

        public Builder setNextID(long value) {
            copyOnWrite();
            ((GetInspectionPointListBySnTypeReq) this.instance).setNextID(value);
            return this;
        }

        public Builder clearNextID() {
            copyOnWrite();
            ((GetInspectionPointListBySnTypeReq) this.instance).clearNextID();
            return this;
        }

        @Override
        public int getPageSize() {
            return ((GetInspectionPointListBySnTypeReq) this.instance).getPageSize();
        }

        public Builder setPageSize(int value) {
            copyOnWrite();
            ((GetInspectionPointListBySnTypeReq) this.instance).setPageSize(value);
            return this;
        }

        public Builder clearPageSize() {
            copyOnWrite();
            ((GetInspectionPointListBySnTypeReq) this.instance).clearPageSize();
            return this;
        }

        /**
         * Wrapped read-only so callers cannot change the builder's list without going through
         * copyOnWrite.
         */
        @Override
        public List<String> getKwListList() {
            return Collections.unmodifiableList(((GetInspectionPointListBySnTypeReq) this.instance).getKwListList());
        }

        @Override
        public int getKwListCount() {
            return ((GetInspectionPointListBySnTypeReq) this.instance).getKwListCount();
        }

        @Override
        public String getKwList(int index) {
            return ((GetInspectionPointListBySnTypeReq) this.instance).getKwList(index);
        }

        @Override
        public ByteString getKwListBytes(int index) {
            return ((GetInspectionPointListBySnTypeReq) this.instance).getKwListBytes(index);
        }

        public Builder setKwList(int index, String value) {
            copyOnWrite();
            ((GetInspectionPointListBySnTypeReq) this.instance).setKwList(index, value);
            return this;
        }

        public Builder addKwList(String value) {
            copyOnWrite();
            ((GetInspectionPointListBySnTypeReq) this.instance).addKwList(value);
            return this;
        }

        public Builder addAllKwList(Iterable<String> values) {
            copyOnWrite();
            ((GetInspectionPointListBySnTypeReq) this.instance).addAllKwList(values);
            return this;
        }

        public Builder clearKwList() {
            copyOnWrite();
            ((GetInspectionPointListBySnTypeReq) this.instance).clearKwList();
            return this;
        }

        /**
         * The bytes must be valid UTF-8; they are stored as a decoded String.
         */
        public Builder addKwListBytes(ByteString value) {
            copyOnWrite();
            ((GetInspectionPointListBySnTypeReq) this.instance).addKwListBytes(value);
            return this;
        }
    }

    /**
     * Each call returns a fresh builder based on the default instance.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the set fields of prototype into the new builder through the merge path.
     */
    public static Builder newBuilder(GetInspectionPointListBySnTypeReq prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    public boolean hasUser() {
        return this.user_ != null;
    }

    @Override
    public UserId getUser() {
        // Never returns null: an absent user reads as UserId's default instance, so hasUser is the
        // way to tell absent from empty.
        return this.user_ == null ? UserId.getDefaultInstance() : this.user_;
    }

    private void setUser(UserId value) {
        if (value != null) {
            this.user_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setUser(UserId.Builder builderForValue) {
        // Built immediately; changes made to the builder afterwards do not affect this field.
        this.user_ = (UserId) builderForValue.build();
    }

    /**
     * When no user is set, or the set one is the shared default, value simply becomes the user.
     * Otherwise the old user is copied into a UserId builder and value's fields are merged over
     * it. buildPartial finishes the merge without a required-field check.
     */
    private void mergeUser(UserId value) {
        if (this.user_ == null || this.user_ == UserId.getDefaultInstance()) {
            this.user_ = value;
        } else {
            this.user_ = (UserId) ((com.ai.marki.protobuf.UserId.Builder) UserId.newBuilder(this.user_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearUser() {
        this.user_ = null;
    }

    @Override
    public long getTeamID() {
        return this.teamID_;
    }

    private void setTeamID(long value) {
        this.teamID_ = value;
    }

    private void clearTeamID() {
        // Zero is the proto3 default, so writeTo leaves a cleared team id out.
        this.teamID_ = 0;
    }

    @Override
    public int getSnTypeValue() {
        return this.snType_;
    }

    private void setSnTypeValue(int value) {
        this.snType_ = value;
    }

    @Override
    public SnType getSnType() {
        // forNumber gives null for a number the enum does not define; that case maps to
        // UNRECOGNIZED, while getSnTypeValue still returns the raw number.
        SnType result = SnType.forNumber(this.snType_);
        return result == null ? SnType.UNRECOGNIZED : result;
    }

    private void setSnType(SnType value) {
        if (value != null) {
            this.snType_ = value.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    private void clearSnType() {
        // Resets to number 0, the proto3 enum default.
        this.snType_ = 0;
    }

    @Override
    public long getNextID() {
        return this.nextID_;
    }

    private void setNextID(long value) {
        this.nextID_ = value;
    }

    private void clearNextID() {
        this.nextID_ = 0;
    }

    @Override
    public int getPageSize() {
        return this.pageSize_;
    }

    private void setPageSize(int value) {
        this.pageSize_ = value;
    }

    private void clearPageSize() {
        this.pageSize_ = 0;
    }

    @Override
    public List<String> getKwListList() {
        // Returns the message's own list; after MAKE_IMMUTABLE it rejects writes.
        return this.kwList_;
    }

    @Override
    public int getKwListCount() {
        return this.kwList_.size();
    }

    @Override
    public String getKwList(int index) {
        return (String) this.kwList_.get(index);
    }

    @Override
    public ByteString getKwListBytes(int index) {
        // Encodes the stored String anew on each call, so every call allocates a new ByteString.
        return ByteString.copyFromUtf8((String) this.kwList_.get(index));
    }

    /**
     * The list may be the shared empty list or one frozen by MAKE_IMMUTABLE; copying it first
     * leaves those untouched and avoids UnsupportedOperationException on write.
     */
    private void ensureKwListIsMutable() {
        if (!this.kwList_.isModifiable()) {
            this.kwList_ = GeneratedMessageLite.mutableCopy(this.kwList_);
        }
    }

    private void setKwList(int index, String value) {
        if (value != null) {
            // index must already exist; set does not grow the list.
            ensureKwListIsMutable();
            this.kwList_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addKwList(String value) {
        if (value != null) {
            ensureKwListIsMutable();
            this.kwList_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllKwList(Iterable<String> values) {
        ensureKwListIsMutable();
        // Appends the values in iteration order onto the now writable list.
        com.google.protobuf.AbstractMessageLite.addAll(values, this.kwList_);
    }

    private void clearKwList() {
        // Swaps in the shared empty list instead of clearing in place, so a list already frozen or
        // shared stays as it is.
        this.kwList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addKwListBytes(ByteString value) {
        if (value != null) {
            // Throws if value is not valid UTF-8 before the list is touched, so a bad value adds
            // nothing.
            checkByteStringIsUtf8(value);
            ensureKwListIsMutable();
            this.kwList_.add(value.toStringUtf8());
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Each parseFrom overload hands the source to the runtime, which creates a new message and
     * fills it through the MERGE_FROM_STREAM case; malformed input raises
     * InvalidProtocolBufferException.
     */
    public static GetInspectionPointListBySnTypeReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetInspectionPointListBySnTypeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetInspectionPointListBySnTypeReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetInspectionPointListBySnTypeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetInspectionPointListBySnTypeReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetInspectionPointListBySnTypeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetInspectionPointListBySnTypeReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetInspectionPointListBySnTypeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetInspectionPointListBySnTypeReq parseFrom(InputStream input) throws IOException {
        return (GetInspectionPointListBySnTypeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetInspectionPointListBySnTypeReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetInspectionPointListBySnTypeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static GetInspectionPointListBySnTypeReq parseDelimitedFrom(InputStream input) throws IOException {
        return (GetInspectionPointListBySnTypeReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetInspectionPointListBySnTypeReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetInspectionPointListBySnTypeReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetInspectionPointListBySnTypeReq parseFrom(CodedInputStream input) throws IOException {
        return (GetInspectionPointListBySnTypeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetInspectionPointListBySnTypeReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetInspectionPointListBySnTypeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Single entry the lite runtime uses for per-type work: new instances and builders, freezing,
     * merging or comparing through a visitor, stream parsing, and the default instance and parser.
     * Cases that break out of the switch reach the final return of DEFAULT_INSTANCE.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetInspectionPointListBySnTypeReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the keyword list has a writable form that needs freezing here.
                this.kwList_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetInspectionPointListBySnTypeReq other = (GetInspectionPointListBySnTypeReq) arg1;
                // visitMessage merges the two users when merging, or compares them when checking
                // equality.
                this.user_ = visitor.visitMessage(this.user_, other.user_);
                // Each scalar counts as set when nonzero, and the visitor uses that flag to choose
                // a side. For example, merging teamID 0 with 7 gives 7, while merging 7 with 0
                // keeps 7.
                this.teamID_ = visitor.visitLong(this.teamID_ != 0, this.teamID_, other.teamID_ != 0, other.teamID_);
                this.snType_ = visitor.visitInt(this.snType_ != 0, this.snType_, other.snType_ != 0, other.snType_);
                this.nextID_ = visitor.visitLong(this.nextID_ != 0, this.nextID_, other.nextID_ != 0, other.nextID_);
                this.pageSize_ = visitor.visitInt(this.pageSize_ != 0, this.pageSize_, other.pageSize_ != 0, other.pageSize_);
                this.kwList_ = visitor.visitList(this.kwList_, other.kwList_);
                // Presence bits only accumulate on merge; other visitors leave them as they are.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Loops until tag 0 marks the end of input, or until skipField returns false at an
                // end-group tag.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2).
                            case 10: {
                                // Merge into an already present user instead of replacing it
                                UserId.Builder subBuilder = null;
                                // The old value must be captured before readMessage overwrites
                                // user_; without it a second user record would replace the first
                                // instead of merging into it.
                                if (this.user_ != null) {
                                    subBuilder = (UserId.Builder) this.user_.toBuilder();
                                }
                                this.user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.user_);
                                    this.user_ = (UserId) subBuilder.buildPartial();
                                }
                                break;
                            }
                            // Tags 16, 24, 32 and 40 are fields 2 through 5 with wire type 0
                            // (varint), e.g. 3 << 3 = 24. A repeated scalar tag simply overwrites
                            // the earlier value.
                            case 16:
                                this.teamID_ = input.readInt64();
                                break;
                            case 24:
                                // readEnum keeps any number, whether or not SnType defines it.
                                this.snType_ = input.readEnum();
                                break;
                            case 32:
                                this.nextID_ = input.readInt64();
                                break;
                            case 40:
                                this.pageSize_ = input.readInt32();
                                break;
                            // Tag 50 is field 6, length-delimited (6 << 3 | 2). Each occurrence
                            // appends one keyword, and a string that is not valid UTF-8 fails the
                            // parse.
                            case 50: {
                                String value = input.readStringRequireUtf8();
                                if (!this.kwList_.isModifiable()) {
                                    this.kwList_ = GeneratedMessageLite.mutableCopy(this.kwList_);
                                }
                                this.kwList_.add(value);
                                break;
                            }
                            // Unknown fields are skipped and not kept.
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as a RuntimeException carrying the partly filled
                        // message; the runtime's parse methods unwrap it back into
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are first converted to InvalidProtocolBufferException,
                        // so callers see one exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the outer check skips the lock once the parser exists,
                // and the inner check stops two threads from both creating one.
                if (PARSER == null) {
                    synchronized (GetInspectionPointListBySnTypeReq.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // Frozen at class load, so the shared default and the empty list it holds cannot be
        // changed afterwards.
        DEFAULT_INSTANCE = new GetInspectionPointListBySnTypeReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetInspectionPointListBySnTypeReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetInspectionPointListBySnTypeReq> parser() {
        // Reaches the same lazily created PARSER through the GET_PARSER case.
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in field-number order; user is written only when present and the numeric
        // fields only when nonzero.
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (this.teamID_ != 0) {
            output.writeInt64(2, this.teamID_);
        }
        if (this.snType_ != SnType.SnTDef.getNumber()) {
            output.writeEnum(3, this.snType_);
        }
        if (this.nextID_ != 0) {
            output.writeInt64(4, this.nextID_);
        }
        if (this.pageSize_ != 0) {
            output.writeInt32(5, this.pageSize_);
        }
        // Each keyword is written as its own field-6 record, even an empty one.
        for (int i = 0; i < this.kwList_.size(); i++) {
            output.writeString(6, (String) this.kwList_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; once computed, the size is cached on the message.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int dataSize;
        int size2 = 0;
        if (this.user_ != null) {
            // computeMessageSize counts the tag, the length prefix and the user's own encoded
            // size.
            size2 = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (this.teamID_ != 0) {
            size2 += CodedOutputStream.computeInt64Size(2, this.teamID_);
        }
        if (this.snType_ != SnType.SnTDef.getNumber()) {
            size2 += CodedOutputStream.computeEnumSize(3, this.snType_);
        }
        if (this.nextID_ != 0) {
            size2 += CodedOutputStream.computeInt64Size(4, this.nextID_);
        }
        if (this.pageSize_ != 0) {
            size2 += CodedOutputStream.computeInt32Size(5, this.pageSize_);
        }
        dataSize = 0;
        for (int i = 0; i < this.kwList_.size(); i++) {
            dataSize += CodedOutputStream.computeStringSizeNoTag((String) this.kwList_.get(i));
        }
        // Adds one tag byte per keyword because tag 50 fits in a single varint byte. For example,
        // keywords "ab" and "c" give a dataSize of (1+2)+(1+1)=5, plus 2 tag bytes, 7 in all.
        size2 = (size2 + dataSize) + (getKwListList().size() * 1);
        this.memoizedSerializedSize = size2;
        return size2;
    }
}
