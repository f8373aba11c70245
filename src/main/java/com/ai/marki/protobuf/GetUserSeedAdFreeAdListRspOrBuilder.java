/*
 * Read-only view of the response fields, implemented by both the built message and its Builder, so
 * code can read either the same way.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetUserSeedAdFreeAdListRspOrBuilder extends MessageLiteOrBuilder {

    int getCode();

    String getMsg();
    ByteString
    getMsgBytes();

    java.util.List<SeeAdFreeAdConf>
    getListList();
    SeeAdFreeAdConf getList(int index);
    int getListCount();

    int getAutoPlayInterval();

    int getNextAutoPlayInterval();
}
