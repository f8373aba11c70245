package com.ai.marki.protobuf;

/**
 * Read access shared by the message and its Builder, so code can read either one. The getters on
 * the Builder show its pending values. getListList on a Builder returns a read-only view.
 */
public interface GetUserStockOrderStatisticRspOrBuilder extends
        // @@protoc_insertion_point(interface_extends:GetUserStockOrderStatisticRsp)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    int getCode();

    /**
     * <pre>
     *错误信息，用来补充错误吗的描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     * @return The msg.
     */
    String getMsg();
    /**
     * <pre>
     *错误信息，用来补充错误吗的描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    com.google.protobuf.ByteString
    getMsgBytes();

    /**
     * <code>repeated .UserStockOrder list = 3;</code>
     */
    java.util.List<UserStockOrder>
    getListList();
    /**
     * <code>repeated .UserStockOrder list = 3;</code>
     */
    UserStockOrder getList(int index);
    /**
     * <code>repeated .UserStockOrder list = 3;</code>
     */
    int getListCount();

    /**
     * <pre>
     *下一页，返回的是 index 值
     * </pre>
     *
     * <code>string nextIndex = 4;</code>
     * @return The nextIndex.
     */
    String getNextIndex();
    /**
     * <pre>
     *下一页，返回的是 index 值
     * </pre>
     *
     * <code>string nextIndex = 4;</code>
     * @return The bytes for nextIndex.
     */
    com.google.protobuf.ByteString
    getNextIndexBytes();

    /**
     * <pre>
     *是否还有更多
     * </pre>
     *
     * <code>bool hasMore = 5;</code>
     * @return The hasMore.
     */
    boolean getHasMore();

    /**
     * <pre>
     *有多少\$属于买入\$的
     * </pre>
     *
     * <code>int64 totalInAmount = 6;</code>
     * @return The totalInAmount.
     */
    long getTotalInAmount();

    /**
     * <pre>
     *有多少\$属于卖出\$的
     * </pre>
     *
     * <code>int64 totalOutAmount = 7;</code>
     * @return The totalOutAmount.
     */
    long getTotalOutAmount();
}
