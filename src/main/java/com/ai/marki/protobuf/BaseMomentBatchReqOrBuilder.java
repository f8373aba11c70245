package com.ai.marki.protobuf;

/**
 * Read view shared by the message and its Builder. getUser never returns null; use hasUser for
 * presence.
 */
public interface BaseMomentBatchReqOrBuilder extends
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
   * <code>int64 teamId = 2;</code>
   */
  long getTeamId();

  /**
   * <code>repeated int64 momId = 3;</code>
   */
  java.util.List<java.lang.Long> getMomIdList();
  /**
   * <code>repeated int64 momId = 3;</code>
   */
  int getMomIdCount();
  /**
   * <code>repeated int64 momId = 3;</code>
   */
  long getMomId(int index);

  /**
   * <code>bool mapReturn = 4;</code>
   */
  boolean getMapReturn();
}
