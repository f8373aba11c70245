package com.ai.marki.protobuf;

/**
 * Request carrying a user, a team ID and a list of SN strings. Instances are changed only through
 * Builder, which copies before each write, so a built message stays as it was.
 */
public final class GetPointListBySnReq extends
        com.google.protobuf.GeneratedMessageLite<
                GetPointListBySnReq, GetPointListBySnReq.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.GetPointListBySnReq)
        GetPointListBySnReqOrBuilder {
    /**
     * The list starts as the shared empty list. The first add or set swaps in a modifiable copy.
     */
    private GetPointListBySnReq() {
        snList_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int USER_FIELD_NUMBER = 1;
    private UserId user_;
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @java.lang.Override
    public boolean hasUser() {
        // Null means unset. A user equal to the default instance still counts as set and is still
        // written.
        return user_ != null;
    }
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @java.lang.Override
    public UserId getUser() {
        // Never returns null. An unset user reads as the default instance, so use hasUser() to
        // tell unset from empty.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // getClass() throws NullPointerException on a null value before the field is touched.
        value.getClass();
        user_ = value;

    }
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // Builds the value now. Later edits to builderForValue do not reach this message.
        user_ = builderForValue.build();

    }
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // An unset or default user is replaced outright. Otherwise the two are merged field by
        // field, with fields set in value taking precedence.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void clearUser() {
        user_ = null;

    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    private long teamID_;
    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     * @return The teamID.
     */
    @java.lang.Override
    public long getTeamID() {
        return teamID_;
    }
    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     * @param value The teamID to set.
     */
    private void setTeamID(long value) {

        teamID_ = value;
    }
    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    private void clearTeamID() {

        // Zero is the field's default. A cleared ID and an explicit 0 cannot be told apart once
        // serialized.
        teamID_ = 0L;
    }

    public static final int SNLIST_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> snList_;
    /**
     * <pre>
     *snList
     * </pre>
     *
     * <code>repeated string snList = 3;</code>
     * @return A list containing the snList.
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
    getSnListList() {
        return snList_;
    }
    /**
     * <pre>
     *snList
     * </pre>
     *
     * <code>repeated string snList = 3;</code>
     * @return The count of snList.
     */
    @java.lang.Override
    public int getSnListCount() {
        return snList_.size();
    }
    /**
     * <pre>
     *snList
     * </pre>
     *
     * <code>repeated string snList = 3;</code>
     * @param index The index of the element to return.
     * @return The snList at the given index.
     */
    @java.lang.Override
    public java.lang.String getSnList(int index) {
        return snList_.get(index);
    }
    /**
     * <pre>
     *snList
     * </pre>
     *
     * <code>repeated string snList = 3;</code>
     * @param index The index of the value to return.
     * @return The bytes of the snList at the given index.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getSnListBytes(int index) {
        // Encodes a new ByteString on every call. Callers reading bytes in a loop pay for UTF-8
        // encoding each time.
        return com.google.protobuf.ByteString.copyFromUtf8(
                snList_.get(index));
    }
    /**
     * The list is frozen by makeImmutable, both on the default instance and once a message is
     * built. Writing to it without this copy would throw.
     */
    private void ensureSnListIsMutable() {
        com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = snList_;
        if (!tmp.isModifiable()) {
            snList_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <pre>
     *snList
     * </pre>
     *
     * <code>repeated string snList = 3;</code>
     * @param index The index to set the value at.
     * @param value The snList to set.
     */
    private void setSnList(
            int index, java.lang.String value) {
        // Fails with NullPointerException on a null value before the list is copied or changed.
        java.lang.Class<?> valueClass = value.getClass();

        ensureSnListIsMutable();
        snList_.set(index, value);
    }
    /**
     * <pre>
     *snList
     * </pre>
     *
     * <code>repeated string snList = 3;</code>
     * @param value The snList to add.
     */
    private void addSnList(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();
        ensureSnListIsMutable();
        snList_.add(value);
    }
    /**
     * <pre>
     *snList
     * </pre>
     *
     * <code>repeated string snList = 3;</code>
     * @param values The snList to add.
     */
    private void addAllSnList(
            java.lang.Iterable<java.lang.String> values) {
        ensureSnListIsMutable();
        // The list is made modifiable first, because addAll writes straight into snList_.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, snList_);
    }
    /**
     * <pre>
     *snList
     * </pre>
     *
     * <code>repeated string snList = 3;</code>
     */
    private void clearSnList() {
        // Swaps in the shared empty list rather than clearing in place. The next write copies it
        // through ensureSnListIsMutable.
        snList_ = emptyProtobufList();
    }
    /**
     * <pre>
     *snList
     * </pre>
     *
     * <code>repeated string snList = 3;</code>
     * @param value The bytes of the snList to add.
     */
    private void addSnListBytes(
            com.google.protobuf.ByteString value) {
        java.lang.Class<?> valueClass = value.getClass();
        // Invalid UTF-8 throws here, before the list is touched, so a failed call leaves the list
        // unchanged.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureSnListIsMutable();
        snList_.add(value.toStringUtf8());
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fields are written in field-number order, matching getSerializedSize. An unset user and
        // a zero teamID write nothing.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        // Each element gets its own tag 26. An empty list writes no bytes at all.
        for (int i = 0; i < snList_.size(); i++) {
            output.writeString(3, snList_.get(i));
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. The cached value assumes the message is not
        // changed after this call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (teamID_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(2, teamID_);
        }
        {
            int dataSize = 0;
            // Each element costs a length varint plus its UTF-8 bytes. For "A1" and "B22" that is
            // 2 + 4 = 6, and the two tag bytes make 8.
            for (int i = 0; i < snList_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeStringSizeNoTag(snList_.get(i));
            }
            size += dataSize;
            // one tag byte per repeated element
            size += 1 * getSnListList().size();
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetPointListBySnReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetPointListBySnReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetPointListBySnReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetPointListBySnReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetPointListBySnReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetPointListBySnReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetPointListBySnReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetPointListBySnReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetPointListBySnReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetPointListBySnReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetPointListBySnReq prototype) {
        // Starts from the default instance, then merges the prototype in. Set fields of prototype
        // are copied over the empty state.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * /**
     *  *根据SN 获赠积分列表
     * </pre>
     *
     * Protobuf type {@code com.ai.marki.protobuf.GetPointListBySnReq}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetPointListBySnReq, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.GetPointListBySnReq)
            GetPointListBySnReqOrBuilder {
        // Construct using com.ai.marki.protobuf.GetPointListBySnReq.newBuilder()
        private Builder() {
            // The builder wraps a private copy of the default instance. copyOnWrite() gives it its
            // own instance before the first change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        @java.lang.Override
        public boolean hasUser() {
            return instance.hasUser();
        }
        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        @java.lang.Override
        public UserId getUser() {
            return instance.getUser();
        }
        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite() runs before every mutation, so a message returned by an earlier
            // build() is not altered.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }
        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <pre>
         *团队id
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         * @return The teamID.
         */
        @java.lang.Override
        public long getTeamID() {
            return instance.getTeamID();
        }
        /**
         * <pre>
         *团队id
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         * @param value The teamID to set.
         * @return This builder for chaining.
         */
        public Builder setTeamID(long value) {
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }
        /**
         * <pre>
         *团队id
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }

        /**
         * <pre>
         *snList
         * </pre>
         *
         * <code>repeated string snList = 3;</code>
         * @return A list containing the snList.
         */
        @java.lang.Override
        public java.util.List<java.lang.String>
        getSnListList() {
            // Read-only view, so callers cannot edit the instance list without going through
            // copyOnWrite().
            return java.util.Collections.unmodifiableList(
                    instance.getSnListList());
        }
        /**
         * <pre>
         *snList
         * </pre>
         *
         * <code>repeated string snList = 3;</code>
         * @return The count of snList.
         */
        @java.lang.Override
        public int getSnListCount() {
            return instance.getSnListCount();
        }
        /**
         * <pre>
         *snList
         * </pre>
         *
         * <code>repeated string snList = 3;</code>
         * @param index The index of the element to return.
         * @return The snList at the given index.
         */
        @java.lang.Override
        public java.lang.String getSnList(int index) {
            return instance.getSnList(index);
        }
        /**
         * <pre>
         *snList
         * </pre>
         *
         * <code>repeated string snList = 3;</code>
         * @param index The index of the value to return.
         * @return The bytes of the snList at the given index.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getSnListBytes(int index) {
            return instance.getSnListBytes(index);
        }
        /**
         * <pre>
         *snList
         * </pre>
         *
         * <code>repeated string snList = 3;</code>
         * @param index The index to set the value at.
         * @param value The snList to set.
         * @return This builder for chaining.
         */
        public Builder setSnList(
                int index, java.lang.String value) {
            copyOnWrite();
            instance.setSnList(index, value);
            return this;
        }
        /**
         * <pre>
         *snList
         * </pre>
         *
         * <code>repeated string snList = 3;</code>
         * @param value The snList to add.
         * @return This builder for chaining.
         */
        public Builder addSnList(
                java.lang.String value) {
            copyOnWrite();
            instance.addSnList(value);
            return this;
        }
        /**
         * <pre>
         *snList
         * </pre>
         *
         * <code>repeated string snList = 3;</code>
         * @param values The snList to add.
         * @return This builder for chaining.
         */
        public Builder addAllSnList(
                java.lang.Iterable<java.lang.String> values) {
            copyOnWrite();
            instance.addAllSnList(values);
            return this;
        }
        /**
         * <pre>
         *snList
         * </pre>
         *
         * <code>repeated string snList = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearSnList() {
            copyOnWrite();
            instance.clearSnList();
            return this;
        }
        /**
         * <pre>
         *snList
         * </pre>
         *
         * <code>repeated string snList = 3;</code>
         * @param value The bytes of the snList to add.
         * @return This builder for chaining.
         */
        public Builder addSnListBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.addSnListBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.GetPointListBySnReq)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetPointListBySnReq();
            }
            // No field is declared required, so there is nothing to check.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the list so that later writes must copy it first. The scalar fields and
                // user_ need no freezing.
                snList_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor =
                        (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                GetPointListBySnReq other = (GetPointListBySnReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                // When merging, a nonzero teamID in other overwrites this one. A zero in other
                // leaves the current value.
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                // Under merge, the two lists are concatenated, not replaced.
                snList_ = visitor.visitList(snList_, other.snList_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Tag = field number << 3 | wire type. 10 is field 1 length-delimited, 16
                        // is field 2 varint, 26 is field 3 length-delimited. 0 marks end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // A repeated field 1 in the stream merges into the user already
                                // read rather than replacing it.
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
                                // If field 2 appears more than once, the last value wins.
                                teamID_ = input.readInt64();
                                break;
                            }
                            case 26: {
                                // Rejects invalid UTF-8 with InvalidProtocolBufferException.
                                java.lang.String s = input.readStringRequireUtf8();
                                // The list may still be the frozen shared empty list, so it is
                                // copied before the first add.
                                if (!snList_.isModifiable()) {
                                    snList_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(snList_);
                                }
                                snList_.add(s);
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not kept. A false result, as at
                                // an end-group tag, stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The checked exception is wrapped in RuntimeException, with the partly parsed
                    // message attached through setUnfinishedMessage.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetPointListBySnReq> parser = PARSER;
                // Double-checked locking on the volatile PARSER, so at most one parser is
                // published even under concurrent first calls.
                if (parser == null) {
                    synchronized (GetPointListBySnReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetPointListBySnReq>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.GetPointListBySnReq)
    private static final GetPointListBySnReq DEFAULT_INSTANCE;
    static {
        // DEFAULT_INSTANCE is assigned before makeImmutable(). The freeze then applies to the
        // shared instance that every builder starts from.
        GetPointListBySnReq defaultInstance = new GetPointListBySnReq();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static GetPointListBySnReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetPointListBySnReq> PARSER;

    /**
     * Returns the parser from GET_PARSER, created on first use.
     */
    public static com.google.protobuf.Parser<GetPointListBySnReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
