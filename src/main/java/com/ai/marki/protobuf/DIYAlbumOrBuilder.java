package com.ai.marki.protobuf;

public  interface DIYAlbumOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    boolean hasAlbum();
    Album getAlbum();

    /**
     * getUID returns a primitive long; the list form holds boxed Long values.
     */
    java.util.List<Long> getUIDList();
    int getUIDCount();
    long getUID(int index);

    java.util.List<String>
    getMarkIDList();
    int getMarkIDCount();
    String getMarkID(int index);
    /**
     * UTF-8 bytes of the same entry that getMarkID returns as a String.
     */
    com.google.protobuf.ByteString
    getMarkIDBytes(int index);

    /**
     * <pre>
     *  管理员id
     * </pre>
     */
    long getAdmin();

    /**
     * <pre>
     *  关键词
     * </pre>
     */
    String getKeyword();
    /**
     * <pre>
     *  关键词
     * </pre>
     */
    com.google.protobuf.ByteString
    getKeywordBytes();

    /**
     * <pre>
     *  自定义关键词描述
     * </pre>
     */
    String getMarkContent();
    /**
     * <pre>
     *  自定义关键词描述
     * </pre>
     */
    com.google.protobuf.ByteString
    getMarkContentBytes();

    /**
     * <pre>
     *  开始时间
     * </pre>
     */
    int getStartTime();

    /**
     * <pre>
     *  结束时间
     * </pre>
     */
    int getEndTime();
}
