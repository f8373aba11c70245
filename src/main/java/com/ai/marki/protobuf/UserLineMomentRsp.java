/*
 * Holds a response made of an integer code, a text message, an ordered list of TeamMoment entries
 * and two integer counts, and converts it to and from the protobuf binary wire format through the
 * protobuf-lite runtime. Built messages are not changed in place: the nested Builder owns a
 * private instance and calls copyOnWrite before every change, then delegates to the message's
 * private mutators. Parsing goes through a shared parser that, via dynamicMethod, creates a fresh
 * instance and fills it in the MERGE_FROM_STREAM branch. writeTo and getSerializedSize walk the
 * fields in field-number order and omit each zero int, an empty message and an empty list.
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

public final class UserLineMomentRsp extends com.google.protobuf.GeneratedMessageLite<UserLineMomentRsp, UserLineMomentRsp.Builder> implements UserLineMomentRspOrBuilder {
    private int bitField0_;
    /**
     * Field numbers combine with the wire type into the tags matched while parsing, as (number <<
     * 3) | type: field 1 as a varint gives 8, field 3 as a length-delimited message gives (3 << 3)
     * | 2 = 26.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Starts empty rather than null, and both setters refuse null, so the isEmpty checks in
     * writeTo and getSerializedSize cannot hit a null.
     */
    private String msg_ = "";
    public static final int MOMENT_FIELD_NUMBER = 3;
    /**
     * Starts as the shared immutable empty list, so it must be copied before its first change; see
     * ensureMomentIsMutable.
     */
    private Internal.ProtobufList<TeamMoment> moment_ = GeneratedMessageLite.emptyProtobufList();
    public static final int LOCATIONCOUNT_FIELD_NUMBER = 4;
    private int locationCount_;
    public static final int PHOTOCOUNT_FIELD_NUMBER = 5;
    private int photoCount_;
    private static final UserLineMomentRsp DEFAULT_INSTANCE;
    /**
     * Created lazily in the GET_PARSER branch; volatile so a parser published by one thread is
     * seen fully built by others.
     */
    private static volatile Parser<UserLineMomentRsp> PARSER;

    /**
     * Instances come only from the static block, the NEW_MUTABLE_INSTANCE branch or a Builder, all
     * inside this class.
     */
    private UserLineMomentRsp() {
    }

    @Override
    public int getCode() {
        return this.code_;
    }

    /**
     * Private; outside code reaches it only through Builder.setCode, which first calls
     * copyOnWrite.
     */
    private void setCode(int i) {
        this.code_ = i;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    @Override
    public String getMsg() {
        return this.msg_;
    }

    @Override
    public ByteString getMsgBytes() {
        // Encodes the stored String to UTF-8 on every call, so each call allocates a new
        // ByteString.
        return ByteString.copyFromUtf8(this.msg_);
    }

    /**
     * A null value reaches throw null, which raises a NullPointerException and leaves the field
     * unchanged.
     */
    private void setMsg(String value) {
        if (value != null) {
            this.msg_ = value;
            return;
        }
        throw null;
    }

    /**
     * Bytes that are not valid UTF-8 are rejected by the check before anything is stored, so msg_
     * keeps its old value.
     */
    private void setMsgBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    private void clearMsg() {
        // Resets to the default instance's message, which nothing ever sets, so it equals the
        // initial value of msg_.
        this.msg_ = getDefaultInstance().getMsg();
    }

    @Override
    public List<TeamMoment> getMomentList() {
        // Returns the stored list itself; on a built message MAKE_IMMUTABLE has frozen it, while
        // on a Builder's instance it may still be modifiable, which is why Builder wraps it.
        return this.moment_;
    }

    public List<? extends TeamMomentOrBuilder> getMomentOrBuilderList() {
        return this.moment_;
    }

    @Override
    public int getMomentCount() {
        return this.moment_.size();
    }

    @Override
    public TeamMoment getMoment(int index) {
        // An index outside 0 to getMomentCount() - 1 fails in the list's get with an
        // IndexOutOfBoundsException.
        return (TeamMoment) this.moment_.get(index);
    }

    public TeamMomentOrBuilder getMomentOrBuilder(int index) {
        return (TeamMomentOrBuilder) this.moment_.get(index);
    }

    /**
     * Copies only when the list is frozen, that is the shared empty list or one made immutable at
     * build time, so the first change after a build or clear pays one copy and later changes reuse
     * it.
     */
    private void ensureMomentIsMutable() {
        if (!this.moment_.isModifiable()) {
            this.moment_ = GeneratedMessageLite.mutableCopy(this.moment_);
        }
    }

    private void setMoment(int index, TeamMoment value) {
        if (value != null) {
            ensureMomentIsMutable();
            this.moment_.set(index, value);
            return;
        }
        throw null;
    }

    /**
     * Builds the value first; the builder's build result is stored, so later edits to that builder
     * do not reach this list.
     */
    private void setMoment(int index, TeamMoment.Builder builderForValue) {
        ensureMomentIsMutable();
        this.moment_.set(index, builderForValue.build());
    }

    private void addMoment(TeamMoment value) {
        if (value != null) {
            ensureMomentIsMutable();
            this.moment_.add(value);
            return;
        }
        throw null;
    }

    private void addMoment(int index, TeamMoment value) {
        if (value != null) {
            ensureMomentIsMutable();
            this.moment_.add(index, value);
            return;
        }
        throw null;
    }

    private void addMoment(TeamMoment.Builder builderForValue) {
        ensureMomentIsMutable();
        this.moment_.add(builderForValue.build());
    }

    private void addMoment(int index, TeamMoment.Builder builderForValue) {
        ensureMomentIsMutable();
        this.moment_.add(index, builderForValue.build());
    }

    /**
     * Appends the elements in iteration order after the existing entries.
     */
    private void addAllMoment(Iterable<? extends TeamMoment> values) {
        ensureMomentIsMutable();
        AbstractMessageLite.addAll(values, this.moment_);
    }

    /**
     * Replaces the list with the shared empty one instead of clearing it in place, so a list
     * obtained earlier keeps its entries.
     */
    private void clearMoment() {
        this.moment_ = GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * Later entries shift down by one; an index out of range throws from the list.
     */
    private void removeMoment(int index) {
        ensureMomentIsMutable();
        this.moment_.remove(index);
    }

    @Override
    public int getLocationCount() {
        return this.locationCount_;
    }

    private void setLocationCount(int value) {
        this.locationCount_ = value;
    }

    private void clearLocationCount() {
        this.locationCount_ = 0;
    }

    @Override
    public int getPhotoCount() {
        return this.photoCount_;
    }

    private void setPhotoCount(int value) {
        this.photoCount_ = value;
    }

    private void clearPhotoCount() {
        this.photoCount_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in number order; a zero value is not written, so a reader that finds field
        // 1 absent reads code back as 0.
        int code = this.code_;
        if (code != 0) {
            output.writeInt32(1, code);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // Each entry is written as its own length-delimited field 3, keeping list order, which the
        // parser restores by appending in the order read.
        for (int i = 0; i < this.moment_.size(); i++) {
            output.writeMessage(3, this.moment_.get(i));
        }
        int locationCount = this.locationCount_;
        if (locationCount != 0) {
            output.writeInt32(4, locationCount);
        }
        int photoCount = this.photoCount_;
        if (photoCount != 0) {
            output.writeInt32(5, photoCount);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until computed; later calls return the cached total. For
        // example, code 200 alone costs one tag byte plus a two-byte varint (200 is at least 128),
        // so the total is 3; a negative int32 takes ten varint bytes.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        int code = this.code_;
        if (code != 0) {
            size2 = 0 + CodedOutputStream.computeInt32Size(1, code);
        }
        if (!this.msg_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, getMsg());
        }
        for (int i = 0; i < this.moment_.size(); i++) {
            size2 += CodedOutputStream.computeMessageSize(3, this.moment_.get(i));
        }
        int locationCount = this.locationCount_;
        if (locationCount != 0) {
            size2 += CodedOutputStream.computeInt32Size(4, locationCount);
        }
        int photoCount = this.photoCount_;
        if (photoCount != 0) {
            size2 += CodedOutputStream.computeInt32Size(5, photoCount);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * All parse overloads delegate with DEFAULT_INSTANCE as the prototype; malformed input fails
     * with InvalidProtocolBufferException.
     */
    public static UserLineMomentRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (UserLineMomentRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserLineMomentRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserLineMomentRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserLineMomentRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UserLineMomentRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserLineMomentRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserLineMomentRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserLineMomentRsp parseFrom(InputStream input) throws IOException {
        return (UserLineMomentRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserLineMomentRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserLineMomentRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix before the message body, so several messages can share one
     * stream; at end of stream the result is null.
     */
    public static UserLineMomentRsp parseDelimitedFrom(InputStream input) throws IOException {
        return (UserLineMomentRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserLineMomentRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserLineMomentRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserLineMomentRsp parseFrom(CodedInputStream input) throws IOException {
        return (UserLineMomentRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserLineMomentRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserLineMomentRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder());
    }

    /**
     * Starts from the default and merges the prototype in: its non-zero ints and non-empty message
     * replace the builder's values, and its moments are appended.
     */
    public static Builder newBuilder(UserLineMomentRsp prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Every mutator calls copyOnWrite first, so a message already returned by build keeps its
     * values when the builder changes afterwards; each mutator returns this for chaining.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<UserLineMomentRsp, Builder> implements UserLineMomentRspOrBuilder {
        private Builder() {
            super(UserLineMomentRsp.DEFAULT_INSTANCE);
        }

        @Override
        public int getCode() {
            return ((UserLineMomentRsp) this.instance).getCode();
        }

        public Builder setCode(int value) {
            copyOnWrite();
            ((UserLineMomentRsp) this.instance).setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((UserLineMomentRsp) this.instance).clearCode();
            return this;
        }

        @Override
        public String getMsg() {
            return ((UserLineMomentRsp) this.instance).getMsg();
        }

        @Override
        public ByteString getMsgBytes() {
            return ((UserLineMomentRsp) this.instance).getMsgBytes();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((UserLineMomentRsp) this.instance).setMsg(value);
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((UserLineMomentRsp) this.instance).setMsgBytes(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((UserLineMomentRsp) this.instance).clearMsg();
            return this;
        }

        @Override
        public List<TeamMoment> getMomentList() {
            // Wrapped so callers cannot change the instance's list directly and bypass
            // copyOnWrite.
            return Collections.unmodifiableList(((UserLineMomentRsp) this.instance).getMomentList());
        }

        @Override
        public int getMomentCount() {
            return ((UserLineMomentRsp) this.instance).getMomentCount();
        }

        @Override
        public TeamMoment getMoment(int index) {
            return ((UserLineMomentRsp) this.instance).getMoment(index);
        }

        public Builder setMoment(int index, TeamMoment value) {
            copyOnWrite();
            ((UserLineMomentRsp) this.instance).setMoment(index, value);
            return this;
        }

        public Builder setMoment(int index, TeamMoment.Builder builderForValue) {
            copyOnWrite();
            ((UserLineMomentRsp) this.instance).setMoment(index, builderForValue);
            return this;
        }

        public Builder addMoment(TeamMoment value) {
            copyOnWrite();
            ((UserLineMomentRsp) this.instance).addMoment(value);
            return this;
        }

        public Builder addMoment(int index, TeamMoment value) {
            copyOnWrite();
            ((UserLineMomentRsp) this.instance).addMoment(index, value);
            return this;
        }

        public Builder addMoment(TeamMoment.Builder builderForValue) {
            copyOnWrite();
            ((UserLineMomentRsp) this.instance).addMoment(builderForValue);
            return this;
        }

        public Builder addMoment(int index, TeamMoment.Builder builderForValue) {
            copyOnWrite();
            ((UserLineMomentRsp) this.instance).addMoment(index, builderForValue);
            return this;
        }

        public Builder addAllMoment(Iterable<? extends TeamMoment> values) {
            copyOnWrite();
            ((UserLineMomentRsp) this.instance).addAllMoment(values);
            return this;
        }

        public Builder clearMoment() {
            copyOnWrite();
            ((UserLineMomentRsp) this.instance).clearMoment();
            return this;
        }

        public Builder removeMoment(int index) {
            copyOnWrite();
            ((UserLineMomentRsp) this.instance).removeMoment(index);
            return this;
        }

        @Override
        public int getLocationCount() {
            return ((UserLineMomentRsp) this.instance).getLocationCount();
        }

        public Builder setLocationCount(int value) {
            copyOnWrite();
            ((UserLineMomentRsp) this.instance).setLocationCount(value);
            return this;
        }

        public Builder clearLocationCount() {
            copyOnWrite();
            ((UserLineMomentRsp) this.instance).clearLocationCount();
            return this;
        }

        @Override
        public int getPhotoCount() {
            return ((UserLineMomentRsp) this.instance).getPhotoCount();
        }

        public Builder setPhotoCount(int value) {
            copyOnWrite();
            ((UserLineMomentRsp) this.instance).setPhotoCount(value);
            return this;
        }

        public Builder clearPhotoCount() {
            copyOnWrite();
            ((UserLineMomentRsp) this.instance).clearPhotoCount();
            return this;
        }
    }

    /**
     * Single dispatch point the protobuf-lite runtime calls for creation, freezing, merging,
     * parsing and parser lookup.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserLineMomentRsp();
            case IS_INITIALIZED:
                // A non-null result tells the runtime the message counts as initialized; no field
                // here is checked.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the list needs freezing; after this any add, set or remove on it throws
                // until ensureMomentIsMutable copies it.
                this.moment_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // Used for merging and comparing; each int passes whether either side is non-zero.
                // With the merge visitor a non-zero value in other wins, so code 5 merged with
                // other's 0 stays 5, and other's moments are appended after this one's.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                UserLineMomentRsp other = (UserLineMomentRsp) arg1;
                int code = this.code_;
                boolean hasCode = code != 0;
                int otherCode = other.code_;
                this.code_ = visitor.visitInt(hasCode, code, otherCode != 0, otherCode);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                this.moment_ = visitor.visitList(this.moment_, other.moment_);
                int locationCount = this.locationCount_;
                boolean hasLocationCount = locationCount != 0;
                int otherLocationCount = other.locationCount_;
                this.locationCount_ = visitor.visitInt(hasLocationCount, locationCount, otherLocationCount != 0, otherLocationCount);
                int photoCount = this.photoCount_;
                boolean hasPhotoCount = photoCount != 0;
                int otherPhotoCount = other.photoCount_;
                this.photoCount_ = visitor.visitInt(hasPhotoCount, photoCount, otherPhotoCount != 0, otherPhotoCount);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                // Loops until readTag returns 0 at end of input or skipField reports an end-group
                // tag; the fields of this are filled as tags arrive.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // Tag 8 is field 1 as a varint; if the field appears twice, the last
                            // value wins.
                            this.code_ = input.readInt32();
                        } else if (tag == 18) {
                            // Tag 18 is field 2 as length-delimited; invalid UTF-8 fails the
                            // parse.
                            this.msg_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            // Tag 26 is field 3; each occurrence appends one TeamMoment, copying
                            // the list first if it is still the frozen shared one.
                            if (!this.moment_.isModifiable()) {
                                this.moment_ = GeneratedMessageLite.mutableCopy(this.moment_);
                            }
                            this.moment_.add((TeamMoment) input.readMessage(TeamMoment.parser(), extensionRegistryLite));
                        } else if (tag == 32) {
                            // Tags 32 and 40 are fields 4 and 5 as varints.
                            this.locationCount_ = input.readInt32();
                        } else if (tag == 40) {
                            this.photoCount_ = input.readInt32();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped in an unchecked exception carrying the partly filled message,
                        // since dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O errors are turned into InvalidProtocolBufferException so
                        // callers see one parse failure type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Falls through to return DEFAULT_INSTANCE; the parsed data lives in this, not in
                // the returned value.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the second null check inside the lock keeps two threads
                // from each creating a parser.
                if (PARSER == null) {
                    synchronized (UserLineMomentRsp.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any other request fails with UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static UserLineMomentRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserLineMomentRsp> parser() {
        // getParserForType goes through the GET_PARSER branch, so this returns the same lazily
        // created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // The default instance is frozen at class load, so the empty list it shares with new
        // instances cannot be changed through it.
        UserLineMomentRsp defaultInstance = new UserLineMomentRsp();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }
}
