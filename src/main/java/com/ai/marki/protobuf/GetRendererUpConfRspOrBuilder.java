package com.ai.marki.protobuf;

/**
 * This is the read side shared by the message and its Builder, so code taking this type accepts
 * either a built message or one still being built. Unset strings read as "", never null, and an
 * unset code reads as 0.
 */
public interface GetRendererUpConfRspOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.GetRendererUpConfRsp)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    int getCode();

    /**
     * <code>string msg = 2;</code>
     * @return The msg.
     */
    java.lang.String getMsg();
    /**
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    com.google.protobuf.ByteString
    getMsgBytes();

    /**
     * <code>string latestVer = 3;</code>
     * @return The latestVer.
     */
    java.lang.String getLatestVer();
    /**
     * <code>string latestVer = 3;</code>
     * @return The bytes for latestVer.
     */
    com.google.protobuf.ByteString
    getLatestVerBytes();

    /**
     * <code>string url = 4;</code>
     * @return The url.
     */
    java.lang.String getUrl();
    /**
     * <code>string url = 4;</code>
     * @return The bytes for url.
     */
    com.google.protobuf.ByteString
    getUrlBytes();

    /**
     * <code>string desc = 5;</code>
     * @return The desc.
     */
    java.lang.String getDesc();
    /**
     * <code>string desc = 5;</code>
     * @return The bytes for desc.
     */
    com.google.protobuf.ByteString
    getDescBytes();

    /**
     * <code>string md5 = 6;</code>
     * @return The md5.
     */
    java.lang.String getMd5();
    /**
     * <code>string md5 = 6;</code>
     * @return The bytes for md5.
     */
    com.google.protobuf.ByteString
    getMd5Bytes();
}
