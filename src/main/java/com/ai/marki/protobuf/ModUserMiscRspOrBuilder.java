/*
 * Read-only accessors shared by ModUserMiscRsp and its Builder, including msg as UTF-8 bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;

public interface ModUserMiscRspOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
  int getCode();

  String getMsg();
  ByteString getMsgBytes();

  int getPermission();
}
