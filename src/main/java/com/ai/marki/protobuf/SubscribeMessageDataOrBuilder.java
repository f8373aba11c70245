/*
 * Read-only view of the value field shared by SubscribeMessageData and its Builder, so callers can
 * read the string or its UTF-8 bytes from either.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SubscribeMessageDataOrBuilder extends
    MessageLiteOrBuilder {
  /**
   * <code>string value = 1;</code>
   */
  String getValue();
  /**
   * <code>string value = 1;</code>
   */
  ByteString
      getValueBytes();
}
