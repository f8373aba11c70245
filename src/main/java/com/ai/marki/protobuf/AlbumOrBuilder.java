package com.ai.marki.protobuf;

/**
 * Read-only album view. Each string field also has a ByteString getter with its UTF-8 bytes, and
 * getType returns a plain int that no enum check limits.
 */
public interface AlbumOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 相册ID
     * </pre>
     *
     * @return The iD.
     */
    java.lang.String getID();
    /**
     * <pre>
     * 相册ID
     * </pre>
     *
     * @return The bytes for iD.
     */
    com.google.protobuf.ByteString
    getIDBytes();

    /**
     * <pre>
     * 相册名
     * </pre>
     *
     * @return The name.
     */
    java.lang.String getName();
    /**
     * <pre>
     * 相册名
     * </pre>
     *
     * @return The bytes for name.
     */
    com.google.protobuf.ByteString
    getNameBytes();

    /**
     * <pre>
     * 相册类型
     * </pre>
     *
     * @return The type.
     */
    int getType();

    /**
     * <pre>
     * icon地址列表
     * </pre>
     *
     * @return A list containing the iconURL.
     */
    java.util.List<java.lang.String>
    getIconURLList();
    /**
     * <pre>
     * icon地址列表
     * </pre>
     *
     * @return The count of iconURL.
     */
    int getIconURLCount();
    /**
     * <pre>
     * icon地址列表
     * </pre>
     *
     * @param index The index of the element to return.
     * @return The iconURL at the given index.
     */
    java.lang.String getIconURL(int index);
    /**
     * <pre>
     * icon地址列表
     * </pre>
     *
     * @param index The index of the value to return.
     * @return The bytes of the iconURL at the given index.
     */
    com.google.protobuf.ByteString
    getIconURLBytes(int index);

    /**
     * <pre>
     * 相册内容数
     * </pre>
     *
     * @return The count.
     */
    long getCount();
}
