/*
 * Read-only view of the response's code, msg (as a String or as UTF-8 bytes) and limit, shared by
 * the message and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface CheckVipOutAndPointOverLimitRspOrBuilder extends MessageLiteOrBuilder {
  public abstract int getCode();

  public abstract String getMsg();

  public abstract ByteString getMsgBytes();

  public abstract boolean getLimit();
}
