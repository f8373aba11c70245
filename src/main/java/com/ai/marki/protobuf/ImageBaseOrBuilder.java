package com.ai.marki.protobuf;

/**
 * This read-only view is shared by ImageBase and its Builder, so the five fields can be read from
 * either without building. The string getters return the empty string, never null, when a field is
 * unset.
 */
public interface ImageBaseOrBuilder extends
        // @@protoc_insertion_point(interface_extends:ImageBase)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 图截图
     * </pre>
     *
     * <code>string sCoverUrl = 1;</code>
     */
    String getSCoverUrl();
    /**
     * <pre>
     * 图截图
     * </pre>
     *
     * <code>string sCoverUrl = 1;</code>
     */
    com.google.protobuf.ByteString
    getSCoverUrlBytes();

    /**
     * <pre>
     * 缩略图
     * </pre>
     *
     * <code>string sThumbnailUrl = 2;</code>
     */
    String getSThumbnailUrl();
    /**
     * <pre>
     * 缩略图
     * </pre>
     *
     * <code>string sThumbnailUrl = 2;</code>
     */
    com.google.protobuf.ByteString
    getSThumbnailUrlBytes();

    /**
     * <pre>
     * 图片宽
     * </pre>
     *
     * <code>int32 iWidth = 3;</code>
     */
    int getIWidth();

    /**
     * <pre>
     * 图片高
     * </pre>
     *
     * <code>int32 iHeight = 4;</code>
     */
    int getIHeight();

    /**
     * <pre>
     * 图片大小
     * </pre>
     *
     * <code>int64 lSize = 5;</code>
     */
    long getLSize();
}
