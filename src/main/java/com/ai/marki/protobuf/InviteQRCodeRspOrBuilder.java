/*
 * Read accessors for code, msg, jumpUrl and pic, each string also offered as ByteString, extending
 * MessageLiteOrBuilder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface InviteQRCodeRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    String getJumpUrl();

    ByteString getJumpUrlBytes();

    String getPic();

    ByteString getPicBytes();
}
