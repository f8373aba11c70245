package com.ai.marki.protobuf;

/**
 * Read-only field access shared by the message and its builder, so code can read either one
 * without knowing which it holds.
 */
public interface MomentWrapBatchReqOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>.UserId userId = 1;</code>
   */
  boolean hasUserId();
  /**
   * <code>.UserId userId = 1;</code>
   */
  UserId getUserId();

  /**
   * <code>int64 teamId = 2;</code>
   */
  long getTeamId();

  /**
   * <code>repeated int64 momIds = 3;</code>
   */
  java.util.List<Long> getMomIdsList();
  /**
   * <code>repeated int64 momIds = 3;</code>
   */
  int getMomIdsCount();
  /**
   * <code>repeated int64 momIds = 3;</code>
   */
  long getMomIds(int index);

  /**
   * <code>bool mapReturn = 4;</code>
   */
  boolean getMapReturn();

  /**
   * <code>bool needDelMom = 5;</code>
   */
  boolean getNeedDelMom();
}
