/*
 * Read-only view over QueryInviterRsp and its Builder: code, msg, its bytes, inviterUid.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface QueryInviterRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    long getInviterUid();

    String getMsg();

    ByteString getMsgBytes();
}
