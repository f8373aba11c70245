/*
 * Carries a request with two fields, the user doing the disbanding and the id of the team to
 * disband, and converts it to and from protobuf wire bytes through the protobuf-lite runtime.
 * Changes go through the nested Builder, which calls copyOnWrite before each call to a private
 * setter on its working instance. writeTo and the cached getSerializedSize leave out a null userId
 * and a zero teamId. The parse methods and the parser all start from the frozen DEFAULT_INSTANCE,
 * and the runtime fills new instances through the tag loop in dynamicMethod.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

/**
 * Protobuf type {@code DisbandTeamReq}
 */
public final class DisbandTeamReq extends
        GeneratedMessageLite<DisbandTeamReq, DisbandTeamReq.Builder> implements
        // @@protoc_insertion_point(message_implements:DisbandTeamReq)
        DisbandTeamReqOrBuilder {

    /**
     * A new instance starts with userId_ null and teamId_ 0. NEW_MUTABLE_INSTANCE and the default
     * instance both rely on this empty state.
     */
    private DisbandTeamReq() {

    }

    /**
     * Field 1 is length-delimited, so it appears on the wire as tag (1 << 3) | 2 = 10.
     */
    public static final int USERID_FIELD_NUMBER = 1;
    /**
     * Null means "not set". Every presence check in this class is a null comparison.
     */
    private UserId userId_;

    /**
     * <pre>
     * 解散者
     * </pre>
     *
     * <code>.UserId userId = 1;</code>
     */
    @Override
    public boolean hasUserId() {
        // Returns true for any non-null value, including a UserId that equals the default.
        return userId_ != null;
    }

    /**
     * <pre>
     * 解散者
     * </pre>
     *
     * <code>.UserId userId = 1;</code>
     */
    @Override
    public UserId getUserId() {
        // Substitutes the UserId default instance for null, so the result can always be read
        // safely.
        return userId_ == null ? UserId.getDefaultInstance() : userId_;
    }

    /**
     * <pre>
     * 解散者
     * </pre>
     *
     * <code>.UserId userId = 1;</code>
     */
    private void setUserId(UserId value) {
        // Null is reserved as the absence marker. clearUserId resets the field instead.
        if (value == null) {
            throw new NullPointerException();
        }
        userId_ = value;
    }

    /**
     * <pre>
     * 解散者
     * </pre>
     *
     * <code>.UserId userId = 1;</code>
     */
    private void setUserId(
            UserId.Builder builderForValue) {
        // A null builder has no check here and fails with a NullPointerException on build().
        userId_ = builderForValue.build();
    }

    /**
     * <pre>
     * 解散者
     * </pre>
     *
     * <code>.UserId userId = 1;</code>
     */
    @SuppressWarnings("ConstantConditions")
    private void mergeUserId(UserId value) {
        // Worked example: when userId_ is null or the default UserId, the value is stored as it
        // is. Otherwise the existing userId_ seeds a builder, the value's set fields override it,
        // and buildPartial returns the result without checking required fields.
        if (userId_ != null &&
                userId_ != UserId.getDefaultInstance()) {
            userId_ =
                    UserId.newBuilder(userId_).mergeFrom(value).buildPartial();
        } else {
            userId_ = value;
        }
    }



    /**
     * <pre>
     * 解散者
     * </pre>
     *
     * <code>.UserId userId = 1;</code>
     */
    private void clearUserId() {
        // After this, hasUserId is false and getUserId falls back to the default instance.
        userId_ = null;
    }

    /**
     * Field 2 is a varint, so its tag is (2 << 3) | 0 = 16.
     */
    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * A scalar with no presence bit: a teamId of 0 cannot be told apart from an unset one.
     */
    private long teamId_;

    /**
     * <pre>
     * 待解散的小队ID
     * </pre>
     *
     * <code>int64 teamId = 2;</code>
     */
    @Override
    public long getTeamId() {
        return teamId_;
    }

    /**
     * <pre>
     * 待解散的小队ID
     * </pre>
     *
     * <code>int64 teamId = 2;</code>
     */
    private void setTeamId(long value) {

        // A value of 0 leaves this field out of the output, just as clearTeamId does.
        teamId_ = value;
    }

    /**
     * <pre>
     * 待解散的小队ID
     * </pre>
     *
     * <code>int64 teamId = 2;</code>
     */
    private void clearTeamId() {

        teamId_ = 0L;
    }

    /**
     * Writes field 1 and then field 2, skipping each when null or zero. getSerializedSize must use
     * the same tests.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (userId_ != null) {
            output.writeMessage(1, getUserId());
        }
        if (teamId_ != 0L) {
            output.writeInt64(2, teamId_);
        }
    }

    @Override
    public int getSerializedSize() {
        // The inherited cache holds -1 until the first call computes and stores the total.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (userId_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getUserId());
        }
        if (teamId_ != 0L) {
            // Worked example: teamId_ = 300 needs a 2-byte varint plus 1 tag byte, so 3 bytes. A
            // negative id always costs 11 bytes.
            size += CodedOutputStream.computeInt64Size(2, teamId_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each overload passes DEFAULT_INSTANCE as the prototype. The runtime builds a new instance
     * from it, fills it through MERGE_FROM_STREAM, and throws InvalidProtocolBufferException on
     * bad input.
     */
    public static DisbandTeamReq parseFrom(ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DisbandTeamReq parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DisbandTeamReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DisbandTeamReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DisbandTeamReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DisbandTeamReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A varint length prefix limits how far this reads. It returns null when the stream is already
     * at its end.
     */
    public static DisbandTeamReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DisbandTeamReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DisbandTeamReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DisbandTeamReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default instance through NEW_BUILDER.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merging the prototype into an empty builder copies over its set fields. Its zero fields were
     * 0 in the builder already, so the values match the prototype.
     */
    public static Builder newBuilder(DisbandTeamReq prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code DisbandTeamReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.ai.marki.protobuf.DisbandTeamReq, Builder> implements
            // @@protoc_insertion_point(builder_implements:DisbandTeamReq)
            com.ai.marki.protobuf.DisbandTeamReqOrBuilder {
        // Construct using com.ai.marki.protobuf.DisbandTeamReq.newBuilder()
        private Builder() {
            // The base class makes the builder's working instance using the default instance as
            // the prototype.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 解散者
         * </pre>
         *
         * <code>.UserId userId = 1;</code>
         */
        @Override
        public boolean hasUserId() {
            // Read-only calls go straight to the working instance without copying it.
            return instance.hasUserId();
        }

        /**
         * <pre>
         * 解散者
         * </pre>
         *
         * <code>.UserId userId = 1;</code>
         */
        @Override
        public UserId getUserId() {
            return instance.getUserId();
        }

        /**
         * <pre>
         * 解散者
         * </pre>
         *
         * <code>.UserId userId = 1;</code>
         */
        public Builder setUserId(UserId value) {
            // copyOnWrite comes first, so a message produced earlier by build() keeps its values
            // after this change.
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }

        /**
         * <pre>
         * 解散者
         * </pre>
         *
         * <code>.UserId userId = 1;</code>
         */
        public Builder setUserId(
                UserId.Builder builderForValue) {
            // Follows the same copy-then-mutate order, storing the result of the given builder's
            // build().
            copyOnWrite();
            instance.setUserId(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 解散者
         * </pre>
         *
         * <code>.UserId userId = 1;</code>
         */
        public Builder mergeUserId(UserId value) {
            // An absent or default userId is replaced; otherwise the two users are combined field
            // by field.
            copyOnWrite();
            instance.mergeUserId(value);
            return this;
        }



        /**
         * <pre>
         * 解散者
         * </pre>
         *
         * <code>.UserId userId = 1;</code>
         */
        public Builder clearUserId() {
            copyOnWrite();
            instance.clearUserId();
            return this;
        }

        /**
         * <pre>
         * 待解散的小队ID
         * </pre>
         *
         * <code>int64 teamId = 2;</code>
         */
        @Override
        public long getTeamId() {
            return instance.getTeamId();
        }

        /**
         * <pre>
         * 待解散的小队ID
         * </pre>
         *
         * <code>int64 teamId = 2;</code>
         */
        public Builder setTeamId(long value) {
            // setTeamId(0) has the same effect as clearTeamId.
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }

        /**
         * <pre>
         * 待解散的小队ID
         * </pre>
         *
         * <code>int64 teamId = 2;</code>
         */
        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:DisbandTeamReq)
    }

    /**
     * Hub the runtime calls to create instances and builders, to merge, to parse, and to return
     * the default instance and the parser.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.ai.marki.protobuf.DisbandTeamReq();
            }
            case IS_INITIALIZED: {
                // Any non-null result tells the runtime the message is initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no lists or maps to freeze; the fields are a message reference and a
                // long.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // For merging and comparing. The visitor gets each long's presence as != 0L; for a
                // merge, other.teamId_ = 0 keeps the current value and a non-zero value replaces
                // it.
                Visitor visitor = (Visitor) arg0;
                com.ai.marki.protobuf.DisbandTeamReq other = (com.ai.marki.protobuf.DisbandTeamReq) arg1;
                userId_ = visitor.visitMessage(userId_, other.userId_);
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
                        other.teamId_ != 0L, other.teamId_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag of 0 means the input is used up.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unrecognised fields are skipped and not kept. An end-group tag
                                // makes skipField return false, which ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 means a length-delimited userId.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If userId appears twice in the stream, the second one is merged
                                // into the first instead of replacing it.
                                if (userId_ != null) {
                                    subBuilder = userId_.toBuilder();
                                }
                                userId_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(userId_);
                                    userId_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 16 means a varint teamId. The last occurrence wins.
                            case 16: {

                                teamId_ = input.readInt64();
                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Because dynamicMethod declares no checked exceptions, parse errors
                        // travel inside a RuntimeException, carrying the partly read message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Plain I/O errors are rewrapped as InvalidProtocolBufferException first.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // The parse loop above falls through into this case. Its results stay in this
            // instance, while the default instance is returned.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The volatile field plus a second check under the class lock mean only one parser
                // is ever created.
                if (PARSER == null) {
                    synchronized (DisbandTeamReq.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Operations not listed above are rejected.
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:DisbandTeamReq)
    private static final com.ai.marki.protobuf.DisbandTeamReq DEFAULT_INSTANCE;

    static {
        // The empty default message is created and frozen once, when the class loads.
        DEFAULT_INSTANCE = new DisbandTeamReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Shared empty message used by getUserId's fallback and as the prototype for parsing and
     * building.
     */
    public static com.ai.marki.protobuf.DisbandTeamReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER request creates it.
     */
    private static volatile com.google.protobuf.Parser<DisbandTeamReq> PARSER;

    public static com.google.protobuf.Parser<DisbandTeamReq> parser() {
        // The call reaches GET_PARSER through getParserForType.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
