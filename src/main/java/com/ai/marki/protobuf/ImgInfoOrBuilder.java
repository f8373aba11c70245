package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by ImgInfo and its Builder, so fields can be read from either without
 * building a message.
 */
public interface ImgInfoOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 图片地址
     * </pre>
     *
     * <code>string imgUrl = 1;</code>
     */
    String getImgUrl();
    /**
     * <pre>
     * 图片地址
     * </pre>
     *
     * <code>string imgUrl = 1;</code>
     */
    ByteString
    getImgUrlBytes();

    /**
     * <pre>
     * 图片buf大小
     * </pre>
     *
     * <code>int64 bufSize = 2;</code>
     */
    long getBufSize();

    /**
     * <pre>
     * 图片宽度
     * </pre>
     *
     * <code>int32 width = 3;</code>
     */
    int getWidth();

    /**
     * <pre>
     * 图片高度
     * </pre>
     *
     * <code>int32 height = 4;</code>
     */
    int getHeight();
}
