/*
 * Defines a protobuf-lite message with seven fields: a pay channel enum, a user id, an external
 * logon id, a nested period-rule message, a goods id, a goods description and a notify URL. Field
 * values sit in private fields that only private mutators change. The nested Builder is the public
 * way to set them: it copies its instance before each write and forwards to those mutators.
 * writeTo and getSerializedSize walk the same fields in field-number order and skip default
 * values. dynamicMethod answers the runtime's requests for new instances, builders, merging,
 * stream parsing and the shared parser, all anchored on one frozen default instance.
 */
package com.ai.marki.protobuf;

/**
 * The constructor is private, so instances come only from parseFrom, newBuilder,
 * getDefaultInstance or the runtime through dynamicMethod. PayAgreementSignReqOrBuilder lets code
 * read the same fields from either a message or a Builder.
 */
public  final class PayAgreementSignReq extends
        com.google.protobuf.GeneratedMessageLite<
                PayAgreementSignReq, PayAgreementSignReq.Builder> implements
        PayAgreementSignReqOrBuilder {
    /**
     * Starts every string field at the empty string so none of them is ever null; writeTo,
     * getSerializedSize and VISIT call isEmpty on them with no null check, and the clear methods
     * read these same empties back from the default instance.
     */
    private PayAgreementSignReq() {
        externalLogonId_ = "";
        goodsId_ = "";
        goodsDesc_ = "";
        notifyUrl_ = "";
    }
    /**
     * Field numbers 1 to 7 match the tags in MERGE_FROM_STREAM: a tag is the field number times 8
     * plus the wire type, so field 1 read as a varint arrives as tag 8.
     */
    public static final int CHANNEL_FIELD_NUMBER = 1;
    /**
     * Holds the raw enum number as set or parsed, even when no PayChannel constant matches it, so
     * an unknown value is kept and written back out unchanged by writeTo.
     */
    private int channel_;
    /**
     * <pre>
     *支付通道
     * </pre>
     */
    public int getChannelValue() {
        return channel_;
    }
    /**
     * <pre>
     *支付通道
     * </pre>
     */
    public  com.ai.marki.protobuf.PayChannel getChannel() {
        // forNumber yields null for numbers with no matching constant; in that case
        // getChannelValue still returns the stored number while this method returns UNRECOGNIZED.
        com.ai.marki.protobuf.PayChannel result = com.ai.marki.protobuf.PayChannel.forNumber(channel_);
        return result == null ? com.ai.marki.protobuf.PayChannel.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     *支付通道
     * </pre>
     */
    private void setChannelValue(int value) {
        channel_ = value;
    }
    /**
     * <pre>
     *支付通道
     * </pre>
     */
    private void setChannel(com.ai.marki.protobuf.PayChannel value) {
        if (value == null) {
            throw new NullPointerException();
        }

        // Stores the constant's number rather than the constant, so getChannelValue and the bytes
        // written by writeTo see the same value.
        channel_ = value.getNumber();

    }
    /**
     * <pre>
     *支付通道
     * </pre>
     */
    private void clearChannel() {

        channel_ = 0;
    }

    public static final int UID_FIELD_NUMBER = 2;
    /**
     * Zero doubles as unset: writeTo, getSerializedSize and VISIT all treat 0L as absent, so a uid
     * of 0 is never put on the wire.
     */
    private long uid_;
    /**
     * <pre>
     *用户ID
     * </pre>
     */
    public long getUid() {
        return uid_;
    }
    /**
     * <pre>
     *用户ID
     * </pre>
     */
    private void setUid(long value) {

        uid_ = value;
    }
    /**
     * <pre>
     *用户ID
     * </pre>
     */
    private void clearUid() {

        uid_ = 0L;
    }

    public static final int EXTERNAL_LOGON_ID_FIELD_NUMBER = 3;
    /**
     * Like the other string fields it is never null, and it is written as field 3 only when
     * non-empty.
     */
    private java.lang.String externalLogonId_;
    public java.lang.String getExternalLogonId() {
        return externalLogonId_;
    }
    public com.google.protobuf.ByteString
            getExternalLogonIdBytes() {
        // Encodes to UTF-8 on every call and returns a new ByteString each time; nothing is
        // cached.
        return com.google.protobuf.ByteString.copyFromUtf8(externalLogonId_);
    }
    private void setExternalLogonId(
            java.lang.String value) {
        // Null is rejected instead of stored, which keeps the non-null rule that the constructor
        // sets up.
        if (value == null) {
            throw new NullPointerException();
        }

        externalLogonId_ = value;
    }
    private void clearExternalLogonId() {

        // Resets to the default instance's value, which the constructor set to the empty string.
        externalLogonId_ = getDefaultInstance().getExternalLogonId();
    }
    private void setExternalLogonIdBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws on bytes that are not valid UTF-8 before any decoding, so the field never holds
        // text decoded from malformed input.
        checkByteStringIsUtf8(value);
        externalLogonId_ = value.toStringUtf8();

    }

    public static final int PERIOD_RULE_PARAMS_FIELD_NUMBER = 4;
    /**
     * Presence is tracked by null: null means field 4 is absent, while any non-null value, even an
     * empty message, counts as present and is written.
     */
    private com.ai.marki.protobuf.PeriodRuleParams periodRuleParams_;
    /**
     * <pre>
     *周期规则参数
     * </pre>
     */
    public boolean hasPeriodRuleParams() {
        return periodRuleParams_ != null;
    }
    /**
     * <pre>
     *周期规则参数
     * </pre>
     */
    public com.ai.marki.protobuf.PeriodRuleParams getPeriodRuleParams() {
        // Never returns null; an absent field reads as PeriodRuleParams' default instance, so only
        // hasPeriodRuleParams tells absent from empty.
        return periodRuleParams_ == null ? com.ai.marki.protobuf.PeriodRuleParams.getDefaultInstance() : periodRuleParams_;
    }
    /**
     * <pre>
     *周期规则参数
     * </pre>
     */
    private void setPeriodRuleParams(com.ai.marki.protobuf.PeriodRuleParams value) {
        if (value == null) {
            throw new NullPointerException();
        }
        periodRuleParams_ = value;

    }
    /**
     * <pre>
     *周期规则参数
     * </pre>
     */
    private void setPeriodRuleParams(
            com.ai.marki.protobuf.PeriodRuleParams.Builder builderForValue) {
        // Builds a snapshot at call time; later changes to builderForValue do not reach this
        // message.
        periodRuleParams_ = builderForValue.build();

    }
    /**
     * <pre>
     *周期规则参数
     * </pre>
     */
    private void mergePeriodRuleParams(com.ai.marki.protobuf.PeriodRuleParams value) {
        // Replaces outright when nothing or only the default instance is held. Otherwise it copies
        // the current value into a builder, merges value's fields on top, and finishes with
        // buildPartial, which skips the initialization check.
        if (periodRuleParams_ != null &&
                periodRuleParams_ != com.ai.marki.protobuf.PeriodRuleParams.getDefaultInstance()) {
            periodRuleParams_ =
                    com.ai.marki.protobuf.PeriodRuleParams.newBuilder(periodRuleParams_).mergeFrom(value).buildPartial();
        } else {
            periodRuleParams_ = value;
        }

    }
    /**
     * <pre>
     *周期规则参数
     * </pre>
     */
    private void clearPeriodRuleParams() {
        // Sets null rather than the default instance, so hasPeriodRuleParams becomes false and
        // writeTo stops emitting field 4.
        periodRuleParams_ = null;

    }

    public static final int GOODS_ID_FIELD_NUMBER = 5;
    private java.lang.String goodsId_;
    /**
     * <pre>
     *商品id
     * </pre>
     */
    public java.lang.String getGoodsId() {
        return goodsId_;
    }
    /**
     * <pre>
     *商品id
     * </pre>
     */
    public com.google.protobuf.ByteString
            getGoodsIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(goodsId_);
    }
    /**
     * <pre>
     *商品id
     * </pre>
     */
    private void setGoodsId(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        goodsId_ = value;
    }
    /**
     * <pre>
     *商品id
     * </pre>
     */
    private void clearGoodsId() {

        // Same reset pattern as the other strings: the default instance's goods id is the empty
        // string, so a cleared field is left out of the output.
        goodsId_ = getDefaultInstance().getGoodsId();
    }
    /**
     * <pre>
     *商品id
     * </pre>
     */
    private void setGoodsIdBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        goodsId_ = value.toStringUtf8();

    }

    public static final int GOODS_DESC_FIELD_NUMBER = 6;
    private java.lang.String goodsDesc_;
    /**
     * <pre>
     *商品描述
     * </pre>
     */
    public java.lang.String getGoodsDesc() {
        return goodsDesc_;
    }
    /**
     * <pre>
     *商品描述
     * </pre>
     */
    public com.google.protobuf.ByteString
            getGoodsDescBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(goodsDesc_);
    }
    /**
     * <pre>
     *商品描述
     * </pre>
     */
    private void setGoodsDesc(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        goodsDesc_ = value;
    }
    /**
     * <pre>
     *商品描述
     * </pre>
     */
    private void clearGoodsDesc() {

        goodsDesc_ = getDefaultInstance().getGoodsDesc();
    }
    /**
     * <pre>
     *商品描述
     * </pre>
     */
    private void setGoodsDescBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        goodsDesc_ = value.toStringUtf8();

    }

    public static final int NOTIFY_URL_FIELD_NUMBER = 7;
    private java.lang.String notifyUrl_;
    /**
     * <pre>
     *后台通知地址
     * </pre>
     */
    public java.lang.String getNotifyUrl() {
        return notifyUrl_;
    }
    /**
     * <pre>
     *后台通知地址
     * </pre>
     */
    public com.google.protobuf.ByteString
            getNotifyUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(notifyUrl_);
    }
    /**
     * <pre>
     *后台通知地址
     * </pre>
     */
    private void setNotifyUrl(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        notifyUrl_ = value;
    }
    /**
     * <pre>
     *后台通知地址
     * </pre>
     */
    private void clearNotifyUrl() {

        notifyUrl_ = getDefaultInstance().getNotifyUrl();
    }
    /**
     * <pre>
     *后台通知地址
     * </pre>
     */
    private void setNotifyUrlBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        notifyUrl_ = value.toStringUtf8();

    }

    /**
     * Writes fields in ascending field-number order and skips each one at its default: the channel
     * when it equals WeChatPay's number, uid when 0, strings when empty and the message when null.
     * getSerializedSize must test exactly the same conditions, or the computed size will not match
     * the bytes written.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // The channel is omitted when it equals WeChatPay's number, so that constant is the one a
        // reader gets back when field 1 is absent.
        if (channel_ != com.ai.marki.protobuf.PayChannel.WeChatPay.getNumber()) {
            output.writeEnum(1, channel_);
        }
        if (uid_ != 0L) {
            output.writeInt64(2, uid_);
        }
        if (!externalLogonId_.isEmpty()) {
            output.writeString(3, getExternalLogonId());
        }
        // Tests the field for null instead of calling hasPeriodRuleParams; an explicitly set empty
        // message is still written, as field 4 with a zero length.
        if (periodRuleParams_ != null) {
            output.writeMessage(4, getPeriodRuleParams());
        }
        if (!goodsId_.isEmpty()) {
            output.writeString(5, getGoodsId());
        }
        if (!goodsDesc_.isEmpty()) {
            output.writeString(6, getGoodsDesc());
        }
        if (!notifyUrl_.isEmpty()) {
            output.writeString(7, getNotifyUrl());
        }
    }

    public int getSerializedSize() {
        // memoizedSerializedSize stays at -1 until the first computation; after that, calls return
        // the cached total without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (channel_ != com.ai.marki.protobuf.PayChannel.WeChatPay.getNumber()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(1, channel_);
        }
        if (uid_ != 0L) {
            // For example, uid_ = 300 costs one tag byte plus a two-byte varint and adds 3, while
            // any negative uid takes ten varint bytes plus the tag.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(2, uid_);
        }
        if (!externalLogonId_.isEmpty()) {
            // computeStringSize counts the tag, the length prefix and the UTF-8 byte length, so a
            // five-character ASCII id adds 1 + 1 + 5 = 7.
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(3, getExternalLogonId());
        }
        if (periodRuleParams_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(4, getPeriodRuleParams());
        }
        if (!goodsId_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(5, getGoodsId());
        }
        if (!goodsDesc_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(6, getGoodsDesc());
        }
        if (!notifyUrl_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(7, getNotifyUrl());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the prototype,
     * and the result is filled through this class's MERGE_FROM_STREAM branch; malformed input
     * surfaces as InvalidProtocolBufferException.
     */
    public static com.ai.marki.protobuf.PayAgreementSignReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    /**
     * The registry travels into MERGE_FROM_STREAM as arg1, where the only use is reading the
     * nested field 4.
     */
    public static com.ai.marki.protobuf.PayAgreementSignReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.ai.marki.protobuf.PayAgreementSignReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.ai.marki.protobuf.PayAgreementSignReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.ai.marki.protobuf.PayAgreementSignReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.ai.marki.protobuf.PayAgreementSignReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length before the message bytes and reads only that many bytes, so several
     * messages can share one stream.
     */
    public static com.ai.marki.protobuf.PayAgreementSignReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ai.marki.protobuf.PayAgreementSignReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.ai.marki.protobuf.PayAgreementSignReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.ai.marki.protobuf.PayAgreementSignReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts out wrapping the shared default instance; the first write's
        // copyOnWrite swaps in a private copy, so the default is never changed.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.ai.marki.protobuf.PayAgreementSignReq prototype) {
        // Merges prototype into a fresh builder over the empty default, so the builder starts with
        // prototype's non-default field values.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each setter, clear and merge calls copyOnWrite before touching instance, so a message
     * already returned by build is not altered by later builder calls. Getters read instance
     * directly, with no copy.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.ai.marki.protobuf.PayAgreementSignReq, Builder>
            implements
            com.ai.marki.protobuf.PayAgreementSignReqOrBuilder {
        // Construct using com.ai.marki.protobuf.PayAgreementSignReq.newBuilder()
        private Builder() {
            // Passes the default instance as the starting state; it is copied on the first write
            // and never mutated.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *支付通道
         * </pre>
         */
        public int getChannelValue() {
            return instance.getChannelValue();
        }
        /**
         * <pre>
         *支付通道
         * </pre>
         */
        public Builder setChannelValue(int value) {
            // copyOnWrite must come before the mutation; in the reverse order the write could land
            // in a message that is shared.
            copyOnWrite();
            // Accepts any int, including numbers PayChannel does not define; getChannel then
            // reports such a number as UNRECOGNIZED.
            instance.setChannelValue(value);
            return this;
        }
        /**
         * <pre>
         *支付通道
         * </pre>
         */
        public  com.ai.marki.protobuf.PayChannel getChannel() {
            return instance.getChannel();
        }
        /**
         * <pre>
         *支付通道
         * </pre>
         */
        public Builder setChannel(com.ai.marki.protobuf.PayChannel value) {
            copyOnWrite();
            // A null value throws NullPointerException only after copyOnWrite has run, so the
            // builder's field values are unchanged by the failed call.
            instance.setChannel(value);
            return this;
        }
        /**
         * <pre>
         *支付通道
         * </pre>
         */
        public Builder clearChannel() {
            copyOnWrite();
            instance.clearChannel();
            return this;
        }

        /**
         * <pre>
         *用户ID
         * </pre>
         */
        public long getUid() {
            return instance.getUid();
        }
        /**
         * <pre>
         *用户ID
         * </pre>
         */
        public Builder setUid(long value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }
        /**
         * <pre>
         *用户ID
         * </pre>
         */
        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }

        public java.lang.String getExternalLogonId() {
            return instance.getExternalLogonId();
        }
        public com.google.protobuf.ByteString
                getExternalLogonIdBytes() {
            return instance.getExternalLogonIdBytes();
        }
        public Builder setExternalLogonId(
                java.lang.String value) {
            copyOnWrite();
            instance.setExternalLogonId(value);
            return this;
        }
        public Builder clearExternalLogonId() {
            copyOnWrite();
            instance.clearExternalLogonId();
            return this;
        }
        public Builder setExternalLogonIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setExternalLogonIdBytes(value);
            return this;
        }

        /**
         * <pre>
         *周期规则参数
         * </pre>
         */
        public boolean hasPeriodRuleParams() {
            return instance.hasPeriodRuleParams();
        }
        /**
         * <pre>
         *周期规则参数
         * </pre>
         */
        public com.ai.marki.protobuf.PeriodRuleParams getPeriodRuleParams() {
            return instance.getPeriodRuleParams();
        }
        /**
         * <pre>
         *周期规则参数
         * </pre>
         */
        public Builder setPeriodRuleParams(com.ai.marki.protobuf.PeriodRuleParams value) {
            copyOnWrite();
            instance.setPeriodRuleParams(value);
            return this;
        }
        /**
         * <pre>
         *周期规则参数
         * </pre>
         */
        public Builder setPeriodRuleParams(
                com.ai.marki.protobuf.PeriodRuleParams.Builder builderForValue) {
            copyOnWrite();
            // The nested builder is built at this point, so later edits to builderForValue are not
            // seen.
            instance.setPeriodRuleParams(builderForValue);
            return this;
        }
        /**
         * <pre>
         *周期规则参数
         * </pre>
         */
        public Builder mergePeriodRuleParams(com.ai.marki.protobuf.PeriodRuleParams value) {
            copyOnWrite();
            // Combines with any value already held instead of replacing it; a held default
            // instance is simply replaced.
            instance.mergePeriodRuleParams(value);
            return this;
        }
        /**
         * <pre>
         *周期规则参数
         * </pre>
         */
        public Builder clearPeriodRuleParams() {
            copyOnWrite();
            instance.clearPeriodRuleParams();
            return this;
        }

        /**
         * <pre>
         *商品id
         * </pre>
         */
        public java.lang.String getGoodsId() {
            return instance.getGoodsId();
        }
        /**
         * <pre>
         *商品id
         * </pre>
         */
        public com.google.protobuf.ByteString
                getGoodsIdBytes() {
            return instance.getGoodsIdBytes();
        }
        /**
         * <pre>
         *商品id
         * </pre>
         */
        public Builder setGoodsId(
                java.lang.String value) {
            copyOnWrite();
            instance.setGoodsId(value);
            return this;
        }
        /**
         * <pre>
         *商品id
         * </pre>
         */
        public Builder clearGoodsId() {
            copyOnWrite();
            instance.clearGoodsId();
            return this;
        }
        /**
         * <pre>
         *商品id
         * </pre>
         */
        public Builder setGoodsIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 makes this throw after copyOnWrite, leaving the goods id unchanged.
            instance.setGoodsIdBytes(value);
            return this;
        }

        /**
         * <pre>
         *商品描述
         * </pre>
         */
        public java.lang.String getGoodsDesc() {
            return instance.getGoodsDesc();
        }
        /**
         * <pre>
         *商品描述
         * </pre>
         */
        public com.google.protobuf.ByteString
                getGoodsDescBytes() {
            return instance.getGoodsDescBytes();
        }
        /**
         * <pre>
         *商品描述
         * </pre>
         */
        public Builder setGoodsDesc(
                java.lang.String value) {
            copyOnWrite();
            instance.setGoodsDesc(value);
            return this;
        }
        /**
         * <pre>
         *商品描述
         * </pre>
         */
        public Builder clearGoodsDesc() {
            copyOnWrite();
            instance.clearGoodsDesc();
            return this;
        }
        /**
         * <pre>
         *商品描述
         * </pre>
         */
        public Builder setGoodsDescBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setGoodsDescBytes(value);
            return this;
        }

        /**
         * <pre>
         *后台通知地址
         * </pre>
         */
        public java.lang.String getNotifyUrl() {
            return instance.getNotifyUrl();
        }
        /**
         * <pre>
         *后台通知地址
         * </pre>
         */
        public com.google.protobuf.ByteString
                getNotifyUrlBytes() {
            return instance.getNotifyUrlBytes();
        }
        /**
         * <pre>
         *后台通知地址
         * </pre>
         */
        public Builder setNotifyUrl(
                java.lang.String value) {
            copyOnWrite();
            instance.setNotifyUrl(value);
            return this;
        }
        /**
         * <pre>
         *后台通知地址
         * </pre>
         */
        public Builder clearNotifyUrl() {
            copyOnWrite();
            instance.clearNotifyUrl();
            return this;
        }
        /**
         * <pre>
         *后台通知地址
         * </pre>
         */
        public Builder setNotifyUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Applies the same UTF-8 check as the other byte setters and returns the builder so
            // that calls can be chained.
            instance.setNotifyUrlBytes(value);
            return this;
        }
    }
    /**
     * The single entry point the protobuf-lite runtime calls for instance creation, builders,
     * merging, parsing and parser lookup. arg0 and arg1 mean different things in each case, and
     * any request not handled falls to the UnsupportedOperationException at the end.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.ai.marki.protobuf.PayAgreementSignReq();
            }
            case IS_INITIALIZED: {
                // Reports the message as initialized by returning a non-null value, without
                // checking any field.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing here: the fields are scalars, strings and one message
                // reference, and none of them is a mutable collection.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Combines this message with other field by field. Each visit call gets a has-flag
                // per side, built from the same non-default tests writeTo uses, and returns the
                // value to store.
                Visitor visitor = (Visitor) arg0;
                com.ai.marki.protobuf.PayAgreementSignReq other = (com.ai.marki.protobuf.PayAgreementSignReq) arg1;
                channel_ = visitor.visitInt(channel_ != 0, channel_,
                        other.channel_ != 0, other.channel_);
                uid_ = visitor.visitLong(uid_ != 0L, uid_,
                        other.uid_ != 0L, other.uid_);
                externalLogonId_ = visitor.visitString(
                        !externalLogonId_.isEmpty(), externalLogonId_,
                        !other.externalLogonId_.isEmpty(), other.externalLogonId_);
                periodRuleParams_ = (com.ai.marki.protobuf.PeriodRuleParams) visitor.visitMessage(periodRuleParams_,
                        other.periodRuleParams_);
                goodsId_ = visitor.visitString(
                        !goodsId_.isEmpty(), goodsId_,
                        !other.goodsId_.isEmpty(), other.goodsId_);
                goodsDesc_ = visitor.visitString(
                        !goodsDesc_.isEmpty(), goodsDesc_,
                        !other.goodsDesc_.isEmpty(), other.goodsDesc_);
                notifyUrl_ = visitor.visitString(
                        !notifyUrl_.isEmpty(), notifyUrl_,
                        !other.notifyUrl_.isEmpty(), other.notifyUrl_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {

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
                        // readTag returns 0 at the end of input, which ends the loop. A tag is the
                        // field number shifted left by three, ORed with the wire type; for example
                        // 26 = (3 << 3) | 2 is the length-delimited external logon id.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not kept; a false result from
                                // skipField also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {
                                // The raw number is stored with no check against PayChannel, so
                                // numbers the enum does not define are kept.
                                int rawValue = input.readEnum();

                                channel_ = rawValue;
                                break;
                            }
                            case 16: {

                                uid_ = input.readInt64();
                                break;
                            }
                            case 26: {
                                // readStringRequireUtf8 fails the parse with
                                // InvalidProtocolBufferException on malformed UTF-8 instead of
                                // replacing characters.
                                java.lang.String s = input.readStringRequireUtf8();

                                externalLogonId_ = s;
                                break;
                            }
                            case 34: {
                                com.ai.marki.protobuf.PeriodRuleParams.Builder subBuilder = null;
                                // If field 4 appeared earlier in the input, the old value becomes
                                // a builder and the newly read one is merged onto it, so repeated
                                // occurrences combine instead of the last one winning.
                                if (periodRuleParams_ != null) {
                                    subBuilder = periodRuleParams_.toBuilder();
                                }
                                periodRuleParams_ = input.readMessage(com.ai.marki.protobuf.PeriodRuleParams.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(periodRuleParams_);
                                    periodRuleParams_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 42: {
                                java.lang.String s = input.readStringRequireUtf8();

                                goodsId_ = s;
                                break;
                            }
                            case 50: {
                                java.lang.String s = input.readStringRequireUtf8();

                                goodsDesc_ = s;
                                break;
                            }
                            case 58: {
                                java.lang.String s = input.readStringRequireUtf8();

                                notifyUrl_ = s;
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Attaches the partly filled message to the exception, then wraps it in
                    // RuntimeException, because dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Converts any other I/O error into InvalidProtocolBufferException that keeps
                    // the original message, so callers see one exception type.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return of its own and falls through to this case after its
            // loop, returning DEFAULT_INSTANCE; the parsed values stay in this instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class: because PARSER is volatile, the outer check
                // can skip the lock once it is set, and the inner check stops two threads from
                // each creating a parser.
                if (PARSER == null) {    synchronized (com.ai.marki.protobuf.PayAgreementSignReq.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final com.ai.marki.protobuf.PayAgreementSignReq DEFAULT_INSTANCE;
    static {
        // Created and frozen in the static initializer, before any static method can run, so every
        // parse, builder and clear method reads the same empty instance.
        DEFAULT_INSTANCE = new PayAgreementSignReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.ai.marki.protobuf.PayAgreementSignReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Null until the first GET_PARSER request; being volatile, the parser written under the lock
     * is visible to threads that read it without locking.
     */
    private static volatile com.google.protobuf.Parser<PayAgreementSignReq> PARSER;

    public static com.google.protobuf.Parser<PayAgreementSignReq> parser() {
        // Goes through getParserForType, which the runtime answers from the GET_PARSER branch of
        // dynamicMethod.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
