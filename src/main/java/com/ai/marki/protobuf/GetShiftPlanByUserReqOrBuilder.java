package com.ai.marki.protobuf;

/**
 * Read-only view shared by the message and its Builder, so code can read fields from either
 * without knowing which it holds.
 */
public  interface GetShiftPlanByUserReqOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <code>UserId user = 1;</code>
   */
  UserId getUser();

  /**
   * <code>int64 searchUid = 2;</code>
   */
  long getSearchUid();

  /**
   * <code>repeated int64 teamIds = 3;</code>
   */
  java.util.List<Long> getTeamIdsList();
  /**
   * <code>repeated int64 teamIds = 3;</code>
   */
  int getTeamIdsCount();
  /**
   * <code>repeated int64 teamIds = 3;</code>
   */
  long getTeamIds(int index);

  /**
   * <code>int64 beginTime = 4;</code>
   */
  long getBeginTime();

  /**
   * <code>int64 endTime = 5;</code>
   */
  long getEndTime();
}
