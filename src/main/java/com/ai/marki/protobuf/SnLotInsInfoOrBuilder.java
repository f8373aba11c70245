package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by the message and its builder. It has no setters.
 */
public interface SnLotInsInfoOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string sn = 1;</code>
   */
  String getSn();
  /**
   * <code>string sn = 1;</code>
   */
  ByteString
      getSnBytes();

  /**
   * <code>int64 total = 2;</code>
   */
  long getTotal();

  /**
   * <code>int64 itemRecordCount = 3;</code>
   */
  long getItemRecordCount();
}
