package com.ai.marki.protobuf;

/**
 * Read-only view shared by the message and its Builder. For channel, getChannelValue gives the raw
 * number, while getChannel maps unknown numbers to UNRECOGNIZED.
 */
public interface PayAgreementSignReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *支付通道
     * </pre>
     */
    int getChannelValue();
    /**
     * <pre>
     *支付通道
     * </pre>
     */
     com.ai.marki.protobuf.PayChannel getChannel();

    /**
     * <pre>
     *用户ID
     * </pre>
     */
    long getUid();

    java.lang.String getExternalLogonId();
    com.google.protobuf.ByteString
            getExternalLogonIdBytes();

    /**
     * <pre>
     *周期规则参数
     * </pre>
     */
    boolean hasPeriodRuleParams();
    /**
     * <pre>
     *周期规则参数
     * </pre>
     */
    com.ai.marki.protobuf.PeriodRuleParams getPeriodRuleParams();

    /**
     * <pre>
     *商品id
     * </pre>
     */
    java.lang.String getGoodsId();
    /**
     * <pre>
     *商品id
     * </pre>
     */
    com.google.protobuf.ByteString
            getGoodsIdBytes();

    /**
     * <pre>
     *商品描述
     * </pre>
     */
    java.lang.String getGoodsDesc();
    /**
     * <pre>
     *商品描述
     * </pre>
     */
    com.google.protobuf.ByteString
            getGoodsDescBytes();

    /**
     * <pre>
     *后台通知地址
     * </pre>
     */
    java.lang.String getNotifyUrl();
    /**
     * <pre>
     *后台通知地址
     * </pre>
     */
    com.google.protobuf.ByteString
            getNotifyUrlBytes();
}
