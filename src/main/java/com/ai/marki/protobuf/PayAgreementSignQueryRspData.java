package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Protobuf type {@code PayAgreementSignQueryRspData}
 */
public final class PayAgreementSignQueryRspData extends
        GeneratedMessageLite<PayAgreementSignQueryRspData, PayAgreementSignQueryRspData.Builder> implements
        PayAgreementSignQueryRspDataOrBuilder {
    /**
     * The string fields start empty rather than null, so the isEmpty checks in writeTo,
     * getSerializedSize and VISIT never meet null. The setters also reject null, so the fields
     * stay non-null.
     */
    private PayAgreementSignQueryRspData() {
        subCode_ = "";
        subMsg_ = "";
        signTime_ = "";
    }

    public static final int CHANNEL_FIELD_NUMBER = 1;
    private int channel_;

    /**
     * <pre>
     *支付渠道
     * </pre>
     *
     * <code>.PayChannel channel = 1;</code>
     *
     * @return The enum numeric value on the wire for channel.
     */
    @Override
    public int getChannelValue() {
        return channel_;
    }

    /**
     * <pre>
     *支付渠道
     * </pre>
     *
     * <code>.PayChannel channel = 1;</code>
     *
     * @return The channel.
     */
    @Override
    public PayChannel getChannel() {
        // An unknown wire number maps to UNRECOGNIZED, but channel_ keeps the raw number, so
        // writeTo sends it back out unchanged.
        PayChannel result = PayChannel.forNumber(channel_);
        return result == null ? PayChannel.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     *支付渠道
     * </pre>
     *
     * <code>.PayChannel channel = 1;</code>
     *
     * @param value The enum numeric value on the wire for channel to set.
     */
    private void setChannelValue(int value) {
        // No range check is made here. Any int is stored and later written as is.
        this.channel_ = value;
    }

    /**
     * <pre>
     *支付渠道
     * </pre>
     *
     * <code>.PayChannel channel = 1;</code>
     *
     * @param value The channel to set.
     */
    private void setChannel(PayChannel value) {
        Objects.requireNonNull(value);
        this.channel_ = value.getNumber();

    }

    /**
     * <pre>
     *支付渠道
     * </pre>
     *
     * <code>.PayChannel channel = 1;</code>
     */
    private void clearChannel() {
        // Zero is the value VISIT treats as unset for this field.
        channel_ = 0;
    }

    public static final int SUB_CODE_FIELD_NUMBER = 2;
    private String subCode_;

    /**
     * <pre>
     *查询不成功或回调不成功时，机构返回子错误码，成功时为空
     * </pre>
     *
     * <code>string subCode = 2;</code>
     *
     * @return The subCode.
     */
    @Override
    public String getSubCode() {
        return subCode_;
    }

    /**
     * <pre>
     *查询不成功或回调不成功时，机构返回子错误码，成功时为空
     * </pre>
     *
     * <code>string subCode = 2;</code>
     *
     * @return The bytes for subCode.
     */
    @Override
    public com.google.protobuf.ByteString getSubCodeBytes() {
        // A new UTF-8 ByteString is encoded from the String on every call. Cache the result if it
        // is used often.
        return com.google.protobuf.ByteString.copyFromUtf8(subCode_);
    }

    /**
     * <pre>
     *查询不成功或回调不成功时，机构返回子错误码，成功时为空
     * </pre>
     *
     * <code>string subCode = 2;</code>
     *
     * @param value The subCode to set.
     */
    private void setSubCode(
            String value) {
        Objects.requireNonNull(value);

        subCode_ = value;
    }

    /**
     * <pre>
     *查询不成功或回调不成功时，机构返回子错误码，成功时为空
     * </pre>
     *
     * <code>string subCode = 2;</code>
     */
    private void clearSubCode() {

        // This resets to the default instance's value, which is the one the constructor sets.
        subCode_ = getDefaultInstance().getSubCode();
    }

    /**
     * <pre>
     *查询不成功或回调不成功时，机构返回子错误码，成功时为空
     * </pre>
     *
     * <code>string subCode = 2;</code>
     *
     * @param value The bytes for subCode to set.
     */
    private void setSubCodeBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // The bytes are checked before they are stored. Invalid UTF-8 throws, and the old value
        // stays in place.
        checkByteStringIsUtf8(value);
        subCode_ = value.toStringUtf8();

    }

    public static final int SUB_MSG_FIELD_NUMBER = 3;
    private String subMsg_;

    /**
     * <pre>
     *查询不成功或回调不成功时，机构返回子错误信息，成功时为空
     * </pre>
     *
     * <code>string subMsg = 3;</code>
     *
     * @return The subMsg.
     */
    @Override
    public String getSubMsg() {
        return subMsg_;
    }

    /**
     * <pre>
     *查询不成功或回调不成功时，机构返回子错误信息，成功时为空
     * </pre>
     *
     * <code>string subMsg = 3;</code>
     *
     * @return The bytes for subMsg.
     */
    @Override
    public com.google.protobuf.ByteString getSubMsgBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(subMsg_);
    }

    /**
     * <pre>
     *查询不成功或回调不成功时，机构返回子错误信息，成功时为空
     * </pre>
     *
     * <code>string subMsg = 3;</code>
     *
     * @param value The subMsg to set.
     */
    private void setSubMsg(
            String value) {
        Objects.requireNonNull(value);

        subMsg_ = value;
    }

    /**
     * <pre>
     *查询不成功或回调不成功时，机构返回子错误信息，成功时为空
     * </pre>
     *
     * <code>string subMsg = 3;</code>
     */
    private void clearSubMsg() {

        subMsg_ = getDefaultInstance().getSubMsg();
    }

    /**
     * <pre>
     *查询不成功或回调不成功时，机构返回子错误信息，成功时为空
     * </pre>
     *
     * <code>string subMsg = 3;</code>
     *
     * @param value The bytes for subMsg to set.
     */
    private void setSubMsgBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        subMsg_ = value.toStringUtf8();

    }

    public static final int STATUS_FIELD_NUMBER = 4;
    private int status_;

    /**
     * <pre>
     *签约状态
     * </pre>
     *
     * <code>.AgreementSignState status = 4;</code>
     *
     * @return The enum numeric value on the wire for status.
     */
    @Override
    public int getStatusValue() {
        return status_;
    }

    /**
     * <pre>
     *签约状态
     * </pre>
     *
     * <code>.AgreementSignState status = 4;</code>
     *
     * @return The status.
     */
    @Override
    public AgreementSignState getStatus() {
        // As with channel, an unknown number reads as UNRECOGNIZED while status_ keeps the raw
        // value.
        AgreementSignState result = AgreementSignState.forNumber(status_);
        return result == null ? AgreementSignState.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     *签约状态
     * </pre>
     *
     * <code>.AgreementSignState status = 4;</code>
     *
     * @param value The enum numeric value on the wire for status to set.
     */
    private void setStatusValue(int value) {
        this.status_ = value;
    }

    /**
     * <pre>
     *签约状态
     * </pre>
     *
     * <code>.AgreementSignState status = 4;</code>
     *
     * @param value The status to set.
     */
    private void setStatus(AgreementSignState value) {
        Objects.requireNonNull(value);
        this.status_ = value.getNumber();

    }

    /**
     * <pre>
     *签约状态
     * </pre>
     *
     * <code>.AgreementSignState status = 4;</code>
     */
    private void clearStatus() {
        // Zero is the value VISIT treats as unset for this field.
        status_ = 0;
    }

    public static final int SIGN_TIME_FIELD_NUMBER = 5;
    private String signTime_;

    /**
     * <pre>
     *签约时间、取消签约时间
     * </pre>
     *
     * <code>string signTime = 5;</code>
     *
     * @return The signTime.
     */
    @Override
    public String getSignTime() {
        return signTime_;
    }

    /**
     * <pre>
     *签约时间、取消签约时间
     * </pre>
     *
     * <code>string signTime = 5;</code>
     *
     * @return The bytes for signTime.
     */
    @Override
    public com.google.protobuf.ByteString getSignTimeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(signTime_);
    }

    /**
     * <pre>
     *签约时间、取消签约时间
     * </pre>
     *
     * <code>string signTime = 5;</code>
     *
     * @param value The signTime to set.
     */
    private void setSignTime(
            String value) {
        Objects.requireNonNull(value);

        signTime_ = value;
    }

    /**
     * <pre>
     *签约时间、取消签约时间
     * </pre>
     *
     * <code>string signTime = 5;</code>
     */
    private void clearSignTime() {

        signTime_ = getDefaultInstance().getSignTime();
    }

    /**
     * <pre>
     *签约时间、取消签约时间
     * </pre>
     *
     * <code>string signTime = 5;</code>
     *
     * @param value The bytes for signTime to set.
     */
    private void setSignTimeBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        signTime_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // A field equal to its default is left off the wire, and a reader gets it back as the
        // default. This condition must match the one in getSerializedSize, or the reported size
        // will not match the bytes written.
        if (channel_ != PayChannel.WeChatPay.getNumber()) {
            output.writeEnum(1, channel_);
        }
        // Empty strings are not written. A reader cannot tell "" apart from a field that was never
        // set.
        if (!subCode_.isEmpty()) {
            output.writeString(2, getSubCode());
        }
        if (!subMsg_.isEmpty()) {
            output.writeString(3, getSubMsg());
        }
        // This uses the same default-skip rule as channel, with Temp's number as the default for
        // status.
        if (status_ != AgreementSignState.Temp.getNumber()) {
            output.writeEnum(4, status_);
        }
        if (!signTime_.isEmpty()) {
            output.writeString(5, getSignTime());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. Caching the size is only correct because a
        // built message is never mutated again; Builder copies before every write.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (channel_ != PayChannel.WeChatPay.getNumber()) {
            size += CodedOutputStream.computeEnumSize(1, channel_);
        }
        if (!subCode_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getSubCode());
        }
        if (!subMsg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getSubMsg());
        }
        if (status_ != AgreementSignState.Temp.getNumber()) {
            size += CodedOutputStream.computeEnumSize(4, status_);
        }
        if (!signTime_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getSignTime());
        }
        // Fields are written in ascending field-number order, 1 to 5, matching the order of the
        // checks in writeTo.
        memoizedSerializedSize = size;
        return size;
    }

    public static PayAgreementSignQueryRspData parseFrom(com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PayAgreementSignQueryRspData parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PayAgreementSignQueryRspData parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PayAgreementSignQueryRspData parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PayAgreementSignQueryRspData parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PayAgreementSignQueryRspData parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * This reads a varint length prefix first, then exactly that many bytes of message.
     */
    public static PayAgreementSignQueryRspData parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PayAgreementSignQueryRspData parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PayAgreementSignQueryRspData parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PayAgreementSignQueryRspData parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Every builder starts from a copy of the immutable default instance, never the instance
        // itself.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(PayAgreementSignQueryRspData prototype) {
        // The prototype's non-default fields are merged onto the defaults. Unset fields in the
        // prototype leave the defaults in place.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code PayAgreementSignQueryRspData}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PayAgreementSignQueryRspData, Builder> implements
            // @@protoc_insertion_point(builder_implements:PayAgreementSignQueryRspData)
            PayAgreementSignQueryRspDataOrBuilder {
        // Construct using com.ai.marki.protobuf.PayAgreementSignQueryRspData.newBuilder()
        private Builder() {
            // The builder holds a private instance and mutates it directly. This is why the
            // message's own setters can stay private.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *支付渠道
         * </pre>
         *
         * <code>.PayChannel channel = 1;</code>
         *
         * @return The enum numeric value on the wire for channel.
         */
        @Override
        public int getChannelValue() {
            return instance.getChannelValue();
        }

        /**
         * <pre>
         *支付渠道
         * </pre>
         *
         * <code>.PayChannel channel = 1;</code>
         *
         * @param value The enum numeric value on the wire for channel to set.
         * @return This builder for chaining.
         */
        public Builder setChannelValue(int value) {
            // copyOnWrite runs before each change, so a message already returned from build() is
            // never altered afterwards.
            copyOnWrite();
            instance.setChannelValue(value);
            return this;
        }

        /**
         * <pre>
         *支付渠道
         * </pre>
         *
         * <code>.PayChannel channel = 1;</code>
         *
         * @return The channel.
         */
        @Override
        public PayChannel getChannel() {
            return instance.getChannel();
        }

        /**
         * <pre>
         *支付渠道
         * </pre>
         *
         * <code>.PayChannel channel = 1;</code>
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
         *支付渠道
         * </pre>
         *
         * <code>.PayChannel channel = 1;</code>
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
         *查询不成功或回调不成功时，机构返回子错误码，成功时为空
         * </pre>
         *
         * <code>string subCode = 2;</code>
         *
         * @return The subCode.
         */
        @Override
        public String getSubCode() {
            return instance.getSubCode();
        }

        /**
         * <pre>
         *查询不成功或回调不成功时，机构返回子错误码，成功时为空
         * </pre>
         *
         * <code>string subCode = 2;</code>
         *
         * @return The bytes for subCode.
         */
        @Override
        public com.google.protobuf.ByteString
        getSubCodeBytes() {
            return instance.getSubCodeBytes();
        }

        /**
         * <pre>
         *查询不成功或回调不成功时，机构返回子错误码，成功时为空
         * </pre>
         *
         * <code>string subCode = 2;</code>
         *
         * @param value The subCode to set.
         * @return This builder for chaining.
         */
        public Builder setSubCode(
                String value) {
            copyOnWrite();
            instance.setSubCode(value);
            return this;
        }

        /**
         * <pre>
         *查询不成功或回调不成功时，机构返回子错误码，成功时为空
         * </pre>
         *
         * <code>string subCode = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSubCode() {
            copyOnWrite();
            instance.clearSubCode();
            return this;
        }

        /**
         * <pre>
         *查询不成功或回调不成功时，机构返回子错误码，成功时为空
         * </pre>
         *
         * <code>string subCode = 2;</code>
         *
         * @param value The bytes for subCode to set.
         * @return This builder for chaining.
         */
        public Builder setSubCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSubCodeBytes(value);
            return this;
        }

        /**
         * <pre>
         *查询不成功或回调不成功时，机构返回子错误信息，成功时为空
         * </pre>
         *
         * <code>string subMsg = 3;</code>
         *
         * @return The subMsg.
         */
        @Override
        public String getSubMsg() {
            return instance.getSubMsg();
        }

        /**
         * <pre>
         *查询不成功或回调不成功时，机构返回子错误信息，成功时为空
         * </pre>
         *
         * <code>string subMsg = 3;</code>
         *
         * @return The bytes for subMsg.
         */
        @Override
        public com.google.protobuf.ByteString
        getSubMsgBytes() {
            return instance.getSubMsgBytes();
        }

        /**
         * <pre>
         *查询不成功或回调不成功时，机构返回子错误信息，成功时为空
         * </pre>
         *
         * <code>string subMsg = 3;</code>
         *
         * @param value The subMsg to set.
         * @return This builder for chaining.
         */
        public Builder setSubMsg(
                String value) {
            copyOnWrite();
            instance.setSubMsg(value);
            return this;
        }

        /**
         * <pre>
         *查询不成功或回调不成功时，机构返回子错误信息，成功时为空
         * </pre>
         *
         * <code>string subMsg = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSubMsg() {
            copyOnWrite();
            instance.clearSubMsg();
            return this;
        }

        /**
         * <pre>
         *查询不成功或回调不成功时，机构返回子错误信息，成功时为空
         * </pre>
         *
         * <code>string subMsg = 3;</code>
         *
         * @param value The bytes for subMsg to set.
         * @return This builder for chaining.
         */
        public Builder setSubMsgBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSubMsgBytes(value);
            return this;
        }

        /**
         * <pre>
         *签约状态
         * </pre>
         *
         * <code>.AgreementSignState status = 4;</code>
         *
         * @return The enum numeric value on the wire for status.
         */
        @Override
        public int getStatusValue() {
            return instance.getStatusValue();
        }

        /**
         * <pre>
         *签约状态
         * </pre>
         *
         * <code>.AgreementSignState status = 4;</code>
         *
         * @param value The enum numeric value on the wire for status to set.
         * @return This builder for chaining.
         */
        public Builder setStatusValue(int value) {
            copyOnWrite();
            instance.setStatusValue(value);
            return this;
        }

        /**
         * <pre>
         *签约状态
         * </pre>
         *
         * <code>.AgreementSignState status = 4;</code>
         *
         * @return The status.
         */
        @Override
        public AgreementSignState getStatus() {
            return instance.getStatus();
        }

        /**
         * <pre>
         *签约状态
         * </pre>
         *
         * <code>.AgreementSignState status = 4;</code>
         *
         * @param value The status to set.
         * @return This builder for chaining.
         */
        public Builder setStatus(AgreementSignState value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        /**
         * <pre>
         *签约状态
         * </pre>
         *
         * <code>.AgreementSignState status = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }

        /**
         * <pre>
         *签约时间、取消签约时间
         * </pre>
         *
         * <code>string signTime = 5;</code>
         *
         * @return The signTime.
         */
        @Override
        public String getSignTime() {
            return instance.getSignTime();
        }

        /**
         * <pre>
         *签约时间、取消签约时间
         * </pre>
         *
         * <code>string signTime = 5;</code>
         *
         * @return The bytes for signTime.
         */
        @Override
        public com.google.protobuf.ByteString
        getSignTimeBytes() {
            return instance.getSignTimeBytes();
        }

        /**
         * <pre>
         *签约时间、取消签约时间
         * </pre>
         *
         * <code>string signTime = 5;</code>
         *
         * @param value The signTime to set.
         * @return This builder for chaining.
         */
        public Builder setSignTime(
                String value) {
            copyOnWrite();
            instance.setSignTime(value);
            return this;
        }

        /**
         * <pre>
         *签约时间、取消签约时间
         * </pre>
         *
         * <code>string signTime = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSignTime() {
            copyOnWrite();
            instance.clearSignTime();
            return this;
        }

        /**
         * <pre>
         *签约时间、取消签约时间
         * </pre>
         *
         * <code>string signTime = 5;</code>
         *
         * @param value The bytes for signTime to set.
         * @return This builder for chaining.
         */
        public Builder setSignTimeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSignTimeBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:PayAgreementSignQueryRspData)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PayAgreementSignQueryRspData();
            }
            case IS_INITIALIZED: {
                // Any non-null result counts as initialized. This message has no required fields,
                // so it is always initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There is nothing to freeze, since every field is an int or an immutable String.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                PayAgreementSignQueryRspData other = (PayAgreementSignQueryRspData) arg1;
                // For each field, the "is set" flag means non-zero or non-empty. This is the same
                // default rule that writeTo uses.
                channel_ = visitor.visitInt(channel_ != 0, channel_,
                        other.channel_ != 0, other.channel_);
                subCode_ = visitor.visitString(!subCode_.isEmpty(), subCode_,
                        !other.subCode_.isEmpty(), other.subCode_);
                subMsg_ = visitor.visitString(!subMsg_.isEmpty(), subMsg_,
                        !other.subMsg_.isEmpty(), other.subMsg_);
                status_ = visitor.visitInt(status_ != 0, status_,
                        other.status_ != 0, other.status_);
                signTime_ = visitor.visitString(!signTime_.isEmpty(), signTime_,
                        !other.signTime_.isEmpty(), other.signTime_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                boolean done = false;
                try {
                    while (!done) {
                        // Each tag is (field number << 3) | wire type. For example, field 1 as a
                        // varint is 1<<3|0 = 8, and field 2 as length-delimited is 2<<3|2 = 18.
                        int tag = input.readTag();
                        switch (tag) {
                            // A tag of 0 means the input has ended.
                            case 0:
                                done = true;
                                break;
                            case 8:
                                // The raw enum number is stored even when PayChannel does not know
                                // it. getChannel then reports UNRECOGNIZED.
                                channel_ = input.readEnum();
                                break;
                            case 18:
                                // Malformed UTF-8 throws InvalidProtocolBufferException here
                                // instead of producing a damaged String.
                                subCode_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                subMsg_ = input.readStringRequireUtf8();
                                break;
                            // Tag 32 is 4<<3|0, which is field 4 as a varint.
                            case 32:
                                status_ = input.readEnum();
                                break;
                            // Tag 42 is 5<<3|2, which is field 5 as length-delimited.
                            case 42:
                                signTime_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown fields are skipped and dropped, so they are lost on
                                // re-serialization. skipField returns false on an end-group tag,
                                // which stops parsing.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The parse error is wrapped in a RuntimeException because dynamicMethod
                    // cannot throw checked exceptions. The partly filled message is attached to
                    // it.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are turned into InvalidProtocolBufferException, so
                    // callers see a single exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // After a successful stream merge, control falls through to this point. The return
                // value is ignored in that case, since the merge has already filled this instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // This is double-checked locking over the volatile PARSER, so at most one parser
                // is kept even when threads race here.
                if (PARSER == null) {
                    synchronized (PayAgreementSignQueryRspData.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<PayAgreementSignQueryRspData>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                // Any other MethodToInvoke value is not supported by this message.
                throw new UnsupportedOperationException();
        }
    }


    // @@protoc_insertion_point(class_scope:PayAgreementSignQueryRspData)
    private static final PayAgreementSignQueryRspData DEFAULT_INSTANCE;

    static {
        // The default instance must exist before any parse or newBuilder call, because they all
        // start from it.
        DEFAULT_INSTANCE = new PayAgreementSignQueryRspData();
        // Once it is frozen, the default instance can be shared across threads and handed out by
        // getDefaultInstance.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static PayAgreementSignQueryRspData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile is needed so a parser published by one thread is fully visible to the others in the
     * double-checked lock.
     */
    private static volatile Parser<PayAgreementSignQueryRspData> PARSER;

    public static Parser<PayAgreementSignQueryRspData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
