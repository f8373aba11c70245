/*
 * Read accessors shared by the response message and its Builder, so either can be read alike.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetMaterialInfoBySerialRspOrBuilder extends
        MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    MarkiMaterial getInfo();

    boolean hasInfo();
}
