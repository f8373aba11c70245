package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by MomentBatchReq and its Builder, so callers can read fields from either
 * one without building.
 */
public interface MomentBatchReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>.UserId userId = 1;</code>
   */
  boolean hasUserId();
  /**
   * <code>.UserId userId = 1;</code>
   */
  UserId getUserId();

  /**
   * <code>repeated int64 momId = 2;</code>
   */
  java.util.List<Long> getMomIdList();
  /**
   * <code>repeated int64 momId = 2;</code>
   */
  int getMomIdCount();
  /**
   * <code>repeated int64 momId = 2;</code>
   */
  long getMomId(int index);

  /**
   * <code>bool mapReturn = 3;</code>
   */
  boolean getMapReturn();

  /**
   * <code>bool getDelete = 4;</code>
   */
  boolean getGetDelete();
}
