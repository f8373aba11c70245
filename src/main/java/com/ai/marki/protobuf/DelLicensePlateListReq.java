/*
 * Holds a request message with a UserId, a 64-bit team number and a list of UTF-8 license plate
 * strings, and converts it to and from the protobuf wire format through the lite runtime. Messages
 * are built through the nested Builder, whose mutators copy the wrapped instance on write and then
 * call this class's private setters. The static parse methods hand DEFAULT_INSTANCE to
 * GeneratedMessageLite, which calls dynamicMethod to create instances and read fields tag by tag.
 * writeTo and getSerializedSize must agree on what is emitted: user only when set, teamID only
 * when nonzero, and one entry per plate.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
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

public final class DelLicensePlateListReq extends GeneratedMessageLite<DelLicensePlateListReq, DelLicensePlateListReq.Builder> implements DelLicensePlateListReqOrBuilder {
    /**
     * Wire numbers used by writeTo and the parsing switch; a tag is number << 3 | wire type, e.g.
     * 3 << 3 | 2 = 26 for a plate.
     */
    public static final int LICENSEPLATE_FIELD_NUMBER = 3;
    public static final int TEAMID_FIELD_NUMBER = 2;
    public static final int USER_FIELD_NUMBER = 1;

    /**
     * Frozen by the static block below; every Builder starts from it and every static parse method
     * passes it to the runtime as the prototype.
     */
    private static final DelLicensePlateListReq DEFAULT_INSTANCE = new DelLicensePlateListReq();
    /**
     * Created lazily under a lock in GET_PARSER; volatile so a thread that reads it as non-null
     * also sees a fully built parser.
     */
    private static volatile Parser<DelLicensePlateListReq> PARSER;
    /**
     * Only touched by the VISIT merge, which ORs in the other message's bits.
     */
    private int bitField0_;
    /**
     * Starts as the shared empty list, which cannot be modified; ensureLicensePlateIsMutable swaps
     * in a mutable copy before any change.
     */
    private Internal.ProtobufList<String> licensePlate_ = GeneratedMessageLite.emptyProtobufList();
    /**
     * Zero means unset: writeTo and getSerializedSize skip it, so a teamID of 0 is never sent.
     */
    private long teamID_;
    /**
     * Null means absent; hasUser tests this, while getUser returns UserId's default instance
     * instead of null.
     */
    private UserId user_;

    /**
     * Every mutator calls copyOnWrite first, so a message already returned by build is not changed
     * when the builder is reused; getters read the wrapped instance directly.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<DelLicensePlateListReq, Builder> implements DelLicensePlateListReqOrBuilder {
        private Builder() {
            super(DelLicensePlateListReq.DEFAULT_INSTANCE);
        }

        public Builder addAllLicensePlate(Iterable<String> values) {
            copyOnWrite();
            ((DelLicensePlateListReq) this.instance).addAllLicensePlate(values);
            return this;
        }

        public Builder addLicensePlate(String value) {
            copyOnWrite();
            ((DelLicensePlateListReq) this.instance).addLicensePlate(value);
            return this;
        }

        public Builder addLicensePlateBytes(ByteString value) {
            copyOnWrite();
            ((DelLicensePlateListReq) this.instance).addLicensePlateBytes(value);
            return this;
        }

        public Builder clearLicensePlate() {
            copyOnWrite();
            ((DelLicensePlateListReq) this.instance).clearLicensePlate();
            return this;
        }

        public Builder clearTeamID() {
            copyOnWrite();
            ((DelLicensePlateListReq) this.instance).clearTeamID();
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((DelLicensePlateListReq) this.instance).clearUser();
            return this;
        }

        public String getLicensePlate(int index) {
            return ((DelLicensePlateListReq) this.instance).getLicensePlate(index);
        }

        public ByteString getLicensePlateBytes(int index) {
            return ((DelLicensePlateListReq) this.instance).getLicensePlateBytes(index);
        }

        public int getLicensePlateCount() {
            return ((DelLicensePlateListReq) this.instance).getLicensePlateCount();
        }

        public List<String> getLicensePlateList() {
            // Wrapped so callers cannot change the list behind the builder's copy-on-write step.
            return Collections.unmodifiableList(((DelLicensePlateListReq) this.instance).getLicensePlateList());
        }

        public long getTeamID() {
            return ((DelLicensePlateListReq) this.instance).getTeamID();
        }

        public UserId getUser() {
            return ((DelLicensePlateListReq) this.instance).getUser();
        }

        public boolean hasUser() {
            return ((DelLicensePlateListReq) this.instance).hasUser();
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            ((DelLicensePlateListReq) this.instance).mergeUser(value);
            return this;
        }

        public Builder setLicensePlate(int index, String value) {
            copyOnWrite();
            ((DelLicensePlateListReq) this.instance).setLicensePlate(index, value);
            return this;
        }

        public Builder setTeamID(long value) {
            copyOnWrite();
            ((DelLicensePlateListReq) this.instance).setTeamID(value);
            return this;
        }

        public Builder setUser(UserId.Builder builderForValue) {
            copyOnWrite();
            ((DelLicensePlateListReq) this.instance).setUser(builderForValue);
            return this;
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            ((DelLicensePlateListReq) this.instance).setUser(value);
            return this;
        }
    }

    static {
        // Freezes the shared default so its plate list cannot be changed through it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private DelLicensePlateListReq() {
    }

    /**
     * Makes the list mutable first, then the library helper appends each value from the iterable.
     */
    private void addAllLicensePlate(Iterable<String> values) {
        ensureLicensePlateIsMutable();
        AbstractMessageLite.addAll(values, this.licensePlate_);
    }

    private void addLicensePlate(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureLicensePlateIsMutable();
        this.licensePlate_.add(value);
    }

    /**
     * Refuses bytes that are not valid UTF-8 before decoding, so malformed input fails here rather
     * than being decoded lossily.
     */
    private void addLicensePlateBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureLicensePlateIsMutable();
        this.licensePlate_.add(value.toStringUtf8());
    }

    /**
     * Replaces the list rather than emptying it in place; the next add makes a fresh mutable copy.
     */
    private void clearLicensePlate() {
        this.licensePlate_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearTeamID() {
        this.teamID_ = 0;
    }

    private void clearUser() {
        this.user_ = null;
    }

    /**
     * isModifiable is false for the shared empty list and after makeImmutable; copying here is
     * what keeps frozen messages unchanged.
     */
    private void ensureLicensePlateIsMutable() {
        if (!this.licensePlate_.isModifiable()) {
            this.licensePlate_ = GeneratedMessageLite.mutableCopy(this.licensePlate_);
        }
    }

    public static DelLicensePlateListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * With no user or only the empty default held, value simply replaces it; otherwise value is
     * merged on top of a builder copy of the current user, and buildPartial skips the
     * initialization check.
     */
    private void mergeUser(UserId value) {
        if (this.user_ == null || this.user_ == UserId.getDefaultInstance()) {
            this.user_ = value;
        } else {
            this.user_ = UserId.newBuilder(this.user_).mergeFrom(value).buildPartial();
        }
    }

    /**
     * Starts from the empty default; the builder's first mutation copies it.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the set fields of prototype onto a new builder; prototype itself is not modified.
     */
    public static Builder newBuilder(DelLicensePlateListReq prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix first, then that many bytes as one message, so several messages
     * can follow each other in one stream.
     */
    public static DelLicensePlateListReq parseDelimitedFrom(InputStream input) throws IOException {
        return (DelLicensePlateListReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DelLicensePlateListReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DelLicensePlateListReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DelLicensePlateListReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DelLicensePlateListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DelLicensePlateListReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DelLicensePlateListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DelLicensePlateListReq parseFrom(CodedInputStream input) throws IOException {
        return (DelLicensePlateListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DelLicensePlateListReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DelLicensePlateListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DelLicensePlateListReq parseFrom(InputStream input) throws IOException {
        return (DelLicensePlateListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DelLicensePlateListReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DelLicensePlateListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DelLicensePlateListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DelLicensePlateListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DelLicensePlateListReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DelLicensePlateListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * The same lazily created parser that GET_PARSER returns.
     */
    public static Parser<DelLicensePlateListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * index must lie in 0..count-1; the list's set throws otherwise.
     */
    private void setLicensePlate(int index, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureLicensePlateIsMutable();
        this.licensePlate_.set(index, value);
    }

    private void setTeamID(long value) {
        this.teamID_ = value;
    }

    /**
     * Builds the value now, so later changes to builderForValue do not reach this message.
     */
    private void setUser(UserId.Builder builderForValue) {
        this.user_ = (UserId) builderForValue.build();
    }

    private void setUser(UserId value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.user_ = value;
    }

    /**
     * Single entry point the lite runtime calls to create instances, freeze, merge, parse a stream
     * and fetch the parser; branches that break fall through to return DEFAULT_INSTANCE.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DelLicensePlateListReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the list needs freezing; the other fields are a scalar and a message
                // reference.
                this.licensePlate_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                DelLicensePlateListReq other = (DelLicensePlateListReq) arg1;
                // On merge, a set user in other is merged into this one, a nonzero teamID in other
                // wins, and other's plates are appended.
                this.user_ = (UserId) visitor.visitMessage(this.user_, other.user_);
                this.teamID_ = visitor.visitLong(this.teamID_ != 0, this.teamID_, other.teamID_ != 0, other.teamID_);
                this.licensePlate_ = visitor.visitList(this.licensePlate_, other.licensePlate_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at end of input, which ends the loop.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // 10 is field 1, length-delimited (1 << 3 | 2).
                            if (tag == 10) {
                                // Keeps a builder copy of any user already read, so a repeated
                                // field 1 is merged into it rather than replacing it.
                                com.ai.marki.protobuf.UserId.Builder subBuilder = this.user_ != null ? (com.ai.marki.protobuf.UserId.Builder) this.user_.toBuilder() : null;
                                this.user_ = (UserId) input.readMessage(UserId.parser(), extensionRegistryLite);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.user_);
                                    this.user_ = (UserId) subBuilder.buildPartial();
                                }
                            } else if (tag == 16) {
                                // Tag 16 is field 2 as a varint (2 << 3 | 0); a later occurrence
                                // overwrites an earlier one.
                                this.teamID_ = input.readInt64();
                            } else if (tag == 26) {
                                // Tag 26 is field 3, length-delimited; invalid UTF-8 fails the
                                // parse instead of being decoded.
                                String s = input.readStringRequireUtf8();
                                if (!this.licensePlate_.isModifiable()) {
                                    this.licensePlate_ = GeneratedMessageLite.mutableCopy(this.licensePlate_);
                                }
                                this.licensePlate_.add(s);
                            } else if (!input.skipField(tag)) {
                                // skipField returns false on an end-group tag, which also ends
                                // this message; other unknown fields are dropped.
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped unchecked because dynamicMethod declares no exceptions;
                        // setUnfinishedMessage attaches the partly parsed message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O errors are turned into the protobuf exception type carrying
                        // the same message text.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the unlocked read avoids the lock once PARSER is set,
                // and the second check stops two threads from both creating one.
                if (PARSER == null) {
                    synchronized (DelLicensePlateListReq.class) {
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

    public String getLicensePlate(int index) {
        // Throws for an index outside 0..count-1.
        return (String) this.licensePlate_.get(index);
    }

    public ByteString getLicensePlateBytes(int index) {
        // Encodes a new ByteString on each call; nothing is cached.
        return ByteString.copyFromUtf8((String) this.licensePlate_.get(index));
    }

    public int getLicensePlateCount() {
        return this.licensePlate_.size();
    }

    public List<String> getLicensePlateList() {
        // Returns the live list, not a copy; for a frozen message it rejects changes.
        return this.licensePlate_;
    }

    public int getSerializedSize() {
        // -1 marks a size not yet computed; the result is cached, which relies on built messages
        // not changing.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.user_ != null) {
            // computeMessageSize counts the tag, the length prefix and the user's own encoded
            // size.
            size = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (this.teamID_ != 0) {
            size += CodedOutputStream.computeInt64Size(2, this.teamID_);
        }
        int dataSize = 0;
        for (int i = 0; i < this.licensePlate_.size(); i++) {
            // Sized without tags: a varint length plus the UTF-8 bytes, e.g. "AB123" gives 1 + 5 =
            // 6.
            dataSize += CodedOutputStream.computeStringSizeNoTag((String) this.licensePlate_.get(i));
        }
        // Each plate's tag 26 fits in one byte, so count * 1 adds the tags; plates "AB123" and
        // "X1" add 6 + 3 + 2 = 11 on top of size.
        int size2 = (size + dataSize) + (getLicensePlateList().size() * 1);
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public long getTeamID() {
        return this.teamID_;
    }

    public UserId getUser() {
        // Never returns null: an absent user reads as the empty default, so hasUser is needed to
        // tell absent from empty.
        return this.user_ == null ? UserId.getDefaultInstance() : this.user_;
    }

    public boolean hasUser() {
        return this.user_ != null;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in number order and are skipped under the same conditions as in
        // getSerializedSize.
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (this.teamID_ != 0) {
            output.writeInt64(2, this.teamID_);
        }
        // One tag-and-string entry per plate, in list order; an empty list writes nothing.
        for (int i = 0; i < this.licensePlate_.size(); i++) {
            output.writeString(3, (String) this.licensePlate_.get(i));
        }
    }
}
