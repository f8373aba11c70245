package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so code that only reads fields can accept
 * either one. The String getters never return null.
 */
public interface AttachInfoOrBuilder extends
        // @@protoc_insertion_point(interface_extends:AttachInfo)
        MessageLiteOrBuilder {

    /**
     * <code>int64 id = 1;</code>
     *
     * @return The id.
     */
    long getId();

    /**
     * <code>string name = 2;</code>
     *
     * @return The name.
     */
    String getName();

    /**
     * <code>string name = 2;</code>
     *
     * @return The bytes for name.
     */
    ByteString
    getNameBytes();

    /**
     * <code>string attachUrl = 3;</code>
     *
     * @return The attachUrl.
     */
    String getAttachUrl();

    /**
     * <code>string attachUrl = 3;</code>
     *
     * @return The bytes for attachUrl.
     */
    ByteString
    getAttachUrlBytes();

    /**
     * <code>int32 addTime = 4;</code>
     *
     * @return The addTime.
     */
    int getAddTime();

    /**
     * <code>string md5 = 5;</code>
     *
     * @return The md5.
     */
    String getMd5();

    /**
     * <code>string md5 = 5;</code>
     *
     * @return The bytes for md5.
     */
    ByteString
    getMd5Bytes();

    /**
     * <code>int32 attachType = 6;</code>
     *
     * @return The attachType.
     */
    int getAttachType();
}
