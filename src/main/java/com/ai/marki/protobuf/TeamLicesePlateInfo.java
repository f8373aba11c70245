/*
 * Holds one licence-plate record as an immutable Protocol Buffers lite message, with six scalar
 * fields and one nested MomUserInfo, and converts it to and from the protobuf wire format. Outside
 * parsing, values change through the nested Builder: each of its setters calls copyOnWrite and
 * then the matching private setter on the builder's own instance. writeTo and getSerializedSize go
 * through fields 1 to 7 in order and skip any field left at its default, and the size is cached
 * after the first computation. The static parseFrom overloads reach dynamicMethod's
 * MERGE_FROM_STREAM branch, which fills a fresh instance tag by tag. One immutable default
 * instance, built in the static block, serves as the template for builders and parsers and as the
 * source of cleared values.
 */
package com.ai.marki.protobuf;

/**
 * <pre>
 * 车牌信息类
 * 每辆车牌对应一些车牌信息，主要包括主人信息、联系方式等
 * </pre>
 *
 * Protobuf type {@code com.ai.marki.protobuf.TeamLicesePlateInfo}
 */
public  final class TeamLicesePlateInfo extends
        com.google.protobuf.GeneratedMessageLite<
                TeamLicesePlateInfo, TeamLicesePlateInfo.Builder> implements
        TeamLicesePlateInfoOrBuilder {
    /**
     * Every string field starts as empty rather than null. writeTo, getSerializedSize and VISIT
     * call isEmpty on these fields with no null check, and the clear methods copy these empty
     * values back from the default instance. recordTime_ stays 0 and user_ stays null by Java
     * defaults.
     */
    private TeamLicesePlateInfo() {
        licensePlate_ = "";
        phone_ = "";
        userName_ = "";
        address_ = "";
        remark_ = "";
    }
    public static final int LICENSEPLATE_FIELD_NUMBER = 1;
    /**
     * Never null: the constructor sets it to "", both setters reject null, and parsing stores only
     * strings read from the input. An empty value counts as unset and is not written.
     */
    private String licensePlate_;
    /**
     * <pre>
     * 车牌号（京A000A0）
     * </pre>
     *
     * <code>string licensePlate = 1;</code>
     */
    @Override
    public String getLicensePlate() {
        return licensePlate_;
    }
    /**
     * <pre>
     * 车牌号（京A000A0）
     * </pre>
     *
     * <code>string licensePlate = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getLicensePlateBytes() {
        // Encodes the held String again on every call, so each call allocates a new ByteString.
        // Three ASCII characters give 3 bytes; each Chinese character gives 3 bytes.
        return com.google.protobuf.ByteString.copyFromUtf8(licensePlate_);
    }
    /**
     * <pre>
     * 车牌号（京A000A0）
     * </pre>
     *
     * <code>string licensePlate = 1;</code>
     */
    private void setLicensePlate(
            String value) {
        // Refusing null here keeps the never-null rule that serialization relies on.
        if (value == null) {
            throw new NullPointerException();
        }

        licensePlate_ = value;
    }
    /**
     * <pre>
     * 车牌号（京A000A0）
     * </pre>
     *
     * <code>string licensePlate = 1;</code>
     */
    private void clearLicensePlate() {

        // Takes the default instance's value, which its constructor set to the empty string. The
        // field then counts as unset and is skipped on write.
        licensePlate_ = getDefaultInstance().getLicensePlate();
    }
    /**
     * <pre>
     * 车牌号（京A000A0）
     * </pre>
     *
     * <code>string licensePlate = 1;</code>
     */
    private void setLicensePlateBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected with an exception before anything is stored.
        // This matches the readStringRequireUtf8 check used when parsing.
        checkByteStringIsUtf8(value);
        licensePlate_ = value.toStringUtf8();

    }

    public static final int PHONE_FIELD_NUMBER = 2;
    /**
     * Same rules as licensePlate_: never null, and empty means unset and is not written.
     */
    private String phone_;
    /**
     * <code>string phone = 2;</code>
     */
    @Override
    public String getPhone() {
        return phone_;
    }
    /**
     * <code>string phone = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getPhoneBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(phone_);
    }
    /**
     * <code>string phone = 2;</code>
     */
    private void setPhone(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        phone_ = value;
    }
    /**
     * <code>string phone = 2;</code>
     */
    private void clearPhone() {

        // Same reset-to-empty step as the plate field, so phone is dropped from the output
        // afterwards.
        phone_ = getDefaultInstance().getPhone();
    }
    /**
     * <code>string phone = 2;</code>
     */
    private void setPhoneBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        phone_ = value.toStringUtf8();

    }

    public static final int RECORDTIME_FIELD_NUMBER = 3;
    /**
     * 0 is both the default and the unset value. A record time of 0 is not written, and it reads
     * back as 0 either way.
     */
    private int recordTime_;
    /**
     * <pre>
     * 车牌录入时间
     * </pre>
     *
     * <code>int32 recordTime = 3;</code>
     */
    @Override
    public int getRecordTime() {
        return recordTime_;
    }
    /**
     * <pre>
     * 车牌录入时间
     * </pre>
     *
     * <code>int32 recordTime = 3;</code>
     */
    private void setRecordTime(int value) {

        // Accepts any int, negatives included; getSerializedSize shows what a negative value costs
        // on the wire.
        recordTime_ = value;
    }
    /**
     * <pre>
     * 车牌录入时间
     * </pre>
     *
     * <code>int32 recordTime = 3;</code>
     */
    private void clearRecordTime() {

        recordTime_ = 0;
    }

    public static final int USER_FIELD_NUMBER = 4;
    /**
     * null means no user. hasUser tests exactly this, and getUser substitutes MomUserInfo's
     * default instance. writeTo writes field 4 whenever this is non-null, even when the nested
     * message has no fields set.
     */
    private MomUserInfo user_;
    /**
     * <pre>
     * 车牌关联的用户
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.MomUserInfo user = 4;</code>
     */
    @Override
    public boolean hasUser() {
        // True after setUser, after a successful merge, or after field 4 has been read from input.
        // clearUser makes it false again.
        return user_ != null;
    }
    /**
     * <pre>
     * 车牌关联的用户
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.MomUserInfo user = 4;</code>
     */
    @Override
    public MomUserInfo getUser() {
        // Never returns null, so callers can read nested fields without a check. Use hasUser to
        // tell an absent user from an empty one.
        return user_ == null ? MomUserInfo.getDefaultInstance() : user_;
    }
    /**
     * <pre>
     * 车牌关联的用户
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.MomUserInfo user = 4;</code>
     */
    private void setUser(MomUserInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Stores the reference as given. Null is refused so that hasUser's null test keeps meaning
        // unset.
        user_ = value;

    }
    /**
     * <pre>
     * 车牌关联的用户
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.MomUserInfo user = 4;</code>
     */
    private void setUser(
            MomUserInfo.Builder builderForValue) {
        // Builds builderForValue at the moment of the call, so later changes to that builder do
        // not reach this message.
        user_ = builderForValue.build();

    }
    /**
     * <pre>
     * 车牌关联的用户
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.MomUserInfo user = 4;</code>
     */
    private void mergeUser(MomUserInfo value) {
        // Merges only into a real, non-default user. The held message is copied into a builder,
        // value's set fields are laid over it, and buildPartial skips the initialization check.
        // When no user is held, or the shared default instance is held, value replaces it
        // outright.
        if (user_ != null &&
                user_ != MomUserInfo.getDefaultInstance()) {
            user_ =
                    MomUserInfo.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }
    /**
     * <pre>
     * 车牌关联的用户
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.MomUserInfo user = 4;</code>
     */
    private void clearUser() {
        // Returns the field to the unset state: hasUser turns false and field 4 is no longer
        // written.
        user_ = null;

    }

    public static final int USERNAME_FIELD_NUMBER = 5;
    /**
     * Same never-null, empty-means-unset rules as the other string fields.
     */
    private String userName_;
    /**
     * <pre>
     * 车牌主人的名字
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
     * 车牌主人的名字
     * </pre>
     *
     * <code>string userName = 5;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getUserNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(userName_);
    }
    /**
     * <pre>
     * 车牌主人的名字
     * </pre>
     *
     * <code>string userName = 5;</code>
     */
    private void setUserName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        userName_ = value;
    }
    /**
     * <pre>
     * 车牌主人的名字
     * </pre>
     *
     * <code>string userName = 5;</code>
     */
    private void clearUserName() {

        // Like the other clear methods, this resets to "", so field 5 is skipped by writeTo and
        // getSerializedSize.
        userName_ = getDefaultInstance().getUserName();
    }
    /**
     * <pre>
     * 车牌主人的名字
     * </pre>
     *
     * <code>string userName = 5;</code>
     */
    private void setUserNameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        userName_ = value.toStringUtf8();

    }

    public static final int ADDRESS_FIELD_NUMBER = 6;
    /**
     * Same never-null, empty-means-unset rules as the other string fields.
     */
    private String address_;
    /**
     * <pre>
     * 车牌主人所住位置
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
     * 车牌主人所住位置
     * </pre>
     *
     * <code>string address = 6;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getAddressBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(address_);
    }
    /**
     * <pre>
     * 车牌主人所住位置
     * </pre>
     *
     * <code>string address = 6;</code>
     */
    private void setAddress(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        address_ = value;
    }
    /**
     * <pre>
     * 车牌主人所住位置
     * </pre>
     *
     * <code>string address = 6;</code>
     */
    private void clearAddress() {

        address_ = getDefaultInstance().getAddress();
    }
    /**
     * <pre>
     * 车牌主人所住位置
     * </pre>
     *
     * <code>string address = 6;</code>
     */
    private void setAddressBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        address_ = value.toStringUtf8();

    }

    public static final int REMARK_FIELD_NUMBER = 7;
    /**
     * Same never-null, empty-means-unset rules as the other string fields.
     */
    private String remark_;
    /**
     * <pre>
     * 车牌备注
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
     * 车牌备注
     * </pre>
     *
     * <code>string remark = 7;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getRemarkBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(remark_);
    }
    /**
     * <pre>
     * 车牌备注
     * </pre>
     *
     * <code>string remark = 7;</code>
     */
    private void setRemark(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        remark_ = value;
    }
    /**
     * <pre>
     * 车牌备注
     * </pre>
     *
     * <code>string remark = 7;</code>
     */
    private void clearRemark() {

        remark_ = getDefaultInstance().getRemark();
    }
    /**
     * <pre>
     * 车牌备注
     * </pre>
     *
     * <code>string remark = 7;</code>
     */
    private void setRemarkBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        remark_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Each field is written only when it differs from its default (empty string, zero, or null
        // message), in field-number order 1 through 7. A record with nothing set serializes to
        // zero bytes.
        if (!licensePlate_.isEmpty()) {
            output.writeString(1, getLicensePlate());
        }
        if (!phone_.isEmpty()) {
            output.writeString(2, getPhone());
        }
        if (recordTime_ != 0) {
            // Int32 values are written as varints, and a negative recordTime is sign-extended to
            // ten bytes.
            output.writeInt32(3, recordTime_);
        }
        if (user_ != null) {
            // Writes the nested message as a length-delimited field: the tag, then the message's
            // size, then its bytes.
            output.writeMessage(4, getUser());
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

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation. After that, the cached
        // total is returned without going through the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!licensePlate_.isEmpty()) {
            // Each string costs one tag byte, a varint length and its UTF-8 bytes. For example,
            // seven characters with one Chinese character (3 bytes) and six ASCII characters give
            // 1 + 1 + 9 = 11 bytes.
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(1, getLicensePlate());
        }
        if (!phone_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getPhone());
        }
        if (recordTime_ != 0) {
            // Example: recordTime 300 takes one tag byte plus a two-byte varint, 3 bytes in total;
            // -1 takes 1 + 10 = 11.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(3, recordTime_);
        }
        if (user_ != null) {
            // Adds the tag byte, the varint length prefix and the nested message's own serialized
            // size.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(4, getUser());
        }
        if (!userName_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(5, getUserName());
        }
        if (!address_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(6, getAddress());
        }
        if (!remark_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(7, getRemark());
        }
        // Caches the total. Each term above must match what writeTo emits for the same field, or
        // length prefixes of enclosing messages would be wrong.
        memoizedSerializedSize = size;
        return size;
    }

    public static TeamLicesePlateInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parseFrom overload hands DEFAULT_INSTANCE to the library as a template. The library
        // creates a fresh instance through NEW_MUTABLE_INSTANCE and fills it via
        // MERGE_FROM_STREAM, throwing InvalidProtocolBufferException on malformed input.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TeamLicesePlateInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TeamLicesePlateInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TeamLicesePlateInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TeamLicesePlateInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TeamLicesePlateInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TeamLicesePlateInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first and then parses only that many bytes, so several
        // messages can follow one another in a single stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TeamLicesePlateInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TeamLicesePlateInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TeamLicesePlateInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance gives a builder whose instance starts with every field
        // unset.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TeamLicesePlateInfo prototype) {
        // Starts from the defaults and merges prototype, so every field set in prototype is copied
        // in; prototype itself is not changed.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 车牌信息类
     * 每辆车牌对应一些车牌信息，主要包括主人信息、联系方式等
     * </pre>
     *
     * Protobuf type {@code com.ai.marki.protobuf.TeamLicesePlateInfo}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    TeamLicesePlateInfo, Builder> implements
            TeamLicesePlateInfoOrBuilder {
        // Construct using com.ai.marki.protobuf.TeamLicesePlateInfo.newBuilder()
        private Builder() {
            // The base builder takes the default instance as the template for the mutable instance
            // that the setters below change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 车牌号（京A000A0）
         * </pre>
         *
         * <code>string licensePlate = 1;</code>
         */
        @Override
        public String getLicensePlate() {
            // Reads go straight to the builder's current instance, so they reflect every setter
            // called so far.
            return instance.getLicensePlate();
        }
        /**
         * <pre>
         * 车牌号（京A000A0）
         * </pre>
         *
         * <code>string licensePlate = 1;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getLicensePlateBytes() {
            return instance.getLicensePlateBytes();
        }
        /**
         * <pre>
         * 车牌号（京A000A0）
         * </pre>
         *
         * <code>string licensePlate = 1;</code>
         */
        public Builder setLicensePlate(
                String value) {
            // copyOnWrite runs first so that a message already returned by build() keeps its
            // values. The private setter then changes only the builder's own instance, and a null
            // value still throws NullPointerException there.
            copyOnWrite();
            instance.setLicensePlate(value);
            return this;
        }
        /**
         * <pre>
         * 车牌号（京A000A0）
         * </pre>
         *
         * <code>string licensePlate = 1;</code>
         */
        public Builder clearLicensePlate() {
            copyOnWrite();
            // The field goes back to empty and will be left out of the serialized bytes.
            instance.clearLicensePlate();
            return this;
        }
        /**
         * <pre>
         * 车牌号（京A000A0）
         * </pre>
         *
         * <code>string licensePlate = 1;</code>
         */
        public Builder setLicensePlateBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Throws when value is null or is not valid UTF-8, leaving the field unchanged.
            instance.setLicensePlateBytes(value);
            return this;
        }

        /**
         * <code>string phone = 2;</code>
         */
        @Override
        public String getPhone() {
            return instance.getPhone();
        }
        /**
         * <code>string phone = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getPhoneBytes() {
            return instance.getPhoneBytes();
        }
        /**
         * <code>string phone = 2;</code>
         */
        public Builder setPhone(
                String value) {
            copyOnWrite();
            instance.setPhone(value);
            return this;
        }
        /**
         * <code>string phone = 2;</code>
         */
        public Builder clearPhone() {
            copyOnWrite();
            // Same copy-then-change order as every mutating builder method.
            instance.clearPhone();
            return this;
        }
        /**
         * <code>string phone = 2;</code>
         */
        public Builder setPhoneBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPhoneBytes(value);
            return this;
        }

        /**
         * <pre>
         * 车牌录入时间
         * </pre>
         *
         * <code>int32 recordTime = 3;</code>
         */
        @Override
        public int getRecordTime() {
            return instance.getRecordTime();
        }
        /**
         * <pre>
         * 车牌录入时间
         * </pre>
         *
         * <code>int32 recordTime = 3;</code>
         */
        public Builder setRecordTime(int value) {
            copyOnWrite();
            instance.setRecordTime(value);
            return this;
        }
        /**
         * <pre>
         * 车牌录入时间
         * </pre>
         *
         * <code>int32 recordTime = 3;</code>
         */
        public Builder clearRecordTime() {
            copyOnWrite();
            // Back to 0, which is indistinguishable from never having been set.
            instance.clearRecordTime();
            return this;
        }

        /**
         * <pre>
         * 车牌关联的用户
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.MomUserInfo user = 4;</code>
         */
        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }
        /**
         * <pre>
         * 车牌关联的用户
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.MomUserInfo user = 4;</code>
         */
        @Override
        public MomUserInfo getUser() {
            return instance.getUser();
        }
        /**
         * <pre>
         * 车牌关联的用户
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.MomUserInfo user = 4;</code>
         */
        public Builder setUser(MomUserInfo value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        /**
         * <pre>
         * 车牌关联的用户
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.MomUserInfo user = 4;</code>
         */
        public Builder setUser(
                MomUserInfo.Builder builderForValue) {
            copyOnWrite();
            // builderForValue is built now; editing that builder afterwards does not affect this
            // one.
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <pre>
         * 车牌关联的用户
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.MomUserInfo user = 4;</code>
         */
        public Builder mergeUser(MomUserInfo value) {
            copyOnWrite();
            // Merge rules are those of the message's mergeUser: set nested fields of value
            // override, and unset ones keep the current user's values.
            instance.mergeUser(value);
            return this;
        }
        /**
         * <pre>
         * 车牌关联的用户
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.MomUserInfo user = 4;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            // After this, hasUser on the builder and on messages built from it returns false.
            instance.clearUser();
            return this;
        }

        /**
         * <pre>
         * 车牌主人的名字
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
         * 车牌主人的名字
         * </pre>
         *
         * <code>string userName = 5;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getUserNameBytes() {
            return instance.getUserNameBytes();
        }
        /**
         * <pre>
         * 车牌主人的名字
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
         * 车牌主人的名字
         * </pre>
         *
         * <code>string userName = 5;</code>
         */
        public Builder clearUserName() {
            copyOnWrite();
            instance.clearUserName();
            return this;
        }
        /**
         * <pre>
         * 车牌主人的名字
         * </pre>
         *
         * <code>string userName = 5;</code>
         */
        public Builder setUserNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Rejects null and invalid UTF-8 just as the plate bytes setter does.
            instance.setUserNameBytes(value);
            return this;
        }

        /**
         * <pre>
         * 车牌主人所住位置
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
         * 车牌主人所住位置
         * </pre>
         *
         * <code>string address = 6;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getAddressBytes() {
            return instance.getAddressBytes();
        }
        /**
         * <pre>
         * 车牌主人所住位置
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
         * 车牌主人所住位置
         * </pre>
         *
         * <code>string address = 6;</code>
         */
        public Builder clearAddress() {
            copyOnWrite();
            instance.clearAddress();
            return this;
        }
        /**
         * <pre>
         * 车牌主人所住位置
         * </pre>
         *
         * <code>string address = 6;</code>
         */
        public Builder setAddressBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Rejects null and invalid UTF-8 before storing the decoded string.
            instance.setAddressBytes(value);
            return this;
        }

        /**
         * <pre>
         * 车牌备注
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
         * 车牌备注
         * </pre>
         *
         * <code>string remark = 7;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getRemarkBytes() {
            return instance.getRemarkBytes();
        }
        /**
         * <pre>
         * 车牌备注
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
         * 车牌备注
         * </pre>
         *
         * <code>string remark = 7;</code>
         */
        public Builder clearRemark() {
            copyOnWrite();
            instance.clearRemark();
            return this;
        }
        /**
         * <pre>
         * 车牌备注
         * </pre>
         *
         * <code>string remark = 7;</code>
         */
        public Builder setRemarkBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setRemarkBytes(value);
            // Returning this lets calls be chained, as in
            // newBuilder().setPhone(p).setRemark(r).build().
            return this;
        }
    }
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The protobuf lite base class calls this single entry point for instance creation,
        // parsing, merging and parser lookup. Each MethodToInvoke value selects one branch below.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh mutable instance with every field unset, which builders and parsers then
                // fill.
                return new TeamLicesePlateInfo();
            }
            case IS_INITIALIZED: {
                // A non-null answer signals an initialized message. None of the fields is
                // required, so every instance passes.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There is nothing to freeze: the fields are strings, an int and a message
                // reference, and none of them is a mutable collection.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Walks every field with the visitor, passing for each field whether this and
                // other hold a non-default value. With the merge visitor, a set field in other
                // replaces this one and an unset one keeps it. For example, plate "" here and "X"
                // in other gives "X"; "Y" here and "" in other keeps "Y".
                Visitor visitor = (Visitor) arg0;
                TeamLicesePlateInfo other = (TeamLicesePlateInfo) arg1;
                licensePlate_ = visitor.visitString(
                        !licensePlate_.isEmpty(), licensePlate_,
                        !other.licensePlate_.isEmpty(), other.licensePlate_);
                phone_ = visitor.visitString(
                        !phone_.isEmpty(), phone_,
                        !other.phone_.isEmpty(), other.phone_);
                recordTime_ = visitor.visitInt(recordTime_ != 0, recordTime_,
                        other.recordTime_ != 0, other.recordTime_);
                // The message field has no presence flags, so the visitor gets both references.
                // When merging, it combines them when both are non-null and otherwise keeps
                // whichever one is present.
                user_ = (MomUserInfo) visitor.visitMessage(user_, other.user_);
                userName_ = visitor.visitString(
                        !userName_.isEmpty(), userName_,
                        !other.userName_.isEmpty(), other.userName_);
                address_ = visitor.visitString(
                        !address_.isEmpty(), address_,
                        !other.address_.isEmpty(), other.address_);
                remark_ = visitor.visitString(
                        !remark_.isEmpty(), remark_,
                        !other.remark_.isEmpty(), other.remark_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {

                }
                // Returns this instance, now holding the visited values.
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    // Reads one tag per pass until readTag returns 0 at end of input, or until
                    // skipField reports an end-group tag.
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Fields with numbers this type does not know are read past and
                                // dropped.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // A tag is the field number times 8 plus the wire type: 10 = 1·8 + 2
                            // for the length-delimited plate, 24 = 3·8 + 0 for the varint time, 34
                            // = 4·8 + 2 for the user, and so on up to 58 = 7·8 + 2. A string field
                            // that appears twice is simply overwritten, so the last occurrence
                            // wins.
                            case 10: {
                                // readStringRequireUtf8 throws InvalidProtocolBufferException for
                                // bytes that are not valid UTF-8.
                                String s = input.readStringRequireUtf8();

                                licensePlate_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                phone_ = s;
                                break;
                            }
                            case 24: {

                                recordTime_ = input.readInt32();
                                break;
                            }
                            case 34: {
                                MomUserInfo.Builder subBuilder = null;
                                // When a user was already read earlier in the same input, the new
                                // one is merged over it rather than replacing it, so two partial
                                // occurrences of field 4 combine.
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(MomUserInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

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
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The exception carries this partly filled message. It is wrapped in
                    // RuntimeException because dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Any other I/O error becomes an InvalidProtocolBufferException with the same
                    // message before being wrapped.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // The stream branch has no return of its own: when its read loop ends, control falls
            // through to this case.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<TeamLicesePlateInfo> parser = PARSER;
                // Double-checked lazy creation. The volatile PARSER is read once without the lock
                // and checked again under the class lock, so only one parser is ever stored even
                // when threads race.
                if (parser == null) {
                    synchronized (TeamLicesePlateInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<TeamLicesePlateInfo>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Reached for any MethodToInvoke value that the switch does not handle.
        throw new UnsupportedOperationException();
    }


    private static final TeamLicesePlateInfo DEFAULT_INSTANCE;
    static {
        // Built once at class load and then made immutable. The clear methods, builders and
        // parsers all share it as their template.
        DEFAULT_INSTANCE = new TeamLicesePlateInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TeamLicesePlateInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Starts null and is set exactly once, under the class lock, by the GET_PARSER branch.
     */
    private static volatile com.google.protobuf.Parser<TeamLicesePlateInfo> PARSER;

    public static com.google.protobuf.Parser<TeamLicesePlateInfo> parser() {
        // Goes through dynamicMethod's GET_PARSER branch, so every call after the first returns
        // the same parser object.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
