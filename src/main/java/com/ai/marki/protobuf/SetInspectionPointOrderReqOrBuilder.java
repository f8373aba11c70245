package com.ai.marki.protobuf;

/**
 * Read-only accessors shared by message and Builder. getUser never returns null, so use hasUser to
 * test presence.
 */
public interface SetInspectionPointOrderReqOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>.UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <code>.UserId user = 1;</code>
   */
  UserId getUser();

  /**
   * <code>int64 pointID = 2;</code>
   */
  long getPointID();

  /**
   * <code>int32 wantedIndex = 3;</code>
   */
  int getWantedIndex();
}
