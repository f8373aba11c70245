package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * This is the read-only view shared by the message and its Builder. Code that only reads the
 * fields can accept either without forcing build().
 */
public interface GetStockOrderListRspOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>int32 code = 1;</code>
     */
    int getCode();

    /**
     * <code>string msg = 2;</code>
     */
    String getMsg();

    /**
     * <code>string msg = 2;</code>
     */
    ByteString
    getMsgBytes();

    /**
     * <code>repeated .com.ai.marki.protobuf.StockOrder orderList = 3;</code>
     */
    List<StockOrder>
    getOrderListList();

    /**
     * <code>repeated .com.ai.marki.protobuf.StockOrder orderList = 3;</code>
     */
    int getOrderListCount();

    /**
     * <code>repeated .com.ai.marki.protobuf.StockOrder orderList = 3;</code>
     */
    StockOrder getOrderList(int index);

    /**
     * <pre>
     *是否有更多的数据
     * </pre>
     *
     * <code>bool hasMore = 4;</code>
     */
    boolean getHasMore();
}
