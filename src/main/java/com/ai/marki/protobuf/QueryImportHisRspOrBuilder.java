/*
 * Declares read-only accessors shared by the message and its builder, so callers can read either
 * one.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface QueryImportHisRspOrBuilder extends
        MessageLiteOrBuilder {

    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    String getNickName();

    ByteString getNickNameBytes();

}
