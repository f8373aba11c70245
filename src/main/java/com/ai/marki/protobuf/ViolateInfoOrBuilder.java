package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both ViolateInfo and its Builder, so read-only code can accept either one without
 * building first.
 */
public interface ViolateInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:ViolateInfo)
    MessageLiteOrBuilder {

  /**
   * <code>string syncTime = 1;</code>
   */
  String getSyncTime();
  /**
   * <code>string syncTime = 1;</code>
   */
  ByteString
      getSyncTimeBytes();

  /**
   * <code>string syncTeamName = 2;</code>
   */
  String getSyncTeamName();
  /**
   * <code>string syncTeamName = 2;</code>
   */
  ByteString
      getSyncTeamNameBytes();

  /**
   * <code>string reason = 3;</code>
   */
  String getReason();
  /**
   * <code>string reason = 3;</code>
   */
  ByteString
      getReasonBytes();
}
