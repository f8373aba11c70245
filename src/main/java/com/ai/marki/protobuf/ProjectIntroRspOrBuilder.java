/*
 * Read accessors shared by response and builder; hasIntroItem tells an absent item from an empty
 * one.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ProjectIntroRspOrBuilder extends MessageLiteOrBuilder {
  int getCode();

  ProjectIntroItem getIntroItem();

  String getMsg();

  ByteString getMsgBytes();

  boolean hasIntroItem();
}
