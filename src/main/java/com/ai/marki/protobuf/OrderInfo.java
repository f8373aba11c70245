/*
 * Holds one order record as a protobuf-lite message with five fields: two enum numbers, a UTF-8
 * string and two nested messages. Readers use the public getters, and all changes go through
 * Builder, which copies its working instance before each private setter runs. writeTo and
 * getSerializedSize walk the same fields in field-number order and skip values at their defaults.
 * Parsing enters through the static parseFrom methods, which hand DEFAULT_INSTANCE to the protobuf
 * runtime; the runtime calls back into dynamicMethod to create instances and fill them from the
 * stream. An immutable shared DEFAULT_INSTANCE backs clearing, empty nested reads and builder
 * creation.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class OrderInfo extends
        GeneratedMessageLite<OrderInfo, OrderInfo.Builder> implements
        OrderInfoOrBuilder {
    /**
     * Starts every field at its unset value: enum numbers 0, an empty trade number, and null for
     * both nested messages. The static block and NEW_MUTABLE_INSTANCE both rely on this state.
     */
    private OrderInfo() {
        channel_ = 0;
        payType_ = 0;
        tradeNo_ = "";
    }
    public static final int CHANNEL_FIELD_NUMBER = 1;
    /**
     * Raw enum number, kept as an int so that numbers the PayChannel enum does not know survive a
     * parse and a re-serialize unchanged.
     */
    private int channel_;
    /**
     * <code>.PayChannel channel = 1;</code>
     */
    public int getChannelValue() {
        return channel_;
    }
    /**
     * <code>.PayChannel channel = 1;</code>
     */
    public PayChannel getChannel() {
        // forNumber yields null for a number with no matching constant, so for example a stream
        // carrying an unknown channel number reads back here as UNRECOGNIZED, while
        // getChannelValue still returns the raw number.
        PayChannel result = PayChannel.forNumber(channel_);
        return result == null ? PayChannel.UNRECOGNIZED : result;
    }
    /**
     * <code>.PayChannel channel = 1;</code>
     */
    private void setChannelValue(int value) {
        // Takes any int without checking it against PayChannel, so numbers outside the enum can be
        // stored through the Builder.
        channel_ = value;
    }
    /**
     * <code>.PayChannel channel = 1;</code>
     */
    private void setChannel(PayChannel value) {
        if (value == null) {
            throw new NullPointerException();
        }
        channel_ = value.getNumber();
    }
    /**
     * <code>.PayChannel channel = 1;</code>
     */
    private void clearChannel() {
        channel_ = 0;
    }

    public static final int PAY_TYPE_FIELD_NUMBER = 2;
    private int payType_;
    /**
     * <code>.PayType payType = 2;</code>
     */
    public int getPayTypeValue() {
        return payType_;
    }
    /**
     * <code>.PayType payType = 2;</code>
     */
    public PayType getPayType() {
        // Same mapping as getChannel: unknown stored numbers become UNRECOGNIZED, and the raw int
        // stays available from getPayTypeValue.
        PayType result = PayType.forNumber(payType_);
        return result == null ? PayType.UNRECOGNIZED : result;
    }
    /**
     * <code>.PayType payType = 2;</code>
     */
    private void setPayTypeValue(int value) {
        payType_ = value;
    }
    /**
     * <code>.PayType payType = 2;</code>
     */
    private void setPayType(PayType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        payType_ = value.getNumber();
    }
    /**
     * <code>.PayType payType = 2;</code>
     */
    private void clearPayType() {
        payType_ = 0;
    }

    public static final int TRADE_NO_FIELD_NUMBER = 3;
    /**
     * Never null: the constructor sets it to empty, both setters reject null, and the parser
     * assigns only strings it has decoded.
     */
    private String tradeNo_;
    /**
     * <code>string tradeNo = 3;</code>
     */
    public String getTradeNo() {
        return tradeNo_;
    }
    /**
     * <code>string tradeNo = 3;</code>
     */
    public com.google.protobuf.ByteString
    getTradeNoBytes() {
        // Encodes the string anew on each call, so callers that need the bytes many times should
        // keep the result.
        return com.google.protobuf.ByteString.copyFromUtf8(tradeNo_);
    }
    /**
     * <code>string tradeNo = 3;</code>
     */
    private void setTradeNo(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        tradeNo_ = value;
    }
    /**
     * <code>string tradeNo = 3;</code>
     */
    private void clearTradeNo() {

        // Resets to the default instance's value, which is the empty string from the constructor,
        // so writeTo then skips field 3.
        tradeNo_ = getDefaultInstance().getTradeNo();
    }
    /**
     * <code>string tradeNo = 3;</code>
     */
    private void setTradeNoBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before decoding, so tradeNo_ only ever holds text
        // that can be written back without loss.
        checkByteStringIsUtf8(value);

        tradeNo_ = value.toStringUtf8();
    }

    public static final int PAY_INFO_FIELD_NUMBER = 4;
    /**
     * Null means absent. hasPayInfo reports presence from it, and getPayInfo substitutes the
     * shared empty PayInfo, so readers never see null.
     */
    private PayInfo payInfo_;
    /**
     * <code>.PayInfo payInfo = 4;</code>
     */
    public boolean hasPayInfo() {
        return payInfo_ != null;
    }
    /**
     * <code>.PayInfo payInfo = 4;</code>
     */
    public PayInfo getPayInfo() {
        return payInfo_ == null ? PayInfo.getDefaultInstance() : payInfo_;
    }
    /**
     * <code>.PayInfo payInfo = 4;</code>
     */
    private void setPayInfo(PayInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        payInfo_ = value;

    }
    /**
     * <code>.PayInfo payInfo = 4;</code>
     */
    private void setPayInfo(
            PayInfo.Builder builderForValue) {
        // Builds the nested builder at this moment, so later changes to that builder do not reach
        // this message.
        payInfo_ = builderForValue.build();

    }
    /**
     * <code>.PayInfo payInfo = 4;</code>
     */
    private void mergePayInfo(PayInfo value) {
        // An existing non-default value is combined field by field with the incoming one, with
        // fields set in value taking over. When nothing is set, or only the shared default is, the
        // incoming message is stored as it is.
        if (payInfo_ != null &&
                payInfo_ != PayInfo.getDefaultInstance()) {
            payInfo_ =
                    PayInfo.newBuilder(payInfo_).mergeFrom(value).buildPartial();
        } else {
            payInfo_ = value;
        }
    }
    /**
     * <code>.PayInfo payInfo = 4;</code>
     */
    private void clearPayInfo() { payInfo_ = null; }

    public static final int TRADE_INFO_FIELD_NUMBER = 5;
    /**
     * Follows the same presence rule as payInfo_: null is absent, and getTradeInfo falls back to
     * the shared empty TradeInfo.
     */
    private TradeInfo tradeInfo_;
    /**
     * <code>.TradeInfo tradeInfo = 5;</code>
     */
    public boolean hasTradeInfo() {
        return tradeInfo_ != null;
    }
    /**
     * <code>.TradeInfo tradeInfo = 5;</code>
     */
    public TradeInfo getTradeInfo() {
        return tradeInfo_ == null ? TradeInfo.getDefaultInstance() : tradeInfo_;
    }
    /**
     * <code>.TradeInfo tradeInfo = 5;</code>
     */
    private void setTradeInfo(TradeInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        tradeInfo_ = value;

    }
    /**
     * <code>.TradeInfo tradeInfo = 5;</code>
     */
    private void setTradeInfo(
            TradeInfo.Builder builderForValue) {
        tradeInfo_ = builderForValue.build();

    }
    /**
     * <code>.TradeInfo tradeInfo = 5;</code>
     */
    private void mergeTradeInfo(TradeInfo value) {
        // Same merge rule as mergePayInfo, applied to field 5.
        if (tradeInfo_ != null &&
                tradeInfo_ != TradeInfo.getDefaultInstance()) {
            tradeInfo_ =
                    TradeInfo.newBuilder(tradeInfo_).mergeFrom(value).buildPartial();
        } else {
            tradeInfo_ = value;
        }

    }
    /**
     * <code>.TradeInfo tradeInfo = 5;</code>
     */
    private void clearTradeInfo() { tradeInfo_ = null; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Scalars equal to their comparison value are left off the wire, and the reader then keeps
        // its own starting value. Fields go out in number order 1 to 5, matching the order
        // getSerializedSize counts them.
        if (channel_ != PayChannel.WeChatPay.getNumber()) {
            output.writeEnum(1, channel_);
        }
        if (payType_ != PayType.WeChatJsapi.getNumber()) {
            output.writeEnum(2, payType_);
        }
        if (!tradeNo_.isEmpty()) {
            output.writeString(3, getTradeNo());
        }
        // Nested messages are written whenever set, even if they are empty, so presence survives a
        // round trip.
        if (payInfo_ != null) {
            output.writeMessage(4, getPayInfo());
        }
        if (tradeInfo_ != null) {
            output.writeMessage(5, getTradeInfo());
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means no size has been cached yet. The cached size is reused after that,
        // which holds only because a built message is not changed after its size is first asked
        // for.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (channel_ != PayChannel.WeChatPay.getNumber()) {
            // Costs one tag byte plus the varint of the number. For example, channel 3 takes 2
            // bytes, while a negative number is sign-extended to a 10-byte varint.
            size += CodedOutputStream.computeEnumSize(1, channel_);
        }
        if (payType_ != PayType.WeChatJsapi.getNumber()) {
            size += CodedOutputStream.computeEnumSize(2, payType_);
        }
        if (!tradeNo_.isEmpty()) {
            // Costs one tag byte, a varint length and the UTF-8 bytes. For example, tradeNo "AB"
            // costs 1 + 1 + 2 = 4 bytes.
            size += CodedOutputStream.computeStringSize(3, getTradeNo());
        }
        if (payInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(4, getPayInfo());
        }
        if (tradeInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(5, getTradeInfo());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static OrderInfo parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parseFrom overload hands DEFAULT_INSTANCE to the runtime as the template; the
        // runtime then creates and fills a new instance through dynamicMethod.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static OrderInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static OrderInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static OrderInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OrderInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first and then exactly that many bytes as one message, so
        // several messages can follow each other in one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OrderInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OrderInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static OrderInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default, so every field in the new builder is unset.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(OrderInfo prototype) {
        // Copies the prototype's set fields into a fresh builder; nested messages merge the same
        // way mergePayInfo does.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code OrderInfo}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    OrderInfo, Builder> implements
            OrderInfoOrBuilder {
        // Construct using OrderInfo.newBuilder()
        private Builder() {
            // The builder's working instance begins as the shared immutable default. copyOnWrite
            // in each setter swaps in a private copy before the first change, so the default is
            // never changed.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.PayChannel channel = 1;</code>
         */
        public int getChannelValue() {
            return instance.getChannelValue();
        }
        /**
         * <code>.PayChannel channel = 1;</code>
         */
        public Builder setChannelValue(int value) {
            // The copy must come before the private setter runs; without it, a change would reach
            // a message already returned by build or the shared default.
            copyOnWrite();
            instance.setChannelValue(value);
            return this;
        }
        /**
         * <code>.PayChannel channel = 1;</code>
         */
        public PayChannel getChannel() {
            return instance.getChannel();
        }
        /**
         * <code>.PayChannel channel = 1;</code>
         */
        public Builder setChannel(PayChannel value) {
            copyOnWrite();
            instance.setChannel(value);
            return this;
        }
        /**
         * <code>.PayChannel channel = 1;</code>
         */
        public Builder clearChannel() {
            copyOnWrite();
            instance.clearChannel();
            return this;
        }

        /**
         * <code>.PayType payType = 2;</code>
         */
        public int getPayTypeValue() {
            return instance.getPayTypeValue();
        }
        /**
         * <code>.PayType payType = 2;</code>
         */
        public Builder setPayTypeValue(int value) {
            copyOnWrite();
            instance.setPayTypeValue(value);
            return this;
        }
        /**
         * <code>.PayType payType = 2;</code>
         */
        public PayType getPayType() {
            return instance.getPayType();
        }
        /**
         * <code>.PayType payType = 2;</code>
         */
        public Builder setPayType(PayType value) {
            copyOnWrite();
            instance.setPayType(value);
            return this;
        }
        /**
         * <code>.PayType payType = 2;</code>
         */
        public Builder clearPayType() {
            copyOnWrite();
            instance.clearPayType();
            return this;
        }

        /**
         * <code>string tradeNo = 3;</code>
         */
        public String getTradeNo() {
            return instance.getTradeNo();
        }
        /**
         * <code>string tradeNo = 3;</code>
         */
        public com.google.protobuf.ByteString
        getTradeNoBytes() {
            return instance.getTradeNoBytes();
        }
        /**
         * <code>string tradeNo = 3;</code>
         */
        public Builder setTradeNo(
                String value) {
            copyOnWrite();
            // A null value passes copyOnWrite and then throws NullPointerException in the instance
            // setter, leaving the field unchanged.
            instance.setTradeNo(value);
            return this;
        }
        /**
         * <code>string tradeNo = 3;</code>
         */
        public Builder clearTradeNo() {
            copyOnWrite();
            instance.clearTradeNo();
            return this;
        }
        /**
         * <code>string tradeNo = 3;</code>
         */
        public Builder setTradeNoBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTradeNoBytes(value);
            return this;
        }

        /**
         * <code>.PayInfo payInfo = 4;</code>
         */
        public boolean hasPayInfo() {
            return instance.hasPayInfo();
        }
        /**
         * <code>.PayInfo payInfo = 4;</code>
         */
        public PayInfo getPayInfo() {
            return instance.getPayInfo();
        }
        /**
         * <code>.PayInfo payInfo = 4;</code>
         */
        public Builder setPayInfo(PayInfo value) {
            copyOnWrite();
            instance.setPayInfo(value);
            return this;
        }
        /**
         * <code>.PayInfo payInfo = 4;</code>
         */
        public Builder setPayInfo(
                PayInfo.Builder builderForValue) {
            copyOnWrite();
            // Builds the given builder now, and later edits to it are not seen.
            instance.setPayInfo(builderForValue);
            return this;
        }
        /**
         * <code>.PayInfo payInfo = 4;</code>
         */
        public Builder mergePayInfo(PayInfo value) {
            copyOnWrite();
            // See the instance mergePayInfo for how an existing value and the argument are
            // combined.
            instance.mergePayInfo(value);
            return this;
        }
        /**
         * <code>.PayInfo payInfo = 4;</code>
         */
        public Builder clearPayInfo() {
            copyOnWrite();
            instance.clearPayInfo();
            return this;
        }

        /**
         * <code>.TradeInfo tradeInfo = 5;</code>
         */
        public boolean hasTradeInfo() {
            return instance.hasTradeInfo();
        }
        /**
         * <code>.TradeInfo tradeInfo = 5;</code>
         */
        public TradeInfo getTradeInfo() {
            return instance.getTradeInfo();
        }
        /**
         * <code>.TradeInfo tradeInfo = 5;</code>
         */
        public Builder setTradeInfo(TradeInfo value) {
            copyOnWrite();
            instance.setTradeInfo(value);
            return this;
        }
        /**
         * <code>.TradeInfo tradeInfo = 5;</code>
         */
        public Builder setTradeInfo(
                TradeInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setTradeInfo(builderForValue);
            return this;
        }
        /**
         * <code>.TradeInfo tradeInfo = 5;</code>
         */
        public Builder mergeTradeInfo(TradeInfo value) {
            copyOnWrite();
            // Combines with any existing tradeInfo in the same way as mergePayInfo does for
            // payInfo.
            instance.mergeTradeInfo(value);
            return this;
        }
        /**
         * <code>.TradeInfo tradeInfo = 5;</code>
         */
        public Builder clearTradeInfo() {
            copyOnWrite();
            instance.clearTradeInfo();
            return this;
        }

    }
    /**
     * Single entry point the protobuf-lite runtime calls for instance creation, merging, parsing
     * and parser lookup, chosen by the MethodToInvoke value. Any value without a case ends in
     * UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OrderInfo();
            }
            case IS_INITIALIZED: {
                // Returns a non-null value without checking any field, so the runtime treats every
                // OrderInfo as initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no lists or maps to freeze, so there is nothing to do here.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                OrderInfo other = (OrderInfo) arg1;
                // The int and string fields report presence as non-zero or non-empty to the
                // visitor; the nested messages are handed over by reference for the visitor to
                // compare or combine.
                channel_ = visitor.visitInt(channel_ != 0, channel_,
                        other.channel_ != 0, other.channel_);
                payType_ = visitor.visitInt(payType_ != 0, payType_,
                        other.payType_ != 0, other.payType_);
                tradeNo_ = visitor.visitString(!tradeNo_.isEmpty(), tradeNo_,
                        !other.tradeNo_.isEmpty(), other.tradeNo_);
                payInfo_ = visitor.visitMessage(payInfo_, other.payInfo_);
                tradeInfo_ = visitor.visitMessage(tradeInfo_, other.tradeInfo_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {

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
                        // A tag packs field number and wire type as number × 8 + type. For
                        // example, field 1 as a varint is 8, and field 3 as length-delimited is 3
                        // × 8 + 2 = 26. A tag of 0 means end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Tags for unknown fields are skipped and their data discarded.
                                // skipField returns false on an end-group tag, which also ends the
                                // loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {
                                // Stored raw without checking against PayChannel, so unknown
                                // numbers are kept.
                                int rawValue = input.readEnum();

                                channel_ = rawValue;
                                break;
                            }
                            case 16: {
                                int rawValue = input.readEnum();

                                payType_ = rawValue;
                                break;
                            }
                            case 26: {
                                // Fails the parse if the bytes are not valid UTF-8.
                                String s = input.readStringRequireUtf8();

                                tradeNo_ = s;
                                break;
                            }
                            case 34: {
                                PayInfo.Builder subBuilder = null;
                                // Field 4 appearing more than once in a stream merges into the
                                // earlier value instead of replacing it. The old value is turned
                                // into a builder before the new one is read, and the new one is
                                // then merged on top.
                                if (payInfo_ != null) {
                                    subBuilder = payInfo_.toBuilder();
                                }
                                payInfo_ = input.readMessage(PayInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(payInfo_);
                                    payInfo_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 42: {
                                TradeInfo.Builder subBuilder = null;
                                if (tradeInfo_ != null) {
                                    subBuilder = tradeInfo_.toBuilder();
                                }
                                tradeInfo_ = input.readMessage(TradeInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(tradeInfo_);
                                    tradeInfo_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wraps parse failures in an unchecked exception that carries this partly
                    // filled message. IOExceptions are first turned into
                    // InvalidProtocolBufferException, keeping only their message text.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return of its own, so after the loop control falls into
            // this case and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked creation: the volatile PARSER field and the lock on the class
                // ensure only one parser is built, and other threads see it fully built.
                if (PARSER == null) {
                    synchronized (OrderInfo.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<OrderInfo>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final OrderInfo DEFAULT_INSTANCE;
    static {
        // The default is frozen before it is published, so the getters, clear methods and
        // newBuilder can share it across threads.
        OrderInfo defaultInstance = new OrderInfo();
        defaultInstance.makeImmutable();
        DEFAULT_INSTANCE = defaultInstance;
    }

    private static volatile Parser<OrderInfo> PARSER;

    public static com.google.protobuf.Parser<OrderInfo> parser() {
        // Goes through GET_PARSER in dynamicMethod, which creates the shared parser on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
    public static OrderInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
