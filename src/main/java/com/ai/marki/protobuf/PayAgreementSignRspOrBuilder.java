package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * This is a read-only view shared by the message and its Builder, so common, url and agreementNo
 * can be read from either without building first.
 */
public interface PayAgreementSignRspOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.PayAgreementSignRsp)
        MessageLiteOrBuilder {

    /**
     * <pre>
     *请求通用参数
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.CommonRsp common = 1;</code>
     */
    boolean hasCommon();
    /**
     * <pre>
     *请求通用参数
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.CommonRsp common = 1;</code>
     */
    CommonRsp getCommon();

    /**
     * <pre>
     *url
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    String getUrl();
    /**
     * <pre>
     *url
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    ByteString
    getUrlBytes();

    /**
     * <pre>
     *协议号
     * </pre>
     *
     * <code>string agreementNo = 3;</code>
     */
    String getAgreementNo();
    /**
     * <pre>
     *协议号
     * </pre>
     *
     * <code>string agreementNo = 3;</code>
     */
    ByteString
    getAgreementNoBytes();
}
