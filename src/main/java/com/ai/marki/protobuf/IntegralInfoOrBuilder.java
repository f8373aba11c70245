/*
 * Read accessors for img and jumpUrl, extending MessageLiteOrBuilder, with no ByteString variants.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface IntegralInfoOrBuilder extends MessageLiteOrBuilder {
  String getImg();
  String getJumpUrl();

}
