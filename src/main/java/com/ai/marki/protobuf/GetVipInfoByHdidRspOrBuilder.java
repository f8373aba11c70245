/*
 * Read access to the reply's code, msg and nested VIP info, shared by the message and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetVipInfoByHdidRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    UserVIPInfo getUserVIPInfo();

    boolean hasUserVIPInfo();
}
