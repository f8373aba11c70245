package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view implemented by both PayInfo and its Builder, so code that only reads fields can
 * accept either one. String getters never return null; an unset field reads as "" or 0. Each Bytes
 * getter returns the UTF-8 encoding of the same text its String getter returns.
 */
public interface PayInfoOrBuilder extends
        // @@protoc_insertion_point(interface_extends:PayInfo)
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 应用id
     * </pre>
     *
     * <code>string appid = 1;</code>
     */
    String getAppid();

    /**
     * <pre>
     * 应用id
     * </pre>
     *
     * <code>string appid = 1;</code>
     */
    ByteString
    getAppidBytes();

    /**
     * <pre>
     *时间戳
     * </pre>
     *
     * <code>int64 timestamp = 2;</code>
     */
    long getTimestamp();

    /**
     * <pre>
     *随机字符串
     * </pre>
     *
     * <code>string nonce = 3;</code>
     */
    String getNonce();

    /**
     * <pre>
     *随机字符串
     * </pre>
     *
     * <code>string nonce = 3;</code>
     */
    ByteString
    getNonceBytes();

    /**
     * <code>string package = 4;</code>
     */
    String getPackage();

    /**
     * <code>string package = 4;</code>
     */
    ByteString
    getPackageBytes();

    /**
     * <pre>签名算法
     * </pre>
     *
     * <code>string signType = 5;</code>
     */
    String getSignType();

    /**
     * <pre>签名算法
     * </pre>
     *
     * <code>string signType = 5;</code>
     */
    ByteString
    getSignTypeBytes();

    /**
     * <pre>签名值
     * </pre>
     *
     * <code>string paySign = 6;</code>
     */
    String getPaySign();

    /**
     * <pre>签名值
     * </pre>
     *
     * <code>string paySign = 6;</code>
     */
    ByteString
    getPaySignBytes();

    /**
     * <pre>请求的url
     * </pre>
     *
     * <code>string url = 7;</code>
     */
    String getUrl();

    /**
     * <pre>请求的url
     * </pre>
     *
     * <code>string url = 7;</code>
     */
    ByteString
    getUrlBytes();

    /**
     * <pre>商户id
     * </pre>
     *
     * <code>string partnerId = 8;</code>
     */
    String getPartnerId();

    /**
     * <pre>商户id
     * </pre>
     *
     * <code>string partnerId = 8;</code>
     */
    ByteString
    getPartnerIdBytes();

    /**
     * <pre>预支付id
     * </pre>
     *
     * <code>string prepayId = 9;</code>
     */
    String getPrepayId();

    /**
     * <pre>预支付id
     * </pre>
     *
     * <code>string prepayId = 9;</code>
     */
    ByteString
    getPrepayIdBytes();
}
