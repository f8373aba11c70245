/*
 * Read-only accessors for the code, message and preview URL, shared by the message and its
 * Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetPreviewUrlRspOrBuilder
    extends MessageLiteOrBuilder {
  int getCode();
  
  String getMsg();
  
  ByteString getMsgBytes();
  
  String getPreviewUrl();
  
  ByteString getPreviewUrlBytes();
}
