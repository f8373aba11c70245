package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read view shared by the message and its Builder. Unset fields read as 0, false or an empty
 * string, since none of them tracks presence. getList throws for an index outside zero to
 * getListCount minus one.
 */
public interface GetStockTakeReceiptListRspOrBuilder extends MessageLiteOrBuilder {

    /**
     * <pre>
     *错误码(为0正常，非0代表失败)
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    int getCode();

    /**
     * <pre>
     *错误的msg 成功的msg
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    String getMsg();
    /**
     * <pre>
     *错误的msg 成功的msg
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    ByteString
    getMsgBytes();

    /**
     * <pre>
     *单据列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.StockTakeReceipt list = 3;</code>
     */
    java.util.List<StockTakeReceipt>
    getListList();
    /**
     * <pre>
     *单据列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.StockTakeReceipt list = 3;</code>
     */
    StockTakeReceipt getList(int index);
    /**
     * <pre>
     *单据列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.StockTakeReceipt list = 3;</code>
     */
    int getListCount();

    /**
     * <pre>
     *最后的id
     * </pre>
     *
     * <code>int64 lastId = 4;</code>
     */
    long getLastId();

    /**
     * <pre>
     *是否还有更多历史单据 true 有 false没有
     * </pre>
     *
     * <code>bool hasMore = 5;</code>
     */
    boolean getHasMore();
}
