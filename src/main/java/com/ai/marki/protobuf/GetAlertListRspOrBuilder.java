/*
 * Read-only accessors shared by GetAlertListRsp and its Builder, so code can read code, msg, the
 * AlertMsg list, hasMore and nextIndex from either.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetAlertListRspOrBuilder extends MessageLiteOrBuilder {

    int getCode();
    String getMsg();
    ByteString getMsgBytes();
    java.util.List<AlertMsg> getAlterListList();
    AlertMsg getAlterList(int index);
    int getAlterListCount();
    boolean getHasMore();
    String getNextIndex();
    ByteString getNextIndexBytes();
}
