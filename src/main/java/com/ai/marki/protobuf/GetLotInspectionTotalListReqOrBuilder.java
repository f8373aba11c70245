package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read accessors shared by the message and its Builder, so reading code works on either.
 * Zero-valued numeric fields are not sent and read back as 0.
 */
public interface GetLotInspectionTotalListReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   * @return Whether the user field is set.
   */
  boolean hasUser();
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   * @return The user.
   */
  UserId getUser();

  /**
   * <pre>
   * 团队ID
   * </pre>
   *
   * <code>int64 teamID = 2;</code>
   * @return The teamID.
   */
  long getTeamID();

  /**
   * <pre>
   * 开始时间戳
   * </pre>
   *
   * <code>int32 startTime = 3;</code>
   * @return The startTime.
   */
  int getStartTime();

  /**
   * <pre>
   * 结束时间戳
   * </pre>
   *
   * <code>int32 endTime = 4;</code>
   * @return The endTime.
   */
  int getEndTime();

  /**
   * <pre>
   * 游标
   * </pre>
   *
   * <code>int64 nextId = 5;</code>
   * @return The nextId.
   */
  long getNextId();
}
