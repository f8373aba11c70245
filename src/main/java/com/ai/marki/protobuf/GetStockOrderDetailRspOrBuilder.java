package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read accessors implemented by both GetStockOrderDetailRsp and its Builder, so code can read
 * fields from either without knowing which it holds.
 */
public interface GetStockOrderDetailRspOrBuilder extends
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
     * <code>StockOrder order = 3;</code>
     */
    boolean hasOrder();
    /**
     * <code>StockOrder order = 3;</code>
     */
    StockOrder getOrder();

    /**
     * <code>repeated StockOrderOpItem opItems = 4;</code>
     */
    java.util.List<StockOrderOpItem>
    getOpItemsList();
    /**
     * <code>repeated StockOrderOpItem opItems = 4;</code>
     */
    StockOrderOpItem getOpItems(int index);
    /**
     * <code>repeated StockOrderOpItem opItems = 4;</code>
     */
    int getOpItemsCount();
}
