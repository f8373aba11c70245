/*
 * Read-only view of code and msg, shared by the message and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface EditProjectRspOrBuilder extends
        MessageLiteOrBuilder {

    int getCode();

    String getMsg();

    ByteString
    getMsgBytes();
}
