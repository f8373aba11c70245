/*
 * Holds a request made of a nested user message, a 64-bit team id and five text fields, and
 * converts it to and from the protobuf binary wire format through the lite runtime. Outside code
 * changes values only through the nested Builder, which copies its wrapped instance before each
 * write and then forwards to the private setters here. The static parseFrom overloads hand
 * DEFAULT_INSTANCE to the runtime, which calls dynamicMethod to get a fresh instance and fill it
 * tag by tag from the stream. getSerializedSize and writeTo skip any field still at its default,
 * so empty strings, a zero team id and an absent user never reach the wire.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * 添加车牌信息的请求
 */
public final class AddLicensePlateReq extends
        GeneratedMessageLite<AddLicensePlateReq, AddLicensePlateReq.Builder> implements
        AddLicensePlateReqOrBuilder {
    /**
     * Every string field starts as the empty string rather than null, because the size, write and
     * visit code call isEmpty on them with no null check; user_ stays null, which hasUser reports
     * as absent.
     */
    private AddLicensePlateReq() {
        licensePlate_ = "";
        phone_ = "";
        userName_ = "";
        address_ = "";
        remark_ = "";
    }

    /**
     * Field numbers feed the wire tags: a tag is the field number shifted left three bits plus the
     * wire type, so field 1 with length-delimited type 2 gives the 10 matched in
     * MERGE_FROM_STREAM.
     */
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the user field is unset; getUser then returns the shared default UserId instead
     * of null, so callers must use hasUser to tell an absent user from an empty one.
     */
    private UserId user_;
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
        return user_ != null;
    }
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Calling getClass on null throws NullPointerException, so a null value is rejected before
        // the field is touched; clearUser is the way to unset the field.
        value.getClass();
        user_ = value;

    }
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    private void setUser(UserId.Builder builderForValue) {
        // The builder is built at once, so later changes to that builder do not reach this
        // message.
        user_ = builderForValue.build();

    }
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // Only an already set, non-default user is merged field by field; otherwise the incoming
        // value replaces it outright. For example, with user_ unset and value U, user_ becomes U
        // itself; with user_ set to A, the result is a copy of A with U's set fields laid over it,
        // built without an initialization check.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    private void clearUser() {  user_ = null;

    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Zero doubles as unset: it is never written to the wire and a merge treats it as absent, so a
     * real team id of 0 cannot be told apart from a missing one.
     */
    private long teamID_;
    /**
     * <pre>
     * 车队的id
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    @Override
    public long getTeamID() {
        return teamID_;
    }
    /**
     * <pre>
     * 车队的id
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    private void setTeamID(long value) {

        teamID_ = value;
    }
    /**
     * <pre>
     * 车队的id
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    private void clearTeamID() {

        // Resetting to 0 also drops the field from serialized output.
        teamID_ = 0L;
    }

    public static final int LICENSEPLATE_FIELD_NUMBER = 3;
    /**
     * Never null; the empty string means unset and is not serialized.
     */
    private String licensePlate_;
    /**
     * <pre>
     * 车牌号
     * </pre>
     *
     * <code>string licensePlate = 3;</code>
     */
    @Override
    public String getLicensePlate() {
        return licensePlate_;
    }
    /**
     * <pre>
     * 车牌号
     * </pre>
     *
     * <code>string licensePlate = 3;</code>
     */
    @Override
    public ByteString
    getLicensePlateBytes() {
        // The stored String is encoded to UTF-8 on every call, allocating a new ByteString each
        // time; no byte form is cached.
        return ByteString.copyFromUtf8(licensePlate_);
    }
    /**
     * <pre>
     * 车牌号
     * </pre>
     *
     * <code>string licensePlate = 3;</code>
     */
    private void setLicensePlate(
            String value) {
        // Same null check as setUser: a null value throws before the field changes.
        value.getClass();

        licensePlate_ = value;
    }
    /**
     * <pre>
     * 车牌号
     * </pre>
     *
     * <code>string licensePlate = 3;</code>
     */
    private void clearLicensePlate() {

        // Takes the default instance's value, the empty string set by the constructor, which
        // removes the field from serialized output.
        licensePlate_ = getDefaultInstance().getLicensePlate();
    }
    /**
     * <pre>
     * 车牌号
     * </pre>
     *
     * <code>string licensePlate = 3;</code>
     */
    private void setLicensePlateBytes(
            ByteString value) {
        // Byte strings that are not valid UTF-8 are rejected before decoding, so the field only
        // holds text that can be written back unchanged.
        checkByteStringIsUtf8(value);
        licensePlate_ = value.toStringUtf8();

    }

    public static final int PHONE_FIELD_NUMBER = 4;
    /**
     * Same rules as licensePlate_: never null, and empty counts as unset.
     */
    private String phone_;
    /**
     * <pre>
     * 手机号
     * </pre>
     *
     * <code>string phone = 4;</code>
     */
    @Override
    public String getPhone() {
        return phone_;
    }
    /**
     * <pre>
     * 手机号
     * </pre>
     *
     * <code>string phone = 4;</code>
     */
    @Override
    public ByteString
    getPhoneBytes() {
        return ByteString.copyFromUtf8(phone_);
    }
    /**
     * <pre>
     * 手机号
     * </pre>
     *
     * <code>string phone = 4;</code>
     */
    private void setPhone(
            String value) {
        value.getClass();

        phone_ = value;
    }
    /**
     * <pre>
     * 手机号
     * </pre>
     *
     * <code>string phone = 4;</code>
     */
    private void clearPhone() {

        phone_ = getDefaultInstance().getPhone();
    }
    /**
     * <pre>
     * 手机号
     * </pre>
     *
     * <code>string phone = 4;</code>
     */
    private void setPhoneBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        phone_ = value.toStringUtf8();

    }

    public static final int USERNAME_FIELD_NUMBER = 5;
    /**
     * Same rules as licensePlate_: never null, and empty counts as unset.
     */
    private String userName_;
    /**
     * <pre>
     * 车主姓名
     * </pre>
     *
     * <code>string userName = 5;</code>
     */
    @Override
    public String getUserName() {
        return userName_;
    }
    /**
     * <pre>
     * 车主姓名
     * </pre>
     *
     * <code>string userName = 5;</code>
     */
    @Override
    public ByteString
    getUserNameBytes() {
        return ByteString.copyFromUtf8(userName_);
    }
    /**
     * <pre>
     * 车主姓名
     * </pre>
     *
     * <code>string userName = 5;</code>
     */
    private void setUserName(
            String value) {
        value.getClass();

        userName_ = value;
    }
    /**
     * <pre>
     * 车主姓名
     * </pre>
     *
     * <code>string userName = 5;</code>
     */
    private void clearUserName() {

        userName_ = getDefaultInstance().getUserName();
    }
    /**
     * <pre>
     * 车主姓名
     * </pre>
     *
     * <code>string userName = 5;</code>
     */
    private void setUserNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        userName_ = value.toStringUtf8();

    }

    public static final int ADDRESS_FIELD_NUMBER = 6;
    /**
     * Same rules as licensePlate_: never null, and empty counts as unset.
     */
    private String address_;
    /**
     * <pre>
     * 地址
     * </pre>
     *
     * <code>string address = 6;</code>
     */
    @Override
    public String getAddress() {
        return address_;
    }
    /**
     * <pre>
     * 地址
     * </pre>
     *
     * <code>string address = 6;</code>
     */
    @Override
    public ByteString
    getAddressBytes() {
        return ByteString.copyFromUtf8(address_);
    }
    /**
     * <pre>
     * 地址
     * </pre>
     *
     * <code>string address = 6;</code>
     */
    private void setAddress(
            String value) {
        value.getClass();

        address_ = value;
    }
    /**
     * <pre>
     * 地址
     * </pre>
     *
     * <code>string address = 6;</code>
     */
    private void clearAddress() {

        address_ = getDefaultInstance().getAddress();
    }
    /**
     * <pre>
     * 地址
     * </pre>
     *
     * <code>string address = 6;</code>
     */
    private void setAddressBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        address_ = value.toStringUtf8();

    }

    public static final int REMARK_FIELD_NUMBER = 7;
    /**
     * Same rules as licensePlate_: never null, and empty counts as unset.
     */
    private String remark_;
    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string remark = 7;</code>
     */
    @Override
    public String getRemark() {
        return remark_;
    }
    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string remark = 7;</code>
     */
    @Override
    public ByteString
    getRemarkBytes() {
        return ByteString.copyFromUtf8(remark_);
    }
    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string remark = 7;</code>
     */
    private void setRemark(
            String value) {
        value.getClass();

        remark_ = value;
    }
    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string remark = 7;</code>
     */
    private void clearRemark() {

        remark_ = getDefaultInstance().getRemark();
    }
    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string remark = 7;</code>
     */
    private void setRemarkBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        remark_ = value.toStringUtf8();

    }

    /**
     * Each overload passes DEFAULT_INSTANCE so the runtime knows which type to build; malformed or
     * truncated input raises InvalidProtocolBufferException instead of returning a partial
     * message.
     */
    public static AddLicensePlateReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is handed on to the nested user parse in MERGE_FROM_STREAM.
     */
    public static AddLicensePlateReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AddLicensePlateReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AddLicensePlateReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * The whole remaining stream is read as one message.
     */
    public static AddLicensePlateReq parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AddLicensePlateReq parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * A varint length prefix is read first and then exactly that many bytes, so several messages
     * can be read one after another from a single stream.
     */
    public static AddLicensePlateReq parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AddLicensePlateReq parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AddLicensePlateReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AddLicensePlateReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default instance; the builder copies it before its first write, so
     * DEFAULT_INSTANCE itself stays unchanged.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Every set field of prototype is copied into a fresh builder; since the builder's user is
     * unset, a set prototype user is taken as is rather than merged.
     */
    public static Builder newBuilder(AddLicensePlateReq prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 添加车牌信息的请求
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AddLicensePlateReq, Builder> implements
            AddLicensePlateReqOrBuilder {
        // Construct using com.ai.marki.protobuf.AddLicensePlateReq.newBuilder()
        private Builder() {
            // Wraps the default instance until the first copyOnWrite swaps in a private mutable
            // copy.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            // Builder getters read the wrapped instance directly, so they reflect every set, merge
            // and clear made so far.
            return instance.hasUser();
        }
        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>UserId user = 1;</code>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }
        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite must run before the instance is touched, so a message already returned
            // by build is not changed by later calls on this builder.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            // Follows the instance rule: merges into a set user, otherwise replaces it.
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }
        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>UserId user = 1;</code>
         */
        public Builder clearUser() {  copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <pre>
         * 车队的id
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        @Override
        public long getTeamID() {
            return instance.getTeamID();
        }
        /**
         * <pre>
         * 车队的id
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        public Builder setTeamID(long value) {
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }
        /**
         * <pre>
         * 车队的id
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        public Builder clearTeamID() {  copyOnWrite();
            instance.clearTeamID();
            return this;
        }

        /**
         * <pre>
         * 车牌号
         * </pre>
         *
         * <code>string licensePlate = 3;</code>
         */
        @Override
        public String getLicensePlate() {
            return instance.getLicensePlate();
        }
        /**
         * <pre>
         * 车牌号
         * </pre>
         *
         * <code>string licensePlate = 3;</code>
         */
        @Override
        public ByteString
        getLicensePlateBytes() {
            return instance.getLicensePlateBytes();
        }
        /**
         * <pre>
         * 车牌号
         * </pre>
         *
         * <code>string licensePlate = 3;</code>
         */
        public Builder setLicensePlate(
                String value) {
            copyOnWrite();
            instance.setLicensePlate(value);
            return this;
        }
        /**
         * <pre>
         * 车牌号
         * </pre>
         *
         * <code>string licensePlate = 3;</code>
         */
        public Builder clearLicensePlate() {  copyOnWrite();
            instance.clearLicensePlate();
            return this;
        }
        /**
         * <pre>
         * 车牌号
         * </pre>
         *
         * <code>string licensePlate = 3;</code>
         */
        public Builder setLicensePlateBytes(
                ByteString value) {
            // Invalid UTF-8 throws from the instance setter after the copy is made, leaving the
            // copied fields as they were.
            copyOnWrite();
            instance.setLicensePlateBytes(value);
            return this;
        }

        /**
         * <pre>
         * 手机号
         * </pre>
         *
         * <code>string phone = 4;</code>
         */
        @Override
        public String getPhone() {
            return instance.getPhone();
        }
        /**
         * <pre>
         * 手机号
         * </pre>
         *
         * <code>string phone = 4;</code>
         */
        @Override
        public ByteString
        getPhoneBytes() {
            return instance.getPhoneBytes();
        }
        /**
         * <pre>
         * 手机号
         * </pre>
         *
         * <code>string phone = 4;</code>
         */
        public Builder setPhone(
                String value) {
            copyOnWrite();
            instance.setPhone(value);
            return this;
        }
        /**
         * <pre>
         * 手机号
         * </pre>
         *
         * <code>string phone = 4;</code>
         */
        public Builder clearPhone() {  copyOnWrite();
            instance.clearPhone();
            return this;
        }
        /**
         * <pre>
         * 手机号
         * </pre>
         *
         * <code>string phone = 4;</code>
         */
        public Builder setPhoneBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPhoneBytes(value);
            return this;
        }

        /**
         * <pre>
         * 车主姓名
         * </pre>
         *
         * <code>string userName = 5;</code>
         */
        @Override
        public String getUserName() {
            return instance.getUserName();
        }
        /**
         * <pre>
         * 车主姓名
         * </pre>
         *
         * <code>string userName = 5;</code>
         */
        @Override
        public ByteString
        getUserNameBytes() {
            return instance.getUserNameBytes();
        }
        /**
         * <pre>
         * 车主姓名
         * </pre>
         *
         * <code>string userName = 5;</code>
         */
        public Builder setUserName(
                String value) {
            copyOnWrite();
            instance.setUserName(value);
            return this;
        }
        /**
         * <pre>
         * 车主姓名
         * </pre>
         *
         * <code>string userName = 5;</code>
         */
        public Builder clearUserName() {  copyOnWrite();
            instance.clearUserName();
            return this;
        }
        /**
         * <pre>
         * 车主姓名
         * </pre>
         *
         * <code>string userName = 5;</code>
         */
        public Builder setUserNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUserNameBytes(value);
            return this;
        }

        /**
         * <pre>
         * 地址
         * </pre>
         *
         * <code>string address = 6;</code>
         */
        @Override
        public String getAddress() {
            return instance.getAddress();
        }
        /**
         * <pre>
         * 地址
         * </pre>
         *
         * <code>string address = 6;</code>
         */
        @Override
        public ByteString
        getAddressBytes() {
            return instance.getAddressBytes();
        }
        /**
         * <pre>
         * 地址
         * </pre>
         *
         * <code>string address = 6;</code>
         */
        public Builder setAddress(
                String value) {
            copyOnWrite();
            instance.setAddress(value);
            return this;
        }
        /**
         * <pre>
         * 地址
         * </pre>
         *
         * <code>string address = 6;</code>
         */
        public Builder clearAddress() {  copyOnWrite();
            instance.clearAddress();
            return this;
        }
        /**
         * <pre>
         * 地址
         * </pre>
         *
         * <code>string address = 6;</code>
         */
        public Builder setAddressBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAddressBytes(value);
            return this;
        }

        /**
         * <pre>
         * 备注
         * </pre>
         *
         * <code>string remark = 7;</code>
         */
        @Override
        public String getRemark() {
            return instance.getRemark();
        }
        /**
         * <pre>
         * 备注
         * </pre>
         *
         * <code>string remark = 7;</code>
         */
        @Override
        public ByteString
        getRemarkBytes() {
            return instance.getRemarkBytes();
        }
        /**
         * <pre>
         * 备注
         * </pre>
         *
         * <code>string remark = 7;</code>
         */
        public Builder setRemark(
                String value) {
            copyOnWrite();
            instance.setRemark(value);
            return this;
        }
        /**
         * <pre>
         * 备注
         * </pre>
         *
         * <code>string remark = 7;</code>
         */
        public Builder clearRemark() {  copyOnWrite();
            instance.clearRemark();
            return this;
        }
        /**
         * <pre>
         * 备注
         * </pre>
         *
         * <code>string remark = 7;</code>
         */
        public Builder setRemarkBytes(
                ByteString value) {
            copyOnWrite();
            instance.setRemarkBytes(value);
            return this;
        }
    }
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The runtime routes its per-type work through this switch; any kind not handled reaches
        // the UnsupportedOperationException at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Parsing and builders get a fresh instance here with empty strings and no user,
                // to be filled in place.
                return new AddLicensePlateReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no list or map fields to freeze, so nothing needs doing.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Each field goes to the visitor with a flag for each side saying whether it counts as
            // set: non-null for user_, non-zero for teamID_, non-empty for strings. With a merge
            // visitor a set value from other replaces this one; for example this phone "" and
            // other phone "123" gives "123", while other phone "" keeps this side's value.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                AddLicensePlateReq other = (AddLicensePlateReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                licensePlate_ = visitor.visitString(
                        !licensePlate_.isEmpty(), licensePlate_,
                        !other.licensePlate_.isEmpty(), other.licensePlate_);
                phone_ = visitor.visitString(
                        !phone_.isEmpty(), phone_,
                        !other.phone_.isEmpty(), other.phone_);
                userName_ = visitor.visitString(
                        !userName_.isEmpty(), userName_,
                        !other.userName_.isEmpty(), other.userName_);
                address_ = visitor.visitString(
                        !address_.isEmpty(), address_,
                        !other.address_.isEmpty(), other.address_);
                remark_ = visitor.visitString(
                        !remark_.isEmpty(), remark_,
                        !other.remark_.isEmpty(), other.remark_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                // Reads tag after tag until the input ends, filling this instance in place.
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of input, which stops the loop.
                            case 0:
                                done = true;
                                break;
                            // Unknown fields are skipped and dropped, not kept; skipField returns
                            // false on an end-group tag, which also ends this message.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 as length-delimited. If a user was already read,
                            // the new one is merged into it, so a user spread over two occurrences
                            // combines instead of the second replacing the first.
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
                            // Tag 16 is field 2 as a varint; a later occurrence overwrites an
                            // earlier one.
                            case 16: {

                                teamID_ = input.readInt64();
                                break;
                            }
                            // Tags 26, 34, 42, 50 and 58 are fields 3 to 7 as length-delimited;
                            // readStringRequireUtf8 throws on invalid UTF-8, and the last
                            // occurrence of each field wins.
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                licensePlate_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                phone_ = s;
                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                userName_ = s;
                                break;
                            }
                            case 50: {
                                String s = input.readStringRequireUtf8();

                                address_ = s;
                                break;
                            }
                            case 58: {
                                String s = input.readStringRequireUtf8();

                                remark_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors escape wrapped in a RuntimeException, with this partly filled
                    // instance attached to show what was read before the failure.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other IO failures are first turned into InvalidProtocolBufferException, so
                    // the wrapped cause has one type in both branches.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER lets the unlocked first read see a
                // fully built parser, and the second check inside the lock keeps two threads from
                // each creating one.
                if (PARSER == null) {    synchronized (AddLicensePlateReq.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<AddLicensePlateReq>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; after the first call the stored total is returned
        // without walking the fields.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Worked example: teamID 5 and licensePlate "AB" give 2 bytes (tag plus one-byte varint)
        // and 4 bytes (tag, length, two bytes), 6 in total; a negative teamID takes a ten-byte
        // varint, 11 bytes with its tag.
        size = 0;
        // Counts the tag, the length prefix and the user's own encoded size.
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (teamID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, teamID_);
        }
        if (!licensePlate_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getLicensePlate());
        }
        if (!phone_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getPhone());
        }
        if (!userName_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getUserName());
        }
        if (!address_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(6, getAddress());
        }
        if (!remark_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(7, getRemark());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Fields are written in field-number order with the same skip rules as getSerializedSize; the
     * two must stay in step, because that size is used to size and length-prefix the output.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        if (!licensePlate_.isEmpty()) {
            output.writeString(3, getLicensePlate());
        }
        if (!phone_.isEmpty()) {
            output.writeString(4, getPhone());
        }
        if (!userName_.isEmpty()) {
            output.writeString(5, getUserName());
        }
        if (!address_.isEmpty()) {
            output.writeString(6, getAddress());
        }
        if (!remark_.isEmpty()) {
            output.writeString(7, getRemark());
        }
    }

    /**
     * Created lazily in the GET_PARSER case and shared by all callers afterwards.
     */
    private static volatile Parser<AddLicensePlateReq> PARSER;

    /**
     * Reaches the GET_PARSER case through getParserForType.
     */
    public static Parser<AddLicensePlateReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }


    /**
     * Shared empty message: parse entry points and newBuilder start from it, and the clear methods
     * read their defaults from it.
     */
    private static final AddLicensePlateReq DEFAULT_INSTANCE = new AddLicensePlateReq();
    static {
        // Frozen in the static block, before any parse or builder can use it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AddLicensePlateReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
