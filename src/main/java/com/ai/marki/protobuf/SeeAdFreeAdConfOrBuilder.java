package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * This read-only view is shared by the message and its Builder. An absent field reads as 0 or "",
 * never null, so callers cannot tell an unset field from a zero one.
 */
public interface SeeAdFreeAdConfOrBuilder extends
        MessageLiteOrBuilder {

  /**
   * <code>int64 id = 1;</code>
   * @return The id.
   */
  long getId();

  /**
   * <code>string name = 2;</code>
   * @return The name.
   */
  String getName();
  /**
   * <code>string name = 2;</code>
   * @return The bytes for name.
   */
  ByteString
          getNameBytes();

  /**
   * <code>int32 freeDuration = 3;</code>
   * @return The freeDuration.
   */
  int getFreeDuration();

  /**
   * <code>int32 seeDuration = 4;</code>
   * @return The seeDuration.
   */
  int getSeeDuration();

  /**
   * <code>int64 startTime = 5;</code>
   * @return The startTime.
   */
  long getStartTime();

  /**
   * <code>string guideText = 6;</code>
   * @return The guideText.
   */
  String getGuideText();
  /**
   * <code>string guideText = 6;</code>
   * @return The bytes for guideText.
   */
  ByteString
          getGuideTextBytes();
}
