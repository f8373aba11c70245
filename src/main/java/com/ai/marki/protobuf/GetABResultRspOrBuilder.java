/*
 * Read-only view shared by GetABResultRsp and its Builder, so code can read the code, msg and
 * ABInfo entries from either one.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetABResultRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    java.util.List<ABInfo> getAbReslutListList();

    ABInfo getAbReslutList(int index);

    int getAbReslutListCount();
}
