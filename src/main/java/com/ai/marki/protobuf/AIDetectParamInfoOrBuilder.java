package com.ai.marki.protobuf;

/**
 * Both AIDetectParamInfo and its Builder implement this, so read-only code can take either. On a
 * Builder, the getters show its current unbuilt state. String getters return "" rather than null
 * when unset. getRepeatDay throws IndexOutOfBoundsException for an index outside
 * 0..getRepeatDayCount()-1.
 */
public interface AIDetectParamInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:AIDetectParamInfo)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   *推送名称
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  java.lang.String getName();
  /**
   * <pre>
   *推送名称
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  com.google.protobuf.ByteString
      getNameBytes();

  /**
   * <pre>
   *检测状态
   * </pre>
   *
   * <code>bool status = 2;</code>
   */
  boolean getStatus();

  /**
   * <pre>
   *检测类型
   * </pre>
   *
   * <code>string targetType = 3;</code>
   */
  java.lang.String getTargetType();
  /**
   * <pre>
   *检测类型
   * </pre>
   *
   * <code>string targetType = 3;</code>
   */
  com.google.protobuf.ByteString
      getTargetTypeBytes();

  /**
   * <pre>
   *推送内容
   * </pre>
   *
   * <code>string content = 4;</code>
   */
  java.lang.String getContent();
  /**
   * <pre>
   *推送内容
   * </pre>
   *
   * <code>string content = 4;</code>
   */
  com.google.protobuf.ByteString
      getContentBytes();

  /**
   * <pre>
   *开始时间
   * </pre>
   *
   * <code>int64 startTime = 5;</code>
   */
  long getStartTime();

  /**
   * <pre>
   *结束时间
   * </pre>
   *
   * <code>int64 endTime = 6;</code>
   */
  long getEndTime();

  /**
   * <pre>
   *检测团队
   * </pre>
   *
   * <code>string teamName = 7;</code>
   */
  java.lang.String getTeamName();
  /**
   * <pre>
   *检测团队
   * </pre>
   *
   * <code>string teamName = 7;</code>
   */
  com.google.protobuf.ByteString
      getTeamNameBytes();

  /**
   * <pre>
   *重复类型
   * </pre>
   *
   * <code>string repeatType = 8;</code>
   */
  java.lang.String getRepeatType();
  /**
   * <pre>
   *重复类型
   * </pre>
   *
   * <code>string repeatType = 8;</code>
   */
  com.google.protobuf.ByteString
      getRepeatTypeBytes();

  /**
   * <pre>
   *星期
   * </pre>
   *
   * <code>repeated int64 repeatDay = 9;</code>
   */
  java.util.List<java.lang.Long> getRepeatDayList();
  /**
   * <pre>
   *星期
   * </pre>
   *
   * <code>repeated int64 repeatDay = 9;</code>
   */
  int getRepeatDayCount();
  /**
   * <pre>
   *星期
   * </pre>
   *
   * <code>repeated int64 repeatDay = 9;</code>
   */
  long getRepeatDay(int index);
}
