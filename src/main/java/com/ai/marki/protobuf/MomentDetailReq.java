/*
 * Holds a request made of one nested UserId and two int64 values, groupId and teamId, and converts
 * it to and from the protobuf lite wire format. Outside code cannot change an instance: the field
 * setters are private, and every change goes through the nested Builder, which calls copyOnWrite
 * and then the private setter on its own instance. Encoding runs through writeTo and
 * getSerializedSize, which skip default values. Decoding, merging, builder creation and parser
 * lookup are dispatched through dynamicMethod by the base library class, with one immutable
 * DEFAULT_INSTANCE serving as the template.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public final class MomentDetailReq extends
        GeneratedMessageLite<MomentDetailReq, MomentDetailReq.Builder> implements
        MomentDetailReqOrBuilder {
    /**
     * Private, so new objects come only from the NEW_MUTABLE_INSTANCE case and the static
     * initializer; each starts with user_ null and both longs at 0.
     */
    private MomentDetailReq() {
    }
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means unset; hasUser, writeTo and getSerializedSize test for null rather than comparing
     * with the default UserId.
     */
    private UserId user_;
    /**
     * <pre>
     * 用户ID
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    @java.lang.Override
    public boolean hasUser() {
        return user_ != null;
    }
    /**
     * <pre>
     * 用户ID
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    @java.lang.Override
    public com.ai.marki.protobuf.UserId getUser() {
        // Never returns null: when unset it returns the shared default UserId, so only hasUser can
        // tell unset from empty.
        return user_ == null ? com.ai.marki.protobuf.UserId.getDefaultInstance() : user_;
    }
    /**
     * <pre>
     * 用户ID
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    private void setUser(com.ai.marki.protobuf.UserId value) {
        // Null is rejected; clearUser is the only way to unset the field.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }
    /**
     * <pre>
     * 用户ID
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    private void setUser(com.ai.marki.protobuf.UserId.Builder builderForValue) {
        user_ = builderForValue.build();

    }
    /**
     * <pre>
     * 用户ID
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    private void mergeUser(com.ai.marki.protobuf.UserId value) {
        // If user_ is null or is the shared default instance, value simply replaces it. Otherwise
        // the old value is copied into a UserId builder and value is merged on top, so fields set
        // in value win and the rest keep their old content; buildPartial skips the initialization
        // check.
        if (user_ != null &&
                user_ != com.ai.marki.protobuf.UserId.getDefaultInstance()) {
            user_ = com.ai.marki.protobuf.UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }
    /**
     * <pre>
     * 用户ID
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    private void clearUser() {
        // Back to null, so hasUser turns false and the field is left out of the encoding.
        user_ = null;

    }

    public static final int GROUPID_FIELD_NUMBER = 2;
    /**
     * Zero doubles as unset: it is never written, so a groupId of 0 and an absent groupId read
     * back the same; teamId_ follows the same rule.
     */
    private long groupId_;
    /**
     * <pre>
     * 族群ID
     * </pre>
     *
     * <code>int64 groupId = 2;</code>
     */
    @java.lang.Override
    public long getGroupId() {
        return groupId_;
    }
    /**
     * <pre>
     * 族群ID
     * </pre>
     *
     * <code>int64 groupId = 2;</code>
     */
    private void setGroupId(long value) {

        groupId_ = value;
    }
    /**
     * <pre>
     * 族群ID
     * </pre>
     *
     * <code>int64 groupId = 2;</code>
     */
    private void clearGroupId() {

        groupId_ = 0L;
    }

    public static final int TEAMID_FIELD_NUMBER = 3;
    private long teamId_;
    /**
     * <code>int64 teamId = 3;</code>
     */
    @java.lang.Override
    public long getTeamId() {
        return teamId_;
    }
    /**
     * <code>int64 teamId = 3;</code>
     */
    private void setTeamId(long value) {

        teamId_ = value;
    }
    /**
     * <code>int64 teamId = 3;</code>
     */
    private void clearTeamId() {

        teamId_ = 0L;
    }

    /**
     * Writes fields in ascending field number, only those that differ from their default. With
     * user unset, groupId 5 and teamId 0, the output is tag byte 16 followed by varint 5, two
     * bytes in all.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (groupId_ != 0L) {
            output.writeInt64(2, groupId_);
        }
        if (teamId_ != 0L) {
            output.writeInt64(3, teamId_);
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first call; after that the cached total is
        // returned without recounting.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        // Must test the same conditions as writeTo. computeInt64Size counts the tag plus a varint,
        // so groupId 5 adds 2 bytes while any negative value adds 11, as negative int64 values
        // take ten varint bytes.
        if (groupId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(2, groupId_);
        }
        if (teamId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(3, teamId_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the library as the template and throws
     * InvalidProtocolBufferException on malformed input.
     */
    public static com.ai.marki.protobuf.MomentDetailReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.ai.marki.protobuf.MomentDetailReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.ai.marki.protobuf.MomentDetailReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.ai.marki.protobuf.MomentDetailReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.ai.marki.protobuf.MomentDetailReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ai.marki.protobuf.MomentDetailReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Delimited variants first read a varint length prefix and parse exactly that many bytes, so
     * several messages can be read from one stream.
     */
    public static com.ai.marki.protobuf.MomentDetailReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ai.marki.protobuf.MomentDetailReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.ai.marki.protobuf.MomentDetailReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ai.marki.protobuf.MomentDetailReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies each non-default field of prototype into a fresh builder, under the same merge rules
     * as the VISIT case.
     */
    public static Builder newBuilder(com.ai.marki.protobuf.MomentDetailReq prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Getters read the builder's current instance; setters call copyOnWrite first so a message
     * already returned by build is left untouched.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.ai.marki.protobuf.MomentDetailReq, Builder> implements
            com.ai.marki.protobuf.MomentDetailReqOrBuilder {
        // Construct using com.ai.marki.protobuf.MomentDetailReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 用户ID
         * </pre>
         *
         * <code>UserId user = 1;</code>
         */
        @java.lang.Override
        public boolean hasUser() {
            return instance.hasUser();
        }
        /**
         * <pre>
         * 用户ID
         * </pre>
         *
         * <code>UserId user = 1;</code>
         */
        @java.lang.Override
        public com.ai.marki.protobuf.UserId getUser() {
            return instance.getUser();
        }
        /**
         * <pre>
         * 用户ID
         * </pre>
         *
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(com.ai.marki.protobuf.UserId value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        /**
         * <pre>
         * 用户ID
         * </pre>
         *
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(com.ai.marki.protobuf.UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <pre>
         * 用户ID
         * </pre>
         *
         * <code>UserId user = 1;</code>
         */
        public Builder mergeUser(com.ai.marki.protobuf.UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }
        /**
         * <pre>
         * 用户ID
         * </pre>
         *
         * <code>UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <pre>
         * 族群ID
         * </pre>
         *
         * <code>int64 groupId = 2;</code>
         */
        @java.lang.Override
        public long getGroupId() {
            return instance.getGroupId();
        }
        /**
         * <pre>
         * 族群ID
         * </pre>
         *
         * <code>int64 groupId = 2;</code>
         */
        public Builder setGroupId(long value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }
        /**
         * <pre>
         * 族群ID
         * </pre>
         *
         * <code>int64 groupId = 2;</code>
         */
        public Builder clearGroupId() {
            copyOnWrite();
            instance.clearGroupId();
            return this;
        }

        /**
         * <code>int64 teamId = 3;</code>
         */
        @java.lang.Override
        public long getTeamId() {
            return instance.getTeamId();
        }
        /**
         * <code>int64 teamId = 3;</code>
         */
        public Builder setTeamId(long value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }
        /**
         * <code>int64 teamId = 3;</code>
         */
        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }
    }
    /**
     * Lifecycle operations of the base class arrive here by MethodToInvoke; any value without a
     * case ends in UnsupportedOperationException.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.ai.marki.protobuf.MomentDetailReq();
            }
            // A non-null result reports the message as initialized; no field is required, so
            // nothing is checked.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // There are no repeated or map fields, so nothing needs freezing.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Used for merging and comparing: the visitor decides per field which of this and
            // other wins and the result is stored here. A long counts as present when non-zero, so
            // during a merge groupId 5 against other's 0 stays 5, while other's 7 replaces it.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                com.ai.marki.protobuf.MomentDetailReq other = (com.ai.marki.protobuf.MomentDetailReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                groupId_ = visitor.visitLong(groupId_ != 0L, groupId_,
                        other.groupId_ != 0L, other.groupId_);
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
                        other.teamId_ != 0L, other.teamId_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            // Reads fields into this mutable instance until end of input or an end-group tag; a
            // later scalar overwrites an earlier one.
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is (number << 3) | wireType, so user is 10 (field 1,
                        // length-delimited), groupId 16 and teamId 24 (fields 2 and 3, varint); 0
                        // means the input has ended.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and dropped; skipField returns false
                                // on an end-group tag, which also ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // A second user record in the input is merged into a builder of
                                // the first, so both combine field by field instead of the later
                                // one replacing the earlier.
                                UserId.Builder subBuilder = null;
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 16: {

                                groupId_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                teamId_ = input.readInt64();
                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so errors leave wrapped in
                        // RuntimeException, with the partly filled instance attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                // falls through to return the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // PARSER is volatile and checked again under the class lock, so the parser is
                // created at most once and other threads see it fully built.
                if (PARSER == null) {
                    synchronized (com.ai.marki.protobuf.MomentDetailReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<com.ai.marki.protobuf.MomentDetailReq>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Shared empty message: template for parsing and builders, and the value clear operations and
     * unset getters fall back to.
     */
    private static final com.ai.marki.protobuf.MomentDetailReq DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new MomentDetailReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.ai.marki.protobuf.MomentDetailReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MomentDetailReq> PARSER;

    /**
     * Goes through getParserForType into the GET_PARSER case, so it returns the same lazily
     * created PARSER.
     */
    public static com.google.protobuf.Parser<MomentDetailReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
