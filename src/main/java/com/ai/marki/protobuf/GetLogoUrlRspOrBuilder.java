package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so code can read fields from either.
 * String getters return the empty string when unset, never null.
 */
public interface GetLogoUrlRspOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.GetLogoUrlRsp)
        MessageLiteOrBuilder {
    /**
     * <pre>
     * 返回码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    int getCode();

    /**
     * <pre>
     * 错要失败原因
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    String getMsg();

    /**
     * <pre>
     * 错要失败原因
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    ByteString
    getMsgBytes();

    /**
     * <pre>
     * logo图片url
     * </pre>
     *
     * <code>string logoUrl = 3;</code>
     */
    String getLogoUrl();

    /**
     * <pre>
     * logo图片url
     * </pre>
     *
     * <code>string logoUrl = 3;</code>
     */
    ByteString
    getLogoUrlBytes();

    /**
     * <code>int32 logoSource = 4;</code>
     */
    int getLogoSource();

}
