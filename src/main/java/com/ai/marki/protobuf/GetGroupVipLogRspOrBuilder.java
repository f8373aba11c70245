/*
 * Declares the read-only accessors shared by GetGroupVipLogRsp and its Builder, so callers can
 * read code, msg and the log list from either.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GetGroupVipLogRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    GroupVipLog getGroupVipLog(int i);

    int getGroupVipLogCount();

    List<GroupVipLog> getGroupVipLogList();

    String getMsg();

    ByteString getMsgBytes();
}
