/*
 * Read-only accessors shared by UserVIPInfoRsp and its Builder, including the message text as
 * UTF-8 bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UserVIPInfoRspOrBuilder extends
    MessageLiteOrBuilder {

  int getCode();

  String getMsg();

  com.google.protobuf.ByteString
      getMsgBytes();

  boolean hasUserVIPInfo();

  UserVIPInfo getUserVIPInfo();
}
