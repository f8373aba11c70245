package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * This is the read-only view shared by the message and its Builder, so code can read either one
 * without knowing which it holds. Enum getters come in pairs: the Value form returns the raw wire
 * number, and the typed form returns UNRECOGNIZED for numbers it does not know. String fields also
 * expose their UTF-8 bytes.
 */
public interface PayAgreementSignQueryRspDataOrBuilder extends MessageLiteOrBuilder {
    /**
     * <pre>
     *支付渠道
     * </pre>
     *
     * <code>.PayChannel channel = 1;</code>
     *
     * @return The enum numeric value on the wire for channel.
     */
    int getChannelValue();

    /**
     * <pre>
     *支付渠道
     * </pre>
     *
     * <code>.PayChannel channel = 1;</code>
     *
     * @return The channel.
     */
    PayChannel getChannel();

    /**
     * <pre>
     *查询不成功或回调不成功时，机构返回子错误码，成功时为空
     * </pre>
     *
     * <code>string subCode = 2;</code>
     *
     * @return The subCode.
     */
    String getSubCode();

    /**
     * <pre>
     *查询不成功或回调不成功时，机构返回子错误码，成功时为空
     * </pre>
     *
     * <code>string subCode = 2;</code>
     *
     * @return The bytes for subCode.
     */
    com.google.protobuf.ByteString
    getSubCodeBytes();

    /**
     * <pre>
     *查询不成功或回调不成功时，机构返回子错误信息，成功时为空
     * </pre>
     *
     * <code>string subMsg = 3;</code>
     *
     * @return The subMsg.
     */
    String getSubMsg();

    /**
     * <pre>
     *查询不成功或回调不成功时，机构返回子错误信息，成功时为空
     * </pre>
     *
     * <code>string subMsg = 3;</code>
     *
     * @return The bytes for subMsg.
     */
    com.google.protobuf.ByteString
    getSubMsgBytes();

    /**
     * <pre>
     *签约状态
     * </pre>
     *
     * <code>.AgreementSignState status = 4;</code>
     *
     * @return The enum numeric value on the wire for status.
     */
    int getStatusValue();

    /**
     * <pre>
     *签约状态
     * </pre>
     *
     * <code>.AgreementSignState status = 4;</code>
     *
     * @return The status.
     */
    AgreementSignState getStatus();

    /**
     * <pre>
     *签约时间、取消签约时间
     * </pre>
     *
     * <code>string signTime = 5;</code>
     *
     * @return The signTime.
     */
    String getSignTime();

    /**
     * <pre>
     *签约时间、取消签约时间
     * </pre>
     *
     * <code>string signTime = 5;</code>
     *
     * @return The bytes for signTime.
     */
    com.google.protobuf.ByteString
    getSignTimeBytes();
}
