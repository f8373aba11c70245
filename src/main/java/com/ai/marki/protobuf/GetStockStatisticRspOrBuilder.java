/*
 * Declares read access common to GetStockStatisticRsp and its Builder, so code can read either
 * one: code, msg, the info list whole, by index or by count, hasMore, nextIndex, total, and
 * totalInfo with its presence check.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetStockStatisticRspOrBuilder extends
        MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    java.util.List<StockStatisticInfo> getListList();

    StockStatisticInfo getList(int index);

    int getListCount();

    boolean getHasMore();

    String getNextIndex();

    ByteString getNextIndexBytes();

    long getTotal();

    boolean hasTotalInfo();

    StockStatisticInfo getTotalInfo();
}
