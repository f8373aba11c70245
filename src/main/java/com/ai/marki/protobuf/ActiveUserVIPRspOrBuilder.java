/*
 * Read accessors shared by the response and its Builder, including the text as UTF-8 bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ActiveUserVIPRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    UserVIPInfo getUserVIPInfo();

    boolean hasUserVIPInfo();
}
