/*
 * Read accessors shared by a message and its builder: an int code, msg as text or bytes, and an
 * IntegralInfo list read by index or count.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetIntegralAdvRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    java.util.List<IntegralInfo> getListList();

    IntegralInfo getList(int index);

    int getListCount();
}
