package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by the message and its Builder, so code can read either one without
 * building.
 */
public interface GetInspectionPointInfoRspOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>int32 code = 1;</code>
   * @return The code.
   */
  int getCode();

  /**
   * <code>string msg = 2;</code>
   * @return The msg.
   */
  String getMsg();
  /**
   * <code>string msg = 2;</code>
   * @return The bytes for msg.
   */
  ByteString
      getMsgBytes();

  /**
   * <code>int32 status = 3;</code>
   * @return The status.
   */
  int getStatus();

  /**
   * <code>PointInfo pointInfo = 4;</code>
   */
  boolean hasPointInfo();
  /**
   * <code>PointInfo pointInfo = 4;</code>
   * @return The pointInfo.
   */
  PointInfo getPointInfo();
}
