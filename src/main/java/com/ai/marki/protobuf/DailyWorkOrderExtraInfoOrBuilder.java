package com.ai.marki.protobuf;

/**
 * Read-only view shared by the message and its Builder, so callers can accept either.
 */
public interface DailyWorkOrderExtraInfoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int64 teamID = 1;</code>
   */
  long getTeamID();

  /**
   * <code>int32 dt = 2;</code>
   */
  int getDt();

  /**
   * <code>int32 notStartNum = 3;</code>
   */
  int getNotStartNum();

  /**
   * <code>int32 inProcessNum = 4;</code>
   */
  int getInProcessNum();

  /**
   * <code>int32 notAcceptNum = 5;</code>
   */
  int getNotAcceptNum();

  /**
   * <code>int32 finishedNum = 6;</code>
   */
  int getFinishedNum();

  /**
   * <code>int32 totalNum = 7;</code>
   */
  int getTotalNum();
}
