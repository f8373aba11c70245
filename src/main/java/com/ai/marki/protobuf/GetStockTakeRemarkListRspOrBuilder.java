/*
 * Read-only view shared by GetStockTakeRemarkListRsp and its Builder, so callers read code, msg,
 * remarks, lastId and hasMore from either.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GetStockTakeRemarkListRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    List<StockTakeRemark> getListList();

    int getListCount();

    StockTakeRemark getList(int index);

    long getLastId();

    boolean getHasMore();
}
