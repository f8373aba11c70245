/*
 * Declares the read accessors for a response holding an integer code and a text message.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ReportChannelRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    com.google.protobuf.ByteString getMsgBytes();
}
