/*
 * Read-only access to the response fields, implemented by both the message and its builder so
 * either can be read the same way.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GetTeamMembersByIndexRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    long getIndex();

    long getMems(int i);

    int getMemsCount();

    List<Long> getMemsList();

    String getMsg();

    ByteString getMsgBytes();
}
