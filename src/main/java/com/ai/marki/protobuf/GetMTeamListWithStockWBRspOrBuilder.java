/*
 * Read-only view of the response's fields, shared by the message and its Builder, so that code can
 * read either one through a single type.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GetMTeamListWithStockWBRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    boolean getHasMore();

    String getMsg();

    ByteString getMsgBytes();

    String getNextIndex();

    ByteString getNextIndexBytes();

    TeamInfo getTeamList(int i);

    int getTeamListCount();

    List<TeamInfo> getTeamListList();
}
