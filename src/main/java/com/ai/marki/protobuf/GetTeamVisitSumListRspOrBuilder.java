package com.ai.marki.protobuf;

/**
 * This is the read-only view shared by the message and its Builder, so code can accept either one.
 * Unset fields read as their defaults: 0, an empty string, an empty list or false. The Bytes
 * getters return the UTF-8 encoding of the string.
 */
public interface GetTeamVisitSumListRspOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *返回码
     * </pre>
     * <p>
     * <code>int32 code = 1;</code>
     *
     * @return The code.
     */
    int getCode();

    /**
     * <pre>
     *返回码对应描述
     * </pre>
     * <p>
     * <code>string msg = 2;</code>
     *
     * @return The msg.
     */
    java.lang.String getMsg();

    /**
     * <pre>
     *返回码对应描述
     * </pre>
     * <p>
     * <code>string msg = 2;</code>
     *
     * @return The bytes for msg.
     */
    com.google.protobuf.ByteString
    getMsgBytes();

    /**
     * <code>repeated VisitSum list = 3;</code>
     */
    java.util.List<VisitSum>
    getListList();

    /**
     * <code>repeated VisitSum list = 3;</code>
     */
    VisitSum getList(int index);

    /**
     * <code>repeated VisitSum list = 3;</code>
     */
    int getListCount();

    /**
     * <pre>
     *分页查询参数
     * </pre>
     * <p>
     * <code>string nextQuery = 4;</code>
     *
     * @return The nextQuery.
     */
    java.lang.String getNextQuery();

    /**
     * <pre>
     *分页查询参数
     * </pre>
     * <p>
     * <code>string nextQuery = 4;</code>
     *
     * @return The bytes for nextQuery.
     */
    com.google.protobuf.ByteString
    getNextQueryBytes();

    /**
     * <pre>
     *是否存在更多
     * </pre>
     * <p>
     * <code>bool hasMore = 5;</code>
     *
     * @return The hasMore.
     */
    boolean getHasMore();
}
