package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * Lite message holding one UserId sub-message, an int64 and four strings. Fields change only
 * through the private setters, which run on the Builder's private copy. A built instance therefore
 * stays fixed, and the cached size in getSerializedSize relies on that.
 */
public final class RegisterProjectReq extends
        com.google.protobuf.GeneratedMessageLite<
                RegisterProjectReq, RegisterProjectReq.Builder> implements
        RegisterProjectReqOrBuilder {
    /**
     * Strings start as "" so that writeTo, getSerializedSize and VISIT can call isEmpty with no
     * null checks. projectID_ starts at 0 and user_ at null.
     */
    private RegisterProjectReq() {
        name_ = "";
        phoneNumber_ = "";
        reason_ = "";
        openID_ = "";
    }

    public static final int USER_FIELD_NUMBER = 1;
    private UserId user_;

    @java.lang.Override
    public boolean hasUser() {
        // Only the message field tracks presence. A set but empty UserId still counts as present
        // and is written as a zero-length sub-message.
        return user_ != null;
    }

    @java.lang.Override
    public UserId getUser() {
        // Never returns null. When unset, the shared UserId default is returned, so hasUser is the
        // only way to tell unset from empty.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    private void setUser(UserId value) {
        // Null fails here with NullPointerException and leaves the field unchanged.
        Objects.requireNonNull(value);
        user_ = value;
    }

    private void setUser(UserId.Builder builderForValue) {
        user_ = builderForValue.build();
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeUser(UserId value) {
        // Comparing by reference against the default instance is deliberate. The default is
        // immutable and holds nothing, so value simply replaces it. Otherwise value's set fields
        // overwrite or append onto the existing user.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }

    /**
     * This resets to null, not to the default instance, so hasUser turns false and field 1 is left
     * out of the output.
     */
    private void clearUser() {  user_ = null;}

    public static final int PROJECTID_FIELD_NUMBER = 2;
    private long projectID_;
    /**
     * <pre>
     *注册项目identifier
     * </pre>
     *
     * <code>int64 projectID = 2;</code>
     * @return The projectID.
     */
    @java.lang.Override
    public long getProjectID() {
        return projectID_;
    }
    /**
     * <pre>
     *注册项目identifier
     * </pre>
     *
     * <code>int64 projectID = 2;</code>
     * @param value The projectID to set.
     */
    private void setProjectID(long value) {

        projectID_ = value;
    }
    /**
     * <pre>
     *注册项目identifier
     * </pre>
     *
     * <code>int64 projectID = 2;</code>
     */
    private void clearProjectID() {

        projectID_ = 0L;
    }

    public static final int NAME_FIELD_NUMBER = 3;
    private String name_;
    /**
     * <pre>
     *注册用户昵称
     * </pre>
     *
     * <code>string name = 3;</code>
     * @return The name.
     */
    @java.lang.Override
    public String getName() {
        return name_;
    }
    /**
     * <pre>
     *注册用户昵称
     * </pre>
     *
     * <code>string name = 3;</code>
     * @return The bytes for name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getNameBytes() {
        // The bytes are re-encoded on every call, since no ByteString form is kept.
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <pre>
     *注册用户昵称
     * </pre>
     *
     * <code>string name = 3;</code>
     * @param value The name to set.
     */
    private void setName(
            String value) {
        // Null is rejected, which keeps the rule that string fields are never null.
        Objects.requireNonNull(value);

        name_ = value;
    }
    /**
     * <pre>
     *注册用户昵称
     * </pre>
     *
     * <code>string name = 3;</code>
     */
    private void clearName() {

        // Resets to "" taken from the default instance. writeTo skips empty strings, so a cleared
        // field is not serialized.
        name_ = getDefaultInstance().getName();
    }
    /**
     * <pre>
     *注册用户昵称
     * </pre>
     *
     * <code>string name = 3;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // This rejects bytes that are not valid UTF-8, so the stored String turns back into the
        // same bytes and matches the check applied when parsing.
        AbstractMessageLite.checkByteStringIsUtf8(value);

        name_ = value.toStringUtf8();
    }

    public static final int PHONENUMBER_FIELD_NUMBER = 4;
    private String phoneNumber_;
    /**
     * <pre>
     *注册项目成员手机号码
     * </pre>
     *
     * <code>string phoneNumber = 4;</code>
     * @return The phoneNumber.
     */
    @java.lang.Override
    public String getPhoneNumber() {
        return phoneNumber_;
    }
    /**
     * <pre>
     *注册项目成员手机号码
     * </pre>
     *
     * <code>string phoneNumber = 4;</code>
     * @return The bytes for phoneNumber.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getPhoneNumberBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(phoneNumber_);
    }
    /**
     * <pre>
     *注册项目成员手机号码
     * </pre>
     *
     * <code>string phoneNumber = 4;</code>
     * @param value The phoneNumber to set.
     */
    private void setPhoneNumber(
            String value) {
        Objects.requireNonNull(value);

        phoneNumber_ = value;
    }
    /**
     * <pre>
     *注册项目成员手机号码
     * </pre>
     *
     * <code>string phoneNumber = 4;</code>
     */
    private void clearPhoneNumber() {

        phoneNumber_ = getDefaultInstance().getPhoneNumber();
    }
    /**
     * <pre>
     *注册项目成员手机号码
     * </pre>
     *
     * <code>string phoneNumber = 4;</code>
     * @param value The bytes for phoneNumber to set.
     */
    private void setPhoneNumberBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);

        phoneNumber_ = value.toStringUtf8();
    }

    public static final int REASON_FIELD_NUMBER = 5;
    private String reason_;
    /**
     * <pre>
     *注册项目理由
     * </pre>
     *
     * <code>string reason = 5;</code>
     * @return The reason.
     */
    @java.lang.Override
    public String getReason() {
        return reason_;
    }
    /**
     * <pre>
     *注册项目理由
     * </pre>
     *
     * <code>string reason = 5;</code>
     * @return The bytes for reason.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getReasonBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(reason_);
    }
    /**
     * <pre>
     *注册项目理由
     * </pre>
     *
     * <code>string reason = 5;</code>
     * @param value The reason to set.
     */
    private void setReason(
            String value) {
        Objects.requireNonNull(value);

        reason_ = value;
    }
    /**
     * <pre>
     *注册项目理由
     * </pre>
     *
     * <code>string reason = 5;</code>
     */
    private void clearReason() {

        reason_ = getDefaultInstance().getReason();
    }
    /**
     * <pre>
     *注册项目理由
     * </pre>
     *
     * <code>string reason = 5;</code>
     * @param value The bytes for reason to set.
     */
    private void setReasonBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);

        reason_ = value.toStringUtf8();
    }

    public static final int OPENID_FIELD_NUMBER = 6;
    private String openID_;
    /**
     * <pre>
     *注册用户openid
     * </pre>
     *
     * <code>string openID = 6;</code>
     * @return The openID.
     */
    @java.lang.Override
    public String getOpenID() {
        return openID_;
    }
    /**
     * <pre>
     *注册用户openid
     * </pre>
     *
     * <code>string openID = 6;</code>
     * @return The bytes for openID.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getOpenIDBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(openID_);
    }
    /**
     * <pre>
     *注册用户openid
     * </pre>
     *
     * <code>string openID = 6;</code>
     * @param value The openID to set.
     */
    private void setOpenID(
            String value) {
        Objects.requireNonNull(value);

        openID_ = value;
    }
    /**
     * <pre>
     *注册用户openid
     * </pre>
     *
     * <code>string openID = 6;</code>
     */
    private void clearOpenID() {

        openID_ = getDefaultInstance().getOpenID();
    }
    /**
     * <pre>
     *注册用户openid
     * </pre>
     *
     * <code>string openID = 6;</code>
     * @param value The bytes for openID to set.
     */
    private void setOpenIDBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);

        openID_ = value.toStringUtf8();
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field-number order. Default values (null user, 0, "")
        // are omitted, so a message with every field at its default serializes to zero bytes.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (projectID_ != 0L) {
            output.writeInt64(2, projectID_);
        }
        if (!name_.isEmpty()) {
            output.writeString(3, getName());
        }
        if (!phoneNumber_.isEmpty()) {
            output.writeString(4, getPhoneNumber());
        }
        if (!reason_.isEmpty()) {
            output.writeString(5, getReason());
        }
        if (!openID_.isEmpty()) {
            output.writeString(6, getOpenID());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation. After that the stored value
        // is returned unchanged. This is correct only because a built message is never mutated
        // afterwards.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        // Int64 is a plain varint, so negatives cost the most. projectID = 1 takes 2 bytes (tag
        // 0x10 plus one varint byte). projectID = -1 takes 11 bytes (tag plus a 10-byte varint).
        if (projectID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, projectID_);
        }
        // For example, name "ab" adds 4 bytes: tag 26, a length byte of 2, then two UTF-8 bytes.
        if (!name_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getName());
        }
        if (!phoneNumber_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getPhoneNumber());
        }
        if (!reason_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getReason());
        }
        if (!openID_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, getOpenID());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static RegisterProjectReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RegisterProjectReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RegisterProjectReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RegisterProjectReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RegisterProjectReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RegisterProjectReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RegisterProjectReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RegisterProjectReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RegisterProjectReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RegisterProjectReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Every builder starts as a copy of the empty default instance.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(RegisterProjectReq prototype) {
        // Only the prototype's non-default fields reach the new builder, because the merge treats
        // 0 and "" as unset.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@link com.ai.marki.protobuf.RegisterProjectReq}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    RegisterProjectReq, Builder> implements
            RegisterProjectReqOrBuilder {
        // Construct using com.ai.marki.protobuf.RegisterProjectReq.newBuilder()
        private Builder() {
            // The builder wraps the default instance until the first setter triggers copyOnWrite.
            super(DEFAULT_INSTANCE);
        }


        @java.lang.Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        @java.lang.Override
        public UserId getUser() {
            return instance.getUser();
        }

        public Builder setUser(UserId value) {
            // The shared instance is copied before the first change, so messages already built
            // from this builder keep their values.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            // Same merge rule as the message's mergeUser: an unset or default user is replaced
            // outright.
            instance.mergeUser(value);
            return this;
        }

        public Builder clearUser() { copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <pre>
         *注册项目identifier
         * </pre>
         *
         * <code>int64 projectID = 2;</code>
         * @return The projectID.
         */
        @java.lang.Override
        public long getProjectID() {
            return instance.getProjectID();
        }
        /**
         * <pre>
         *注册项目identifier
         * </pre>
         *
         * <code>int64 projectID = 2;</code>
         * @param value The projectID to set.
         * @return This builder for chaining.
         */
        public Builder setProjectID(long value) {
            copyOnWrite();
            instance.setProjectID(value);
            return this;
        }
        /**
         * <pre>
         *注册项目identifier
         * </pre>
         *
         * <code>int64 projectID = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearProjectID() {
            copyOnWrite();
            instance.clearProjectID();
            return this;
        }

        /**
         * <pre>
         *注册用户昵称
         * </pre>
         *
         * <code>string name = 3;</code>
         * @return The name.
         */
        @java.lang.Override
        public String getName() {
            return instance.getName();
        }
        /**
         * <pre>
         *注册用户昵称
         * </pre>
         *
         * <code>string name = 3;</code>
         * @return The bytes for name.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }
        /**
         * <pre>
         *注册用户昵称
         * </pre>
         *
         * <code>string name = 3;</code>
         * @param value The name to set.
         * @return This builder for chaining.
         */
        public Builder setName(
                String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }
        /**
         * <pre>
         *注册用户昵称
         * </pre>
         *
         * <code>string name = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }
        /**
         * <pre>
         *注册用户昵称
         * </pre>
         *
         * <code>string name = 3;</code>
         * @param value The bytes for name to set.
         * @return This builder for chaining.
         */
        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <pre>
         *注册项目成员手机号码
         * </pre>
         *
         * <code>string phoneNumber = 4;</code>
         * @return The phoneNumber.
         */
        @java.lang.Override
        public String getPhoneNumber() {
            return instance.getPhoneNumber();
        }
        /**
         * <pre>
         *注册项目成员手机号码
         * </pre>
         *
         * <code>string phoneNumber = 4;</code>
         * @return The bytes for phoneNumber.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getPhoneNumberBytes() {
            return instance.getPhoneNumberBytes();
        }
        /**
         * <pre>
         *注册项目成员手机号码
         * </pre>
         *
         * <code>string phoneNumber = 4;</code>
         * @param value The phoneNumber to set.
         * @return This builder for chaining.
         */
        public Builder setPhoneNumber(
                String value) {
            copyOnWrite();
            instance.setPhoneNumber(value);
            return this;
        }
        /**
         * <pre>
         *注册项目成员手机号码
         * </pre>
         *
         * <code>string phoneNumber = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearPhoneNumber() {
            copyOnWrite();
            instance.clearPhoneNumber();
            return this;
        }
        /**
         * <pre>
         *注册项目成员手机号码
         * </pre>
         *
         * <code>string phoneNumber = 4;</code>
         * @param value The bytes for phoneNumber to set.
         * @return This builder for chaining.
         */
        public Builder setPhoneNumberBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPhoneNumberBytes(value);
            return this;
        }

        /**
         * <pre>
         *注册项目理由
         * </pre>
         *
         * <code>string reason = 5;</code>
         * @return The reason.
         */
        @java.lang.Override
        public String getReason() {
            return instance.getReason();
        }
        /**
         * <pre>
         *注册项目理由
         * </pre>
         *
         * <code>string reason = 5;</code>
         * @return The bytes for reason.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getReasonBytes() {
            return instance.getReasonBytes();
        }
        /**
         * <pre>
         *注册项目理由
         * </pre>
         *
         * <code>string reason = 5;</code>
         * @param value The reason to set.
         * @return This builder for chaining.
         */
        public Builder setReason(
                String value) {
            copyOnWrite();
            instance.setReason(value);
            return this;
        }
        /**
         * <pre>
         *注册项目理由
         * </pre>
         *
         * <code>string reason = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearReason() {
            copyOnWrite();
            instance.clearReason();
            return this;
        }
        /**
         * <pre>
         *注册项目理由
         * </pre>
         *
         * <code>string reason = 5;</code>
         * @param value The bytes for reason to set.
         * @return This builder for chaining.
         */
        public Builder setReasonBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setReasonBytes(value);
            return this;
        }

        /**
         * <pre>
         *注册用户openid
         * </pre>
         *
         * <code>string openID = 6;</code>
         * @return The openID.
         */
        @java.lang.Override
        public String getOpenID() {
            return instance.getOpenID();
        }
        /**
         * <pre>
         *注册用户openid
         * </pre>
         *
         * <code>string openID = 6;</code>
         * @return The bytes for openID.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getOpenIDBytes() {
            return instance.getOpenIDBytes();
        }
        /**
         * <pre>
         *注册用户openid
         * </pre>
         *
         * <code>string openID = 6;</code>
         * @param value The openID to set.
         * @return This builder for chaining.
         */
        public Builder setOpenID(
                String value) {
            copyOnWrite();
            instance.setOpenID(value);
            return this;
        }
        /**
         * <pre>
         *注册用户openid
         * </pre>
         *
         * <code>string openID = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearOpenID() {
            copyOnWrite();
            instance.clearOpenID();
            return this;
        }
        /**
         * <pre>
         *注册用户openid
         * </pre>
         *
         * <code>string openID = 6;</code>
         * @param value The bytes for openID to set.
         * @return This builder for chaining.
         */
        public Builder setOpenIDBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setOpenIDBytes(value);
            return this;
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Fresh instances get the default values set by the private constructor.
                return new RegisterProjectReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                RegisterProjectReq other = (RegisterProjectReq) arg1;
                // For each field the visitor is told whether this and other hold a non-default
                // value. 0 and "" therefore count as unset when the visitor combines the two.
                user_ = visitor.visitMessage(user_, other.user_);
                projectID_ = visitor.visitLong(projectID_ != 0L, projectID_,
                        other.projectID_ != 0L, other.projectID_);
                name_ = visitor.visitString(!name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                phoneNumber_ = visitor.visitString(!phoneNumber_.isEmpty(), phoneNumber_,
                        !other.phoneNumber_.isEmpty(), other.phoneNumber_);
                reason_ = visitor.visitString(!reason_.isEmpty(), reason_,
                        !other.reason_.isEmpty(), other.reason_);
                openID_ = visitor.visitString(!openID_.isEmpty(), openID_,
                        !other.openID_.isEmpty(), other.openID_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Each tag is (field number << 3) | wire type. Field 1 is 1<<3|2 = 10
                        // (length-delimited), field 2 is 2<<3|0 = 16 (varint), and fields 3 to 6
                        // are 26, 34, 42 and 50. Renumbering a field means changing its case label
                        // here too.
                        switch (tag) {
                            // readTag returns 0 at end of input, which ends the loop normally.
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // An already present user is merged with the one read from the stream
                                UserId.Builder subBuilder = null;
                                // A repeated field 1 on the wire does not replace the earlier
                                // value. The earlier user is taken as a builder, the new one is
                                // merged on top, and buildPartial skips required-field checks.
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
                            case 16:
                                // Scalar and string fields seen more than once keep the last value
                                // read.
                                projectID_ = input.readInt64();
                                break;
                            case 26:
                                // Strings that are not valid UTF-8 make parsing fail rather than
                                // being stored with replacement characters.
                                name_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                phoneNumber_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                reason_ = input.readStringRequireUtf8();
                                break;
                            case 50:
                                openID_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown fields are skipped and not stored, so re-serializing
                                // drops them. skipField returns false on an end-group tag, which
                                // also stops parsing.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so failures are wrapped in
                        // RuntimeException. setUnfinishedMessage attaches this partly filled
                        // instance to the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are converted to InvalidProtocolBufferException first,
                        // so callers see one exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // When reached by falling through from MERGE_FROM_STREAM, the parsed data lives in
                // this instance, not in the returned default instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation. PARSER is volatile, so another thread never sees a
                // half-built parser. The local copy avoids a second volatile read on the fast
                // path.
                com.google.protobuf.Parser<RegisterProjectReq> parser = PARSER;
                if (parser == null) {
                    synchronized (RegisterProjectReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<RegisterProjectReq>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Reached for any MethodToInvoke value not handled above.
        throw new UnsupportedOperationException();
    }


    private static final RegisterProjectReq DEFAULT_INSTANCE;
    static {
        // Made immutable once at class load. It is shared as the builder and parser prototype and
        // as the source of default strings for the clear methods.
        DEFAULT_INSTANCE = new RegisterProjectReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static RegisterProjectReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RegisterProjectReq> PARSER;

    /**
     * Returns the same lazily created parser as GET_PARSER, shared by all threads.
     */
    public static com.google.protobuf.Parser<RegisterProjectReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
