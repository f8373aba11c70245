/*
 * Holds a message with five fields (a nested UserId, three 64-bit ids and the pointSn string) and
 * converts it to and from the protobuf wire format. Values change only through the nested Builder:
 * its public setters call copyOnWrite and then the private setters on the instance it wraps, while
 * the message itself offers only getters. An immutable DEFAULT_INSTANCE is the template for every
 * parse and every new Builder. dynamicMethod is the single entry point the protobuf lite runtime
 * calls to create instances, merge, parse streams and fetch the parser. Fields at their default
 * (null user, zero ids, empty string) are left out of both writeTo and getSerializedSize.
 */
package com.ai.marki.protobuf;

/**
 * <pre>
 * 获取巡检记录项
 * </pre>
 *
 * Protobuf type {@code GetInsItemRecordInfoReq}
 */
public  final class GetInsItemRecordInfoReq extends
        com.google.protobuf.GeneratedMessageLite<
                GetInsItemRecordInfoReq, GetInsItemRecordInfoReq.Builder> implements
        // @@protoc_insertion_point(message_implements:GetInsItemRecordInfoReq)
        GetInsItemRecordInfoReqOrBuilder {
    /**
     * Starting pointSn_ as the empty string lets writeTo, getSerializedSize and VISIT call isEmpty
     * on it without a null check; the other fields keep Java defaults, a null user and zero ids.
     */
    private GetInsItemRecordInfoReq() {
        pointSn_ = "";
    }
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Presence of field 1 is tracked by null alone: null means unset, which hasUser reports and
     * writeTo skips.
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
        // Never returns null, because an unset user reads as the shared empty UserId; callers must
        // use hasUser to tell unset from empty.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Null is refused because null is reserved to mean unset; clearUser is the way to unset
        // the field.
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
        user_ = builderForValue.build();

    }
    /**
     * <code>.UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // A present, non-default user gets value's fields merged onto it through a UserId builder,
        // and otherwise value simply replaces it. buildPartial skips any required-field check on
        // the merged result.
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
     * Zero cannot be told apart from unset: writeTo omits 0, so a reader sees 0 whether it was set
     * or not. recordID_ and pointID_ follow the same rule.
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

    public static final int RECORDID_FIELD_NUMBER = 3;
    private long recordID_;
    /**
     * <code>int64 recordID = 3;</code>
     */
    public long getRecordID() {
        return recordID_;
    }
    /**
     * <code>int64 recordID = 3;</code>
     */
    private void setRecordID(long value) {

        recordID_ = value;

    }
    /**
     * <code>int64 recordID = 3;</code>
     */
    private void clearRecordID() {

        recordID_ = 0L;

    }

    public static final int POINTID_FIELD_NUMBER = 4;
    private long pointID_;
    /**
     * <code>int64 pointID = 4;</code>
     */
    public long getPointID() {
        return pointID_;
    }
    /**
     * <code>int64 pointID = 4;</code>
     */
    private void setPointID(long value) {

        pointID_ = value;

    }
    /**
     * <code>int64 pointID = 4;</code>
     */
    private void clearPointID() {

        pointID_ = 0L;

    }

    public static final int POINTSN_FIELD_NUMBER = 5;
    private String pointSn_;
    /**
     * <code>string pointSn = 5;</code>
     */
    public String getPointSn() {
        return pointSn_;
    }
    /**
     * <code>string pointSn = 5;</code>
     */
    public com.google.protobuf.ByteString
    getPointSnBytes() {
        // Encodes the string as UTF-8 on every call instead of caching the bytes; for "A1" it
        // yields two bytes.
        return com.google.protobuf.ByteString.copyFromUtf8(pointSn_);
    }
    /**
     * <code>string pointSn = 5;</code>
     */
    private void setPointSn(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        pointSn_ = value;

    }
    /**
     * <code>string pointSn = 5;</code>
     */
    private void clearPointSn() {

        // Resets to the empty string that the constructor gave DEFAULT_INSTANCE.
        pointSn_ = getDefaultInstance().getPointSn();

    }
    /**
     * <code>string pointSn = 5;</code>
     */
    private void setPointSnBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Refuses byte sequences that are not valid UTF-8 before decoding them, so pointSn_ only
        // ever holds text decoded from valid UTF-8.
        checkByteStringIsUtf8(value);

        pointSn_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fields are written in field-number order and only when not at their default, so a
        // message with every field at its default serializes to zero bytes.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        if (recordID_ != 0L) {
            output.writeInt64(3, recordID_);
        }
        if (pointID_ != 0L) {
            output.writeInt64(4, pointID_);
        }
        if (!pointSn_.isEmpty()) {
            output.writeString(5, getPointSn());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; later calls return the cached total, which stays
        // correct only while the message is not changed after the first call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (teamID_ != 0L) {
            // Each int64 costs one tag byte plus its varint: a teamID of 5 adds 1 + 1 = 2 bytes,
            // while any negative teamID is a 10-byte varint and adds 11.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(2, teamID_);
        }
        if (recordID_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(3, recordID_);
        }
        if (pointID_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(4, pointID_);
        }
        if (!pointSn_.isEmpty()) {
            // The string size counts the tag, a length varint and the UTF-8 bytes: a pointSn of
            // "A1" adds 1 + 1 + 2 = 4 bytes.
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(5, getPointSn());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload uses DEFAULT_INSTANCE as the template for the new message and
     * throws InvalidProtocolBufferException on malformed input; the registry overloads only pass
     * the registry through.
     */
    public static GetInsItemRecordInfoReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetInsItemRecordInfoReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetInsItemRecordInfoReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetInsItemRecordInfoReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetInsItemRecordInfoReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetInsItemRecordInfoReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages written
     * one after another can be read back from one stream.
     */
    public static GetInsItemRecordInfoReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetInsItemRecordInfoReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetInsItemRecordInfoReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetInsItemRecordInfoReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts from the shared default and copies it before its first change, so
     * DEFAULT_INSTANCE itself is never modified.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetInsItemRecordInfoReq prototype) {
        // Copies the prototype's set fields into a fresh builder through mergeFrom; default-valued
        // fields of the prototype leave the builder unchanged.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 获取巡检记录项
     * </pre>
     *
     * Protobuf type {@code GetInsItemRecordInfoReq}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetInsItemRecordInfoReq, Builder> implements
            // @@protoc_insertion_point(builder_implements:GetInsItemRecordInfoReq)
            GetInsItemRecordInfoReqOrBuilder {
        // Construct using com.ai.marki.protobuf.GetInsItemRecordInfoReq.newBuilder()
        private Builder() {
            // The builder wraps DEFAULT_INSTANCE until a setter runs, at which point copyOnWrite
            // gives it a mutable instance of its own.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite must precede each change to instance; without it a setter could alter a
            // message already returned by build, or the shared default.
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
        @Override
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
         * <code>int64 recordID = 3;</code>
         */
        @Override
        public long getRecordID() {
            return instance.getRecordID();
        }
        /**
         * <code>int64 recordID = 3;</code>
         */
        public Builder setRecordID(long value) {
            copyOnWrite();
            instance.setRecordID(value);
            return this;
        }
        /**
         * <code>int64 recordID = 3;</code>
         */
        public Builder clearRecordID() {  copyOnWrite();
            instance.clearRecordID();
            return this;
        }

        /**
         * <code>int64 pointID = 4;</code>
         */
        @Override
        public long getPointID() {
            return instance.getPointID();
        }
        /**
         * <code>int64 pointID = 4;</code>
         */
        public Builder setPointID(long value) {
            copyOnWrite();
            instance.setPointID(value);
            return this;
        }
        /**
         * <code>int64 pointID = 4;</code>
         */
        public Builder clearPointID() {  copyOnWrite();
            instance.clearPointID();
            return this;
        }

        /**
         * <code>string pointSn = 5;</code>
         */
        @Override
        public String getPointSn() {
            return instance.getPointSn();
        }
        /**
         * <code>string pointSn = 5;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getPointSnBytes() {
            return instance.getPointSnBytes();
        }
        /**
         * <code>string pointSn = 5;</code>
         */
        public Builder setPointSn(
                String value) {
            copyOnWrite();
            instance.setPointSn(value);
            return this;
        }
        /**
         * <code>string pointSn = 5;</code>
         */
        public Builder clearPointSn() { copyOnWrite();
            instance.clearPointSn();
            return this;
        }
        /**
         * <code>string pointSn = 5;</code>
         */
        public Builder setPointSnBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPointSnBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:GetInsItemRecordInfoReq)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // The lite runtime asks for each operation by MethodToInvoke; arg0 and arg1 carry the
        // inputs of VISIT and MERGE_FROM_STREAM.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetInsItemRecordInfoReq();
            }
            case IS_INITIALIZED: {
                // A non-null result means initialized, and with no required fields this message is
                // reported initialized in every case.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing here: the fields are a nested message, longs and a
                // String, with no mutable list among them.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Each field takes whatever the visitor returns, given both values and whether
                // each is set (non-null, non-zero or non-empty). For a merging visitor, a teamID_
                // of 3 stays when other's is 0, but becomes 7 when other's is 7.
                Visitor visitor = (Visitor) arg0;
                GetInsItemRecordInfoReq other = (GetInsItemRecordInfoReq) arg1;
                user_= (UserId)visitor.visitMessage(user_, other.user_);
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_, other.teamID_ != 0L, other.teamID_);
                recordID_ = visitor.visitLong(recordID_ != 0L, recordID_, other.recordID_ != 0L, other.recordID_);
                pointID_ = visitor.visitLong(pointID_ != 0L, pointID_, other.pointID_ != 0L, other.pointID_);
                pointSn_ = visitor.visitString(!pointSn_.isEmpty(), pointSn_, !other.pointSn_.isEmpty(), other.pointSn_);
                com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        mergeVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE;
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
                        // readTag returns 0 at the end of input, and case 0 then ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown field numbers are skipped rather than kept; skipField
                                // returns false on an end-group tag, which also ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2 (length-delimited), (1 << 3) | 2.
                            // If a user was already read, the new one is merged onto it, so two
                            // occurrences of field 1 combine instead of the later replacing the
                            // earlier.
                            case 10: {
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
                            // Tag 16 is field 2 as a varint, (2 << 3) | 0, and 24 and 32 follow
                            // the same pattern for fields 3 and 4. A repeated occurrence of one of
                            // these scalars simply overwrites the earlier value.
                            case 16: {

                                teamID_ = input.readInt64();

                                break;
                            }
                            case 24: {

                                recordID_ = input.readInt64();

                                break;
                            }
                            case 32: {

                                pointID_ = input.readInt64();

                                break;
                            }
                            // Tag 42 is field 5 length-delimited, (5 << 3) | 2.
                            // readStringRequireUtf8 fails on invalid UTF-8, and that failure
                            // reaches the handler below as InvalidProtocolBufferException.
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                pointSn_ = s;

                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Parse failures are rethrown inside a RuntimeException, with the partly
                    // filled message attached so the caller can see what was read before the
                    // error.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // MERGE_FROM_STREAM has no return of its own and falls through to here after the loop
            // ends, so a finished parse returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER builds the parser at most once,
                // and other threads see it fully constructed.
                if (PARSER == null) {    synchronized (GetInsItemRecordInfoReq.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }


    // @@protoc_insertion_point(class_scope:GetInsItemRecordInfoReq)
    private static final GetInsItemRecordInfoReq DEFAULT_INSTANCE;
    static {
        // The shared default is made immutable right after construction, so a builder starting
        // from it must copy before writing.
        DEFAULT_INSTANCE = new GetInsItemRecordInfoReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetInsItemRecordInfoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetInsItemRecordInfoReq> PARSER;

    public static com.google.protobuf.Parser<GetInsItemRecordInfoReq> parser() {
        // Reaches dynamicMethod's GET_PARSER case, which creates the parser on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
