package com.ai.marki.protobuf;

/**
 * Read side shared by OrderUser and OrderUser.Builder, so code that only reads fields can take
 * either one. getSceneValue gives the raw number; getScene maps unknown numbers to UNRECOGNIZED.
 */
public interface OrderUserOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int64 community_id = 1;</code>
     */
    long getCommunityId();

    /**
     * <pre>
     * UID
     * </pre>
     *
     * <code>int64 uid = 2;</code>
     */
    long getUid();

    /**
     * <pre>
     * 用户IP
     * </pre>
     *
     * <code>string user_ip = 3;</code>
     */
    String getUserIp();

    /**
     * <pre>
     * 用户IP
     * </pre>
     *
     * <code>string user_ip = 3;</code>
     */
    com.google.protobuf.ByteString
    getUserIpBytes();

    /**
     * <code>string openid = 4;</code>
     */
    String getOpenid();

    /**
     * <code>string openid = 4;</code>
     */
    com.google.protobuf.ByteString
    getOpenidBytes();

    /**
     * <pre>
     * 支付场景
     * </pre>
     *
     * <code>PayScene scene = 5;</code>
     */
    int getSceneValue();

    /**
     * <pre>
     * 支付场景
     * </pre>
     *
     * <code>PayScene scene = 5;</code>
     */
    PayScene getScene();

    /**
     * <pre>
     * 协议号
     * </pre>
     *
     * <code>string agreement_no = 6;</code>
     */
    String getAgreementNo();

    /**
     * <pre>
     * 协议号
     * </pre>
     *
     * <code>string agreement_no = 6;</code>
     */
    com.google.protobuf.ByteString
    getAgreementNoBytes();
}
