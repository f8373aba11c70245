/*
 * Read accessors shared by a message and its builder: code, msg as String or bytes, and a
 * HomeEditConfInfo list read whole, by count or by index.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface GetHomeEditConfigRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    List<HomeEditConfInfo> getListList();

    int getListCount();

    HomeEditConfInfo getList(int i);
}
