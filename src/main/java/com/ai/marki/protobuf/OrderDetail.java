package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class OrderDetail extends
        GeneratedMessageLite<OrderDetail, OrderDetail.Builder> implements
        OrderDetailOrBuilder {
    /**
     * Strings start as "" rather than null because writeTo, getSerializedSize and VISIT call
     * isEmpty on them without a null check.
     */
    private OrderDetail() {
        tradeNo_ = "";
        tradeStateDesc_ = "";
        successTime_ = "";
    }

    private int bitField0_;

    public static final int CHANNEL_FIELD_NUMBER = 1;
    private int channel_;
    /**
     * <pre>
     * 支付渠道
     * </pre>
     *
     * @return The enum numeric value on the wire for channel.
     */
    @Override
    public int getChannelValue() {
        return channel_;
    }

    /**
     * <pre>
     * 支付渠道
     * </pre>
     *
     * @return The channel.
     */
    @Override
    public PayChannel getChannel() {
        // forNumber yields null for a number the enum does not list. The raw number stays
        // available from getChannelValue and is written back unchanged.
        PayChannel result = PayChannel.forNumber(channel_);
        return result == null ? PayChannel.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 支付渠道
     * </pre>
     *
     * @param value The enum numeric value on the wire for channel to set.
     */
    private void setChannelValue(int value) {
        // Any int is accepted, including numbers PayChannel does not define.
        channel_ = value;
    }
    /**
     * <pre>
     * 支付渠道
     * </pre>
     *
     * @param value The channel to set.
     */
    private void setChannel(PayChannel value) {
        Objects.requireNonNull(value);
        channel_ = value.getNumber();

    }
    /**
     * <pre>
     * 支付渠道
     * </pre>
     */
    private void clearChannel() {

        channel_ = 0;
    }

    public static final int TRADE_NO_FIELD_NUMBER = 2;
    private String tradeNo_;
    /**
     * <pre>
     * 平台交易号
     * </pre>
     *
     * <code>string trade_no = 2;</code>
     * @return The tradeNo.
     */
    @Override
    public String getTradeNo() {
        return tradeNo_;
    }
    /**
     * <pre>
     * 平台交易号
     * </pre>
     *
     * <code>string trade_no = 2;</code>
     * @return The bytes for tradeNo.
     */
    @Override
    public ByteString
    getTradeNoBytes() {
        // A fresh ByteString is encoded on every call, so callers reading it repeatedly pay the
        // encoding each time.
        return ByteString.copyFromUtf8(tradeNo_);
    }
    /**
     * <pre>
     * 平台交易号
     * </pre>
     *
     * <code>string trade_no = 2;</code>
     * @param value The tradeNo to set.
     */
    private void setTradeNo(
            String value) {
        Objects.requireNonNull(value);

        tradeNo_ = value;
    }
    /**
     * <pre>
     * 平台交易号
     * </pre>
     *
     * <code>string trade_no = 2;</code>
     */
    private void clearTradeNo() {

        // The default instance's tradeNo is the "" set in the constructor, so clearing makes
        // writeTo omit the field.
        tradeNo_ = getDefaultInstance().getTradeNo();
    }
    /**
     * <pre>
     * 平台交易号
     * </pre>
     *
     * <code>string trade_no = 2;</code>
     * @param value The bytes for tradeNo to set.
     */
    private void setTradeNoBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
        // UTF-8, leaving tradeNo_ unchanged.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        tradeNo_ = value.toStringUtf8();

    }

    public static final int TRADE_STATE_FIELD_NUMBER = 3;
    private int tradeState_;
    /**
     * <pre>
     * 订单状态
     * </pre>
     *
     * @return The enum numeric value on the wire for tradeState.
     */
    @Override
    public int getTradeStateValue() {
        return tradeState_;
    }

    /**
     * <pre>
     * 订单状态
     * </pre>
     *
     * @return The tradeState.
     */
    @Override
    public PayState getTradeState() {
        // As with channel, an unlisted number reads as UNRECOGNIZED, while getTradeStateValue
        // keeps the raw number.
        PayState result = PayState.forNumber(tradeState_);
        return result == null ? PayState.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 订单状态
     * </pre>
     *
     * @param value The enum numeric value on the wire for tradeState to set.
     */
    private void setTradeStateValue(int value) {
        tradeState_ = value;
    }
    /**
     * <pre>
     * 订单状态
     * </pre>
     *
     * @param value The tradeState to set.
     */
    private void setTradeState(PayState value) {
        Objects.requireNonNull(value);
        tradeState_ = value.getNumber();

    }
    /**
     * <pre>
     * 订单状态
     * </pre>
     */
    private void clearTradeState() {

        tradeState_ = 0;
    }

    public static final int TRADE_STATE_DESC_FIELD_NUMBER = 4;
    private String tradeStateDesc_;
    /**
     * <pre>
     * 订单状态描述
     * </pre>
     *
     * <code>string trade_state_desc = 4;</code>
     * @return The tradeStateDesc.
     */
    @Override
    public String getTradeStateDesc() {
        return tradeStateDesc_;
    }
    /**
     * <pre>
     * 订单状态描述
     * </pre>
     *
     * <code>string trade_state_desc = 4;</code>
     * @return The bytes for tradeStateDesc.
     */
    @Override
    public ByteString
    getTradeStateDescBytes() {
        return ByteString.copyFromUtf8(tradeStateDesc_);
    }
    /**
     * <pre>
     * 订单状态描述
     * </pre>
     *
     * <code>string trade_state_desc = 4;</code>
     * @param value The tradeStateDesc to set.
     */
    private void setTradeStateDesc(
            String value) {
        Objects.requireNonNull(value);

        tradeStateDesc_ = value;
    }
    /**
     * <pre>
     * 订单状态描述
     * </pre>
     *
     * <code>string trade_state_desc = 4;</code>
     */
    private void clearTradeStateDesc() {

        tradeStateDesc_ = getDefaultInstance().getTradeStateDesc();
    }
    /**
     * <pre>
     * 订单状态描述
     * </pre>
     *
     * <code>string trade_state_desc = 4;</code>
     * @param value The bytes for tradeStateDesc to set.
     */
    private void setTradeStateDescBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        tradeStateDesc_ = value.toStringUtf8();

    }

    public static final int SUCCESS_TIME_FIELD_NUMBER = 5;
    private String successTime_;
    /**
     * <pre>
     * 支付完成时间
     * </pre>
     *
     * <code>string success_time = 5;</code>
     * @return The successTime.
     */
    @Override
    public String getSuccessTime() {
        return successTime_;
    }
    /**
     * <pre>
     * 支付完成时间
     * </pre>
     *
     * <code>string success_time = 5;</code>
     * @return The bytes for successTime.
     */
    @Override
    public ByteString
    getSuccessTimeBytes() {
        return ByteString.copyFromUtf8(successTime_);
    }
    /**
     * <pre>
     * 支付完成时间
     * </pre>
     *
     * <code>string success_time = 5;</code>
     * @param value The successTime to set.
     */
    private void setSuccessTime(
            String value) {
        Objects.requireNonNull(value);

        successTime_ = value;
    }
    /**
     * <pre>
     * 支付完成时间
     * </pre>
     *
     * <code>string success_time = 5;</code>
     */
    private void clearSuccessTime() {

        successTime_ = getDefaultInstance().getSuccessTime();
    }
    /**
     * <pre>
     * 支付完成时间
     * </pre>
     *
     * <code>string success_time = 5;</code>
     * @param value The bytes for successTime to set.
     */
    private void setSuccessTimeBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        successTime_ = value.toStringUtf8();

    }

    public static final int PAYER_FIELD_NUMBER = 6;
    private Payer payer_;
    /**
     * <pre>
     * 支付者信息
     * </pre>
     */
    @Override
    public boolean hasPayer() {
        // Presence of payer is tracked by null. Scalar fields have no has-method because a zero or
        // empty value counts as absent.
        return payer_ != null;
    }
    /**
     * <pre>
     * 支付者信息
     * </pre>
     *
     * @return The payer.
     */
    @Override
    public Payer getPayer() {
        // This never returns null. An absent payer reads as the empty default, so use hasPayer to
        // tell absent from empty.
        return payer_ == null ? Payer.getDefaultInstance() : payer_;
    }
    /**
     * <pre>
     * 支付者信息
     * </pre>
     */
    private void setPayer(Payer value) {
        Objects.requireNonNull(value);
        payer_ = value;

    }
    /**
     * <pre>
     * 支付者信息
     * </pre>
     */
    private void setPayer(
            Payer.Builder builderForValue) {
        payer_ = builderForValue.build();

    }
    /**
     * <pre>
     * 支付者信息
     * </pre>
     */
    private void mergePayer(Payer value) {
        // An absent or default payer is replaced outright. Otherwise the set fields of value are
        // merged over the current ones, and buildPartial skips the initialization check.
        if (payer_ != null &&
                payer_ != Payer.getDefaultInstance()) {
            payer_ =
                    Payer.newBuilder(payer_).mergeFrom(value).buildPartial();
        } else {
            payer_ = value;
        }

    }
    /**
     * <pre>
     * 支付者信息
     * </pre>
     */
    private void clearPayer() {  payer_ = null;

    }

    public static final int AMOUNT_FIELD_NUMBER = 7;
    private Amount amount_;
    /**
     * <pre>
     * 交易金额信息
     * </pre>
     */
    @Override
    public boolean hasAmount() {
        return amount_ != null;
    }
    /**
     * <pre>
     * 交易金额信息
     * </pre>
     *
     * @return The amount.
     */
    @Override
    public Amount getAmount() {
        return amount_ == null ? Amount.getDefaultInstance() : amount_;
    }
    /**
     * <pre>
     * 交易金额信息
     * </pre>
     */
    private void setAmount(Amount value) {
        Objects.requireNonNull(value);
        amount_ = value;

    }
    /**
     * <pre>
     * 交易金额信息
     * </pre>
     */
    private void setAmount(
            Amount.Builder builderForValue) {
        amount_ = builderForValue.build();

    }
    /**
     * <pre>
     * 交易金额信息
     * </pre>
     */
    private void mergeAmount(Amount value) {
        // Same rule as mergePayer: replace when absent or default, otherwise merge field by field.
        if (amount_ != null &&
                amount_ != Amount.getDefaultInstance()) {
            amount_ =
                    Amount.newBuilder(amount_).mergeFrom(value).buildPartial();
        } else {
            amount_ = value;
        }

    }
    /**
     * <pre>
     * 交易金额信息
     * </pre>
     */
    private void clearAmount() {  amount_ = null;

    }

    public static final int CONTEXT_FIELD_NUMBER = 8;
    /**
     * The template lives in a nested class, so it is created on first use of the map rather than
     * when OrderDetail loads. Its "" defaults are what a key or value decodes to when an entry
     * omits it.
     */
    public static final class ContextDefaultEntryHolder {
        public static final MapEntryLite<
                String, String> defaultEntry =
                MapEntryLite
                        .<String, String>newDefaultInstance(
                                WireFormat.FieldType.STRING,
                                "",
                                WireFormat.FieldType.STRING,
                                "");

        private ContextDefaultEntryHolder() {
        }
    }
    private MapFieldLite<
            String, String> context_ =
            MapFieldLite.emptyMapField();
    private MapFieldLite<String, String>
    internalGetContext() {
        return context_;
    }
    private MapFieldLite<String, String>
    internalGetMutableContext() {
        // context_ starts as the shared empty map and is frozen by MAKE_IMMUTABLE, so it is copied
        // before the first write. Later writes reuse the copy.
        if (!context_.isMutable()) {
            context_ = context_.mutableCopy();
        }
        return context_;
    }
    @Override
    public int getContextCount() {
        return internalGetContext().size();
    }
    /**
     * <pre>
     * map对象，用于携带其他自定义的信息
     * </pre>
     *
     * <code>map&lt;string, string&gt; context = 8;</code>
     */

    @Override
    public boolean containsContext(
            String key) {
        Objects.requireNonNull(key);
        return internalGetContext().containsKey(key);
    }
    /**
     * Use {@link #getContextMap()} instead.
     */
    @Deprecated
    @Override
    public Map<String, String> getContext() {
        return getContextMap();
    }
    /**
     * <pre>
     * map对象，用于携带其他自定义的信息
     * </pre>
     *
     * <code>map&lt;string, string&gt; context = 8;</code>
     */
    @Override
    public Map<String, String> getContextMap() {
        // This is a read-only view. Changes go through the builder's put and remove methods.
        return Collections.unmodifiableMap(
                internalGetContext());
    }
    /**
     * <pre>
     * map对象，用于携带其他自定义的信息
     * </pre>
     *
     * <code>map&lt;string, string&gt; context = 8;</code>
     */
    @Override
    public String getContextOrDefault(
            String key,
            String defaultValue) {
        Objects.requireNonNull(key);
        Map<String, String> map =
                internalGetContext();
        // defaultValue is returned only when key is absent, not when key maps to an empty string.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <pre>
     * map对象，用于携带其他自定义的信息
     * </pre>
     *
     * <code>map&lt;string, string&gt; context = 8;</code>
     */
    @Override
    public String getContextOrThrow(
            String key) {
        Objects.requireNonNull(key);
        Map<String, String> map =
                internalGetContext();
        if (!map.containsKey(key)) {
            // A missing key throws IllegalArgumentException with no message. Use containsContext
            // or getContextOrDefault to avoid it.
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private Map<String, String>
    getMutableContextMap() {
        return internalGetMutableContext();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Channel is left out when it equals WeChatPay's number, so a reader sees that value only
        // as the field's absence. getSerializedSize applies the same test. The two must change
        // together, or the computed length will not match the bytes written.
        if (channel_ != PayChannel.WeChatPay.getNumber()) {
            output.writeEnum(1, channel_);
        }
        // Empty strings are not written. Decoding then leaves the field at "", so empty and absent
        // cannot be told apart.
        if (!tradeNo_.isEmpty()) {
            output.writeString(2, getTradeNo());
        }
        // tradeState is left out when it equals PayNotpay's number. This test is mirrored in
        // getSerializedSize.
        if (tradeState_ != PayState.PayNotpay.getNumber()) {
            output.writeEnum(3, tradeState_);
        }
        if (!tradeStateDesc_.isEmpty()) {
            output.writeString(4, getTradeStateDesc());
        }
        if (!successTime_.isEmpty()) {
            output.writeString(5, getSuccessTime());
        }
        // Message fields are written whenever they are non-null, even an empty Payer, because
        // presence is tracked by null rather than by content.
        if (payer_ != null) {
            output.writeMessage(6, getPayer());
        }
        if (amount_ != null) {
            output.writeMessage(7, getAmount());
        }
        // Each map entry becomes its own field-8 record. An empty map writes nothing.
        for (Map.Entry<String, String> entry
                : internalGetContext().entrySet()) {
            ContextDefaultEntryHolder.defaultEntry.serializeTo(
                    output, 8, entry.getKey(), entry.getValue());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until first computed. The cached value is never reset here,
        // so it stays correct only because the builder copies the instance before each change and
        // a built message is not altered afterwards.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Each test below mirrors one in writeTo field for field.
        size = 0;
        if (channel_ != PayChannel.WeChatPay.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(1, channel_);
        }
        if (!tradeNo_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getTradeNo());
        }
        if (tradeState_ != PayState.PayNotpay.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(3, tradeState_);
        }
        if (!tradeStateDesc_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getTradeStateDesc());
        }
        if (!successTime_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getSuccessTime());
        }
        if (payer_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(6, getPayer());
        }
        if (amount_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(7, getAmount());
        }
        for (Map.Entry<String, String> entry
                : internalGetContext().entrySet()) {
            size += ContextDefaultEntryHolder.defaultEntry.computeMessageSize(
                    8, entry.getKey(), entry.getValue());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static OrderDetail parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Malformed input throws InvalidProtocolBufferException, including strings that are not
        // valid UTF-8.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OrderDetail parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderDetail parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OrderDetail parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderDetail parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static OrderDetail parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * A varint length prefix is read first, then that many bytes, so several messages can share
     * one stream. This returns null when the stream is already at its end.
     */
    public static OrderDetail parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OrderDetail parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OrderDetail parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static OrderDetail parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts out sharing DEFAULT_INSTANCE, and copyOnWrite in each setter copies
        // it before the first change.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(OrderDetail prototype) {
        // prototype is merged into a default-based builder. Fields left at their defaults in
        // prototype stay at the same defaults here.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 订单详情
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    OrderDetail, Builder> implements
            OrderDetailOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 支付渠道
         * </pre>
         *
         * @return The enum numeric value on the wire for channel.
         */
        @Override
        public int getChannelValue() {
            return instance.getChannelValue();
        }
        /**
         * <pre>
         * 支付渠道
         * </pre>
         *
         * @param value The enum numeric value on the wire for channel to set.
         * @return This builder for chaining.
         */
        public Builder setChannelValue(int value) {
            // copyOnWrite must come before the change, so a message already returned by build() is
            // not altered by later setter calls.
            copyOnWrite();
            instance.setChannelValue(value);
            return this;
        }
        /**
         * <pre>
         * 支付渠道
         * </pre>
         *
         * @return The channel.
         */
        @Override
        public PayChannel getChannel() {
            return instance.getChannel();
        }
        /**
         * <pre>
         * 支付渠道
         * </pre>
         *
         * @param value The channel to set.
         * @return This builder for chaining.
         */
        public Builder setChannel(PayChannel value) {
            copyOnWrite();
            instance.setChannel(value);
            return this;
        }
        /**
         * <pre>
         * 支付渠道
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearChannel() {
            copyOnWrite();
            instance.clearChannel();
            return this;
        }

        /**
         * <pre>
         * 平台交易号
         * </pre>
         *
         * <code>string trade_no = 2;</code>
         * @return The tradeNo.
         */
        @Override
        public String getTradeNo() {
            return instance.getTradeNo();
        }
        /**
         * <pre>
         * 平台交易号
         * </pre>
         *
         * <code>string trade_no = 2;</code>
         * @return The bytes for tradeNo.
         */
        @Override
        public ByteString
        getTradeNoBytes() {
            return instance.getTradeNoBytes();
        }
        /**
         * <pre>
         * 平台交易号
         * </pre>
         *
         * <code>string trade_no = 2;</code>
         * @param value The tradeNo to set.
         * @return This builder for chaining.
         */
        public Builder setTradeNo(
                String value) {
            copyOnWrite();
            instance.setTradeNo(value);
            return this;
        }
        /**
         * <pre>
         * 平台交易号
         * </pre>
         *
         * <code>string trade_no = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearTradeNo() {
            copyOnWrite();
            instance.clearTradeNo();
            return this;
        }
        /**
         * <pre>
         * 平台交易号
         * </pre>
         *
         * <code>string trade_no = 2;</code>
         * @param value The bytes for tradeNo to set.
         * @return This builder for chaining.
         */
        public Builder setTradeNoBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTradeNoBytes(value);
            return this;
        }

        /**
         * <pre>
         * 订单状态
         * </pre>
         *
         * @return The enum numeric value on the wire for tradeState.
         */
        @Override
        public int getTradeStateValue() {
            return instance.getTradeStateValue();
        }
        /**
         * <pre>
         * 订单状态
         * </pre>
         *
         * @param value The enum numeric value on the wire for tradeState to set.
         * @return This builder for chaining.
         */
        public Builder setTradeStateValue(int value) {
            copyOnWrite();
            instance.setTradeStateValue(value);
            return this;
        }
        /**
         * <pre>
         * 订单状态
         * </pre>
         *
         * @return The tradeState.
         */
        @Override
        public PayState getTradeState() {
            return instance.getTradeState();
        }
        /**
         * <pre>
         * 订单状态
         * </pre>
         *
         * @param value The tradeState to set.
         * @return This builder for chaining.
         */
        public Builder setTradeState(PayState value) {
            copyOnWrite();
            instance.setTradeState(value);
            return this;
        }
        /**
         * <pre>
         * 订单状态
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearTradeState() {
            copyOnWrite();
            instance.clearTradeState();
            return this;
        }

        /**
         * <pre>
         * 订单状态描述
         * </pre>
         *
         * <code>string trade_state_desc = 4;</code>
         * @return The tradeStateDesc.
         */
        @Override
        public String getTradeStateDesc() {
            return instance.getTradeStateDesc();
        }
        /**
         * <pre>
         * 订单状态描述
         * </pre>
         *
         * <code>string trade_state_desc = 4;</code>
         * @return The bytes for tradeStateDesc.
         */
        @Override
        public ByteString
        getTradeStateDescBytes() {
            return instance.getTradeStateDescBytes();
        }
        /**
         * <pre>
         * 订单状态描述
         * </pre>
         *
         * <code>string trade_state_desc = 4;</code>
         * @param value The tradeStateDesc to set.
         * @return This builder for chaining.
         */
        public Builder setTradeStateDesc(
                String value) {
            copyOnWrite();
            instance.setTradeStateDesc(value);
            return this;
        }
        /**
         * <pre>
         * 订单状态描述
         * </pre>
         *
         * <code>string trade_state_desc = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearTradeStateDesc() {
            copyOnWrite();
            instance.clearTradeStateDesc();
            return this;
        }
        /**
         * <pre>
         * 订单状态描述
         * </pre>
         *
         * <code>string trade_state_desc = 4;</code>
         * @param value The bytes for tradeStateDesc to set.
         * @return This builder for chaining.
         */
        public Builder setTradeStateDescBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTradeStateDescBytes(value);
            return this;
        }

        /**
         * <pre>
         * 支付完成时间
         * </pre>
         *
         * <code>string success_time = 5;</code>
         * @return The successTime.
         */
        @Override
        public String getSuccessTime() {
            return instance.getSuccessTime();
        }
        /**
         * <pre>
         * 支付完成时间
         * </pre>
         *
         * <code>string success_time = 5;</code>
         * @return The bytes for successTime.
         */
        @Override
        public ByteString
        getSuccessTimeBytes() {
            return instance.getSuccessTimeBytes();
        }
        /**
         * <pre>
         * 支付完成时间
         * </pre>
         *
         * <code>string success_time = 5;</code>
         * @param value The successTime to set.
         * @return This builder for chaining.
         */
        public Builder setSuccessTime(
                String value) {
            copyOnWrite();
            instance.setSuccessTime(value);
            return this;
        }
        /**
         * <pre>
         * 支付完成时间
         * </pre>
         *
         * <code>string success_time = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearSuccessTime() {
            copyOnWrite();
            instance.clearSuccessTime();
            return this;
        }
        /**
         * <pre>
         * 支付完成时间
         * </pre>
         *
         * <code>string success_time = 5;</code>
         * @param value The bytes for successTime to set.
         * @return This builder for chaining.
         */
        public Builder setSuccessTimeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSuccessTimeBytes(value);
            return this;
        }

        /**
         * <pre>
         * 支付者信息
         * </pre>
         */
        @Override
        public boolean hasPayer() {
            return instance.hasPayer();
        }
        /**
         * <pre>
         * 支付者信息
         * </pre>
         *
         * @return The payer.
         */
        @Override
        public Payer getPayer() {
            return instance.getPayer();
        }
        /**
         * <pre>
         * 支付者信息
         * </pre>
         */
        public Builder setPayer(Payer value) {
            copyOnWrite();
            instance.setPayer(value);
            return this;
        }
        /**
         * <pre>
         * 支付者信息
         * </pre>
         */
        public Builder setPayer(
                Payer.Builder builderForValue) {
            copyOnWrite();
            instance.setPayer(builderForValue);
            return this;
        }
        /**
         * <pre>
         * 支付者信息
         * </pre>
         */
        public Builder mergePayer(Payer value) {
            copyOnWrite();
            instance.mergePayer(value);
            return this;
        }
        /**
         * <pre>
         * 支付者信息
         * </pre>
         */
        public Builder clearPayer() {  copyOnWrite();
            instance.clearPayer();
            return this;
        }

        /**
         * <pre>
         * 交易金额信息
         * </pre>
         */
        @Override
        public boolean hasAmount() {
            return instance.hasAmount();
        }
        /**
         * <pre>
         * 交易金额信息
         * </pre>
         *
         * @return The amount.
         */
        @Override
        public Amount getAmount() {
            return instance.getAmount();
        }
        /**
         * <pre>
         * 交易金额信息
         * </pre>
         */
        public Builder setAmount(Amount value) {
            copyOnWrite();
            instance.setAmount(value);
            return this;
        }
        /**
         * <pre>
         * 交易金额信息
         * </pre>
         */
        public Builder setAmount(
                Amount.Builder builderForValue) {
            copyOnWrite();
            instance.setAmount(builderForValue);
            return this;
        }
        /**
         * <pre>
         * 交易金额信息
         * </pre>
         */
        public Builder mergeAmount(Amount value) {
            copyOnWrite();
            instance.mergeAmount(value);
            return this;
        }
        /**
         * <pre>
         * 交易金额信息
         * </pre>
         */
        public Builder clearAmount() {  copyOnWrite();
            instance.clearAmount();
            return this;
        }

        @Override
        public int getContextCount() {
            return instance.getContextMap().size();
        }
        /**
         * <pre>
         * map对象，用于携带其他自定义的信息
         * </pre>
         *
         * <code>map&lt;string, string&gt; context = 8;</code>
         */
        @Override
        public boolean containsContext(
                String key) {
            Objects.requireNonNull(key);
            return instance.getContextMap().containsKey(key);
        }
        /**
         * Use {@link #getContextMap()} instead.
         */
        @Override
        @Deprecated
        public Map<String, String> getContext() {
            return getContextMap();
        }
        /**
         * <pre>
         * map对象，用于携带其他自定义的信息
         * </pre>
         *
         * <code>map&lt;string, string&gt; context = 8;</code>
         */
        @Override
        public Map<String, String> getContextMap() {
            return Collections.unmodifiableMap(
                    instance.getContextMap());
        }
        /**
         * <pre>
         * map对象，用于携带其他自定义的信息
         * </pre>
         *
         * <code>map&lt;string, string&gt; context = 8;</code>
         */
        @Override
        public String getContextOrDefault(
                String key,
                String defaultValue) {
            Objects.requireNonNull(key);
            Map<String, String> map =
                    instance.getContextMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <pre>
         * map对象，用于携带其他自定义的信息
         * </pre>
         *
         * <code>map&lt;string, string&gt; context = 8;</code>
         */
        @Override
        public String getContextOrThrow(
                String key) {
            Objects.requireNonNull(key);
            Map<String, String> map =
                    instance.getContextMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }
        public Builder clearContext() {
            copyOnWrite();
            // Going through the mutable accessor means a frozen map is copied first rather than
            // cleared in place.
            instance.getMutableContextMap().clear();
            return this;
        }
        /**
         * <pre>
         * map对象，用于携带其他自定义的信息
         * </pre>
         *
         * <code>map&lt;string, string&gt; context = 8;</code>
         */

        public Builder removeContext(
                String key) {
            // key is checked before copyOnWrite, so a null key throws without the builder taking a
            // copy.
            Objects.requireNonNull(key);

            copyOnWrite();
            instance.getMutableContextMap().remove(key);
            return this;
        }
        /**
         * <pre>
         * map对象，用于携带其他自定义的信息
         * </pre>
         *
         * <code>map&lt;string, string&gt; context = 8;</code>
         */
        public Builder putContext(
                String key,
                String value) {
            // Nulls are rejected before anything is copied or stored. The map therefore never
            // holds a null key or value from this path.
            Objects.requireNonNull(key);
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.getMutableContextMap().put(key, value);
            return this;
        }
        /**
         * <pre>
         * map对象，用于携带其他自定义的信息
         * </pre>
         *
         * <code>map&lt;string, string&gt; context = 8;</code>
         */

        public Builder putAllContext(
                Map<String, String> values) {
            copyOnWrite();
            // Entries in values replace existing entries that have the same key.
            instance.getMutableContextMap().putAll(values);
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OrderDetail();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // The map is the only field holding a mutable container. Freezing it makes the
                // next write through internalGetMutableContext take a copy instead of changing a
                // built message.
                context_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                OrderDetail other = (OrderDetail) arg1;
                // The flags tell the visitor which side holds a non-default value. 0 and "" count
                // as unset, so when merging they never overwrite the other side.
                channel_ = visitor.visitInt(channel_ != 0, channel_,
                        other.channel_ != 0, other.channel_);
                tradeNo_ = visitor.visitString(!tradeNo_.isEmpty(), tradeNo_,
                        !other.tradeNo_.isEmpty(), other.tradeNo_);
                tradeState_ = visitor.visitInt(tradeState_ != 0, tradeState_,
                        other.tradeState_ != 0, other.tradeState_);
                tradeStateDesc_ = visitor.visitString(!tradeStateDesc_.isEmpty(), tradeStateDesc_,
                        !other.tradeStateDesc_.isEmpty(), other.tradeStateDesc_);
                successTime_ = visitor.visitString(!successTime_.isEmpty(), successTime_,
                        !other.successTime_.isEmpty(), other.successTime_);
                payer_ = visitor.visitMessage(payer_, other.payer_);
                amount_ = visitor.visitMessage(amount_, other.amount_);
                context_ = visitor.visitMap(
                        context_, other.internalGetContext());
                // bitField0_ is combined only when merging. Other visitors leave it as is.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of input, which ends the loop normally.
                            case 0:
                                done = true;
                                break;
                            // Each case label is the field number shifted left three bits plus the
                            // wire type. For example, 8 is field 1 as a varint ((1 << 3) | 0), 18
                            // is field 2 as length-delimited ((2 << 3) | 2), and 66 is field 8 the
                            // same way. Renumbering a field means changing both its constant and
                            // its label here.
                            case 8: {
                                channel_ = input.readEnum();
                                break;
                            }
                            case 18: {
                                // readStringRequireUtf8 rejects invalid UTF-8 with
                                // InvalidProtocolBufferException, which the catch below wraps.
                                tradeNo_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 24: {
                                tradeState_ = input.readEnum();
                                break;
                            }
                            case 34: {
                                tradeStateDesc_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 42: {
                                successTime_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 50: {
                                // merge into an already present payer instead of replacing it
                                Payer.Builder subBuilder = null;
                                if (payer_ != null) {
                                    subBuilder = payer_.toBuilder();
                                }
                                // payer_ is overwritten here with the newly read message. The
                                // earlier value survives only in subBuilder, so the toBuilder call
                                // above must stay before this line for a repeated field 6 to
                                // merge.
                                payer_ = input.readMessage(Payer.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(payer_);
                                    payer_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 58: {
                                Amount.Builder subBuilder = null;
                                if (amount_ != null) {
                                    subBuilder = amount_.toBuilder();
                                }
                                // As with payer, amount_ is replaced here, and the earlier value
                                // lives on only in subBuilder, captured just above.
                                amount_ = input.readMessage(Amount.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(amount_);
                                    amount_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 66: {
                                // The map may still be the shared empty map or one frozen by
                                // MAKE_IMMUTABLE. Writing into either would throw, so it is copied
                                // first.
                                if (!context_.isMutable()) {
                                    context_ = context_.mutableCopy();
                                }
                                // Each field-8 record carries one key/value pair. A key seen again
                                // replaces the value stored for it earlier.
                                ContextDefaultEntryHolder.defaultEntry.parseInto(
                                        context_, input, extensionRegistry);
                                break;
                            }
                            default: {
                                // Unknown fields are skipped rather than rejected, so data with
                                // extra fields still parses. skipField returns false on an
                                // end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // setUnfinishedMessage attaches the partly filled message so a caller can see
                    // the fields read before the failure. The checked exception is wrapped because
                    // this method cannot throw it.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are reported as the same protocol exception type, so
                    // callers handle one kind of parse failure.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                break;
            }
            // This falls through to the final return of DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                // Double-checked creation: PARSER is volatile, so a parser built under the lock is
                // seen fully built by threads that read it without locking, and only one instance
                // is ever kept.
                com.google.protobuf.Parser<OrderDetail> parser = PARSER;
                if (parser == null) {
                    synchronized (OrderDetail.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<OrderDetail>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }


    /**
     * The shared default is frozen at class load. Builders start from it and copy before any
     * change, so it is never modified.
     */
    private static final OrderDetail DEFAULT_INSTANCE = new OrderDetail();
    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static OrderDetail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OrderDetail> PARSER;

    public static com.google.protobuf.Parser<OrderDetail> parser() {
        // This goes through the default instance, so it returns the same lazily built PARSER as
        // GET_PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
