package com.ai.marki.protobuf;

/**
 * Read side shared by TeamHourMoment and its Builder, so code can accept either. Unset fields read
 * as 0, "" or an empty list, never null. Each Bytes getter returns the UTF-8 form of the matching
 * string. A Builder's list getter returns a read-only view, while the message returns its own
 * list.
 */
public interface TeamHourMomentOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.TeamHourMoment)
        com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * id
   * </pre>
   *
   * <code>int64 uid = 1;</code>
   */
  long getUid();

  /**
   * <pre>
   *  username
   * </pre>
   *
   * <code>string userName = 2;</code>
   */
  java.lang.String getUserName();
  /**
   * <pre>
   *  username
   * </pre>
   *
   * <code>string userName = 2;</code>
   */
  com.google.protobuf.ByteString
      getUserNameBytes();

  /**
   * <pre>
   *  usericon
   * </pre>
   *
   * <code>string userIcon = 3;</code>
   */
  java.lang.String getUserIcon();
  /**
   * <pre>
   *  usericon
   * </pre>
   *
   * <code>string userIcon = 3;</code>
   */
  com.google.protobuf.ByteString
      getUserIconBytes();

  /**
   * <code>int32 momentCount = 4;</code>
   */
  int getMomentCount();

  /**
   * <pre>
   * 成员今日动态数量
   * </pre>
   *
   * <code>int32 dayMomentCount = 5;</code>
   */
  int getDayMomentCount();

  /**
   * <pre>
   * 成员今日每个小时的动态数量
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.HourMomentInfo hourMomentInfo = 6;</code>
   */
  java.util.List<HourMomentInfo> 
      getHourMomentInfoList();
  /**
   * <pre>
   * 成员今日每个小时的动态数量
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.HourMomentInfo hourMomentInfo = 6;</code>
   */
  HourMomentInfo getHourMomentInfo(int index);
  /**
   * <pre>
   * 成员今日每个小时的动态数量
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.HourMomentInfo hourMomentInfo = 6;</code>
   */
  int getHourMomentInfoCount();

  /**
   * <pre>
   *  用户状态
   * </pre>
   *
   * <code>string statusName = 7;</code>
   */
  java.lang.String getStatusName();
  /**
   * <pre>
   *  用户状态
   * </pre>
   *
   * <code>string statusName = 7;</code>
   */
  com.google.protobuf.ByteString
      getStatusNameBytes();
}
