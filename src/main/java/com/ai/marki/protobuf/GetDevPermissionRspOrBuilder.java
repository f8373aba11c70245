/*
 * Read accessors shared by the response message and its builder, msg also as UTF-8 bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetDevPermissionRspOrBuilder extends
    MessageLiteOrBuilder {

  int getCode();

  String getMsg();
  ByteString
      getMsgBytes();

  int getOpenFlag();
}
