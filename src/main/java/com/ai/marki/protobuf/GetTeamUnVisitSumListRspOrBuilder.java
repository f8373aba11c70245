/*
 * Read-only accessors shared by GetTeamUnVisitSumListRsp and its Builder, so code that only reads
 * fields accepts either.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GetTeamUnVisitSumListRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    boolean getHasMore();

    UnVisitSum getList(int i);

    int getListCount();

    List<UnVisitSum> getListList();

    String getMsg();

    ByteString getMsgBytes();

    String getNextQuery();

    ByteString getNextQueryBytes();

    int getTotal();
}
