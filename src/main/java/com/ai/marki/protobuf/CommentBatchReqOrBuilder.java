package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by CommentBatchReq and its Builder, so callers can accept either one.
 */
public interface CommentBatchReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <code>UserId user = 1;</code>
   */
  UserId getUser();

  /**
   * <code>repeated int64 commIds = 2;</code>
   */
  java.util.List<Long> getCommIdsList();
  /**
   * <code>repeated int64 commIds = 2;</code>
   */
  int getCommIdsCount();
  /**
   * <code>repeated int64 commIds = 2;</code>
   */
  long getCommIds(int index);

  /**
   * <code>bool mapReturn = 3;</code>
   */
  boolean getMapReturn();
}
