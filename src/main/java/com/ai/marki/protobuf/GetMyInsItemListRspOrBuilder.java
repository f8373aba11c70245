/*
 * Read-only view shared by the message and its Builder, so code can read code, msg, nextIndex,
 * hasMore and the PointItemList entries from either one.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GetMyInsItemListRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    boolean getHasMore();

    String getMsg();

    ByteString getMsgBytes();

    String getNextIndex();

    ByteString getNextIndexBytes();

    PointItemList getPointItemList(int i);

    int getPointItemListCount();

    List<PointItemList> getPointItemListList();
}
