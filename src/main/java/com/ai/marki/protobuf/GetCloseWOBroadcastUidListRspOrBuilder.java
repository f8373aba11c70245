/*
 * Read-only view shared by the response message and its Builder, so callers can read code, msg and
 * closeUidList from either one.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GetCloseWOBroadcastUidListRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    List<Long> getCloseUidListList();

    int getCloseUidListCount();

    long getCloseUidList(int index);
}
