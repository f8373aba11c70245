package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by the message and its builder. Only user has a has-method; the other getters
 * return 0 or false when unset.
 */
public interface ExportRegistrationRecordsV2ReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>.UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <code>.UserId user = 1;</code>
   */
  UserId getUser();

  /**
   * <code>int64 projectID = 2;</code>
   */
  long getProjectID();

  /**
   * <pre>
   * 开始日期
   * </pre>
   *
   * <code>int32 beginTime = 3;</code>
   */
  int getBeginTime();

  /**
   * <pre>
   * 结束日期
   * </pre>
   *
   * <code>int32 endTime = 4;</code>
   */
  int getEndTime();

  /**
   * <pre>
   * 开始时间戳
   * </pre>
   *
   * <code>int32 beginTimestamp = 5;</code>
   */
  int getBeginTimestamp();

  /**
   * <pre>
   * 结束时间戳
   * </pre>
   *
   * <code>int32 endTimestamp = 6;</code>
   */
  int getEndTimestamp();

  /**
   * <pre>
   *是否需要带图片
   * </pre>
   *
   * <code>bool imageFlag = 7;</code>
   */
  boolean getImageFlag();
}
