package com.ai.marki.protobuf;

/**
 * Read-only view implemented by both AlbumMarkListRsp and its Builder, so code that takes this
 * type accepts either one.
 */
public interface AlbumMarkListRspOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 0表示成功，其它异常
     * </pre>
     *
     * <code>int32 Code = 1;</code>
     *
     * @return The code.
     */
    int getCode();

    /**
     * <code>string Msg = 2;</code>
     *
     * @return The msg.
     */
    java.lang.String getMsg();
    /**
     * <code>string Msg = 2;</code>
     *
     * @return The bytes for msg.
     */
    com.google.protobuf.ByteString
    getMsgBytes();

    /**
     * <code>repeated AlbumMark Mark = 3;</code>
     */
    java.util.List<AlbumMark>
    getMarkList();
    /**
     * <code>repeated AlbumMark Mark = 3;</code>
     */
    AlbumMark getMark(int index);
    /**
     * <code>repeated AlbumMark Mark = 3;</code>
     */
    int getMarkCount();

    /**
     * <pre>
     * items 游标
     * </pre>
     *
     * <code>int64 NextID = 4;</code>
     *
     * @return The nextID.
     */
    long getNextID();
}
