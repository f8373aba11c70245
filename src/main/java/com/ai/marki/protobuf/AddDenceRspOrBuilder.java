/*
 * Read-only view of code and message, shared by the message and its builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AddDenceRspOrBuilder extends MessageLiteOrBuilder {
   int getCode();

   String getMsg();

   ByteString getMsgBytes();
}
