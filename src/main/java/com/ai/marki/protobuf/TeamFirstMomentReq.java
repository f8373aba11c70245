/*
 * Holds a request message with three fields (a nested UserId, a 64-bit team ID and a 32-bit time
 * stamp) and converts it to and from the protocol-buffer wire format using the lite runtime. Its
 * mutators are private and are called from Builder, which runs copyOnWrite before each change so
 * that callers only ever see finished values. The static parse methods hand bytes to the library,
 * which calls dynamicMethod with MERGE_FROM_STREAM to fill a fresh instance tag by tag. writeTo
 * and getSerializedSize emit only fields that are set or non-zero. One immutable DEFAULT_INSTANCE
 * serves as the prototype for builders and parsers.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Protobuf type {@code TeamFirstMomentReq}
 */
public  final class TeamFirstMomentReq extends
        GeneratedMessageLite<TeamFirstMomentReq,
                TeamFirstMomentReq.Builder> implements
        // @@protoc_insertion_point(message_implements:TeamFirstMomentReq)
        TeamFirstMomentReqOrBuilder {
    /**
     * Private so that new instances come only from the static initializer, NEW_MUTABLE_INSTANCE
     * and builders.
     */
    private TeamFirstMomentReq() {
    }
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the field is unset; unlike the scalar fields below, this one tracks presence
     * separately from its value.
     */
    private UserId user_;
    /**
     * <code>.UserId user = 1;</code>
     */
    public boolean hasUser() {
        return user_ != null;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    public UserId getUser() {
        // Never returns null: an unset field reads as the shared empty UserId, so callers must use
        // hasUser to tell unset apart from empty.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        if (value == null) {
            throw new NullPointerException();
        }

        user_ = value;

    }
    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // The nested builder is built at once, so later changes to that builder do not reach this
        // message.
        user_ = builderForValue.build();

    }
    /**
     * <code>.UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // Combines field by field only when a non-default user already exists; otherwise the
        // incoming value simply replaces the field.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }
    /**
     * <code>.UserId user = 1;</code>
     */
    private void clearUser() {  user_ = null;

    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Zero doubles as "unset": a team ID of 0 is never written and reads back as 0.
     */
    private long teamID_;
    /**
     * <code>int64 teamID = 2;</code>
     */
    public long getTeamID() {
        return teamID_;
    }
    /**
     * <code>int64 teamID = 2;</code>
     */
    private void setTeamID(long value) {

        teamID_ = value;
    }
    /**
     * <code>int64 teamID = 2;</code>
     */
    private void clearTeamID() {

        teamID_ = 0L;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    /**
     * Same zero-as-unset rule as teamID_; negative values are legal but cost the full ten-byte
     * varint on the wire.
     */
    private int timeStamp_;
    /**
     * <code>int32 timeStamp = 3;</code>
     */
    public int getTimeStamp() {
        return timeStamp_;
    }
    /**
     * <code>int32 timeStamp = 3;</code>
     */
    private void setTimeStamp(int value) {

        timeStamp_ = value;
    }
    /**
     * <code>int32 timeStamp = 3;</code>
     */
    private void clearTimeStamp() {

        timeStamp_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field-number order, and any field still at its default
        // adds no bytes.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        // Example: teamID_ = 300 writes tag byte 16 followed by the two-byte varint for 300, three
        // bytes in all.
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        if (timeStamp_ != 0) {
            output.writeInt32(3, timeStamp_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 marks the size as not yet computed; any other value is reused without recounting.
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            // Counts the tag, the length prefix and the nested message's own serialized size.
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (teamID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, teamID_);
        }
        if (timeStamp_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, timeStamp_);
        }
        // The cached size stays valid only while the fields do not change after this first
        // computation.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload delegates to the library with DEFAULT_INSTANCE as prototype and
     * throws InvalidProtocolBufferException on malformed input.
     */
    public static TeamFirstMomentReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TeamFirstMomentReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TeamFirstMomentReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TeamFirstMomentReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TeamFirstMomentReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TeamFirstMomentReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * The delimited variants first read a varint length, then parse exactly that many bytes, so
     * several messages can share one stream.
     */
    public static TeamFirstMomentReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TeamFirstMomentReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TeamFirstMomentReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TeamFirstMomentReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default; the library copies it before the first write.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TeamFirstMomentReq prototype) {
        // Copies every set field of the prototype into a builder that starts out empty.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code TeamFirstMomentReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TeamFirstMomentReq, Builder> implements
            // @@protoc_insertion_point(builder_implements:TeamFirstMomentReq)
            TeamFirstMomentReqOrBuilder {
        // Construct using TeamFirstMomentReq.newBuilder()
        private Builder() {
            // The builder keeps its own working instance, which begins as the shared default.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.UserId user = 1;</code>
         */
        public boolean hasUser() {
            return instance.hasUser();
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public UserId getUser() {
            return instance.getUser();
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite runs before every mutation so that a message already returned by build()
            // or shared as the default is never changed.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder clearUser() {  copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>int64 teamID = 2;</code>
         */
        public long getTeamID() {
            return instance.getTeamID();
        }
        /**
         * <code>int64 teamID = 2;</code>
         */
        public Builder setTeamID(long value) {
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }
        /**
         * <code>int64 teamID = 2;</code>
         */
        public Builder clearTeamID() {  copyOnWrite();
            instance.clearTeamID();
            return this;
        }

        /**
         * <code>int32 timeStamp = 3;</code>
         */
        public int getTimeStamp() {
            return instance.getTimeStamp();
        }
        /**
         * <code>int32 timeStamp = 3;</code>
         */
        public Builder setTimeStamp(int value) {
            copyOnWrite();
            instance.setTimeStamp(value);
            return this;
        }
        /**
         * <code>int32 timeStamp = 3;</code>
         */
        public Builder clearTimeStamp() {  copyOnWrite();
            instance.clearTimeStamp();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:TeamFirstMomentReq)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // The library asks for this blank instance before it merges parsed data or a
                // visited message into it.
                return new TeamFirstMomentReq();
            }
            case IS_INITIALIZED: {
                // Returning a non-null value reports the message as initialized, since it declares
                // no required fields.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated or map fields to freeze, so there is nothing to do here.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Used by the library for merging and equality: the visitor combines each field of
                // this with the same field of other.
                Visitor visitor = (Visitor) arg0;
                TeamFirstMomentReq other = (TeamFirstMomentReq) arg1;
                user_= visitor.visitMessage(user_, other.user_);
                // Presence for scalars is judged by being non-zero, matching the rule writeTo
                // uses.
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_, other.teamID_ != 0L, other.teamID_);
                timeStamp_ = visitor.visitInt(timeStamp_ != 0, timeStamp_, other.timeStamp_ != 0, other.timeStamp_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        // Each tag packs the field number and wire type as (number << 3) | type;
                        // the loop ends when readTag returns 0 at end of input.
                        int tag = codedInputStream.readTag();
                        // 0 if we reach the end of the input stream

                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                switch (tag) {
                                    // Tag 10 is field 1 with wire type 2, meaning a
                                    // length-delimited nested message.
                                    case 10: {
                                        UserId.Builder subBuilder = null;
                                        // If the user field occurs more than once, the later copy
                                        // is merged into the earlier one instead of replacing it.
                                        if (user_ != null) {
                                            subBuilder = user_.toBuilder();
                                        }
                                        user_ = codedInputStream.readMessage(UserId.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(user_);
                                            user_ = subBuilder.buildPartial();
                                        }

                                        break;
                                    }
                                    // Tag 16 is field 2 with wire type 0 (varint); a repeated
                                    // occurrence overwrites the earlier value.
                                    case 16: {

                                        teamID_ = codedInputStream.readInt64();
                                        break;
                                    }
                                    // Tag 24 is field 3 with wire type 0 (varint).
                                    case 24: {

                                        timeStamp_ = codedInputStream.readInt32();
                                        break;
                                    }
                                    default: {
                                        // Unknown fields are skipped and not stored, so
                                        // serializing this message again drops them; skipField
                                        // returns false on an end-group tag, which ends the loop.
                                        if (!codedInputStream.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wraps the parse error with the partly filled message attached, since
                    // dynamicMethod cannot throw checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are turned into protocol-buffer errors the same way so
                    // callers see a single kind of failure.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // After parsing, falls through to return the default instance
            case GET_DEFAULT_INSTANCE: {
                // After a successful merge, control falls through to here and returns the default
                // instance; the parsed data lives in this, not in the returned value.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The parser is created lazily and at most once; the volatile field and the second
                // null check inside the lock keep concurrent callers from building two.
                if (PARSER == null) {    synchronized (TeamFirstMomentReq.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Reached only for operations that no case above handles.
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:TeamFirstMomentReq)
    private static final TeamFirstMomentReq DEFAULT_INSTANCE;
    static {
        // Built once when the class loads and frozen, so it can be shared by every thread as the
        // empty message and prototype.
        DEFAULT_INSTANCE = new TeamFirstMomentReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.google.protobuf.Parser<TeamFirstMomentReq> parser() {
        // Resolves through GET_PARSER, so the first call creates the shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static TeamFirstMomentReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Written only inside the synchronized block of GET_PARSER.
     */
    private volatile static com.google.protobuf.Parser<TeamFirstMomentReq> PARSER;

}
