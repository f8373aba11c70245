/*
 * Read-only view of the reply's code, text and vipInfo, implemented by the message and its
 * Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetTeamVipInfoRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    VipInfoBase getVipInfo();

    boolean hasVipInfo();
}
