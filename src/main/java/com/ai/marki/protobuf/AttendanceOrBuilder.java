package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by Attendance and its builder. Scalar fields carry no presence flag, so 0 or
 * an empty string reads the same whether the sender set it or not. Only restStartInfo and
 * restEndInfo are message fields, and they report presence through hasRestStartInfo and
 * hasRestEndInfo, which should be checked before treating the getter's result as sent data. Every
 * string field pairs with a Bytes getter that gives its UTF-8 encoding. The IDs, uid and
 * sumOverTime are 64-bit; the date, time, count and status fields are 32-bit.
 */
public interface AttendanceOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return The date.
   */
  int getDate();

  /**
   * @return The userName.
   */
  String getUserName();
  /**
   * @return The bytes for userName.
   */
  com.google.protobuf.ByteString
      getUserNameBytes();

  /**
   * @return The photoNum.
   */
  int getPhotoNum();

  /**
   * @return The firstTime.
   */
  int getFirstTime();

  /**
   * @return The lastTime.
   */
  int getLastTime();

  /**
   * @return The sumOverTime.
   */
  long getSumOverTime();

  /**
   * @return The duration.
   */
  int getDuration();

  /**
   * @return The firstResult.
   */
  String getFirstResult();
  /**
   * @return The bytes for firstResult.
   */
  com.google.protobuf.ByteString
      getFirstResultBytes();

  /**
   * @return The lastResult.
   */
  String getLastResult();
  /**
   * @return The bytes for lastResult.
   */
  com.google.protobuf.ByteString
      getLastResultBytes();

  /**
   * @return The firstLocation.
   */
  String getFirstLocation();
  /**
   * @return The bytes for firstLocation.
   */
  com.google.protobuf.ByteString
      getFirstLocationBytes();

  /**
   * @return The lastLocation.
   */
  String getLastLocation();
  /**
   * @return The bytes for lastLocation.
   */
  com.google.protobuf.ByteString
      getLastLocationBytes();

  /**
   * <pre>
   * 手动班次状态
   * </pre>
   *
   * @return The manualShiftStatus.
   */
  int getManualShiftStatus();

  /**
   * @return The week.
   */
  int getWeek();

  /**
   * @return The dayPhotoNum.
   */
  int getDayPhotoNum();

  /**
   * @return The checkInType.
   */
  int getCheckInType();

  /**
   * @return The earlyTime.
   */
  int getEarlyTime();

  /**
   * @return The lateTime.
   */
  int getLateTime();

  /**
   * <pre>
   * 请假id
   * </pre>
   *
   * @return The leaveID.
   */
  long getLeaveID();

  /**
   * <pre>
   * 班次id
   * </pre>
   *
   * @return The shiftID.
   */
  long getShiftID();

  /**
   * <pre>
   * 班次名称
   * </pre>
   *
   * @return The shiftName.
   */
  String getShiftName();
  /**
   * <pre>
   * 班次名称
   * </pre>
   *
   * @return The bytes for shiftName.
   */
  com.google.protobuf.ByteString
      getShiftNameBytes();

  /**
   * <pre>
   * 休息开始信息
   * </pre>
   *
   * @return Whether the restStartInfo field is set.
   */
  boolean hasRestStartInfo();
  /**
   * <pre>
   * 休息开始信息
   * </pre>
   *
   * @return The restStartInfo.
   */
  SimpleMom getRestStartInfo();

  /**
   * <pre>
   * 休息结束信息
   * </pre>
   *
   * @return Whether the restEndInfo field is set.
   */
  boolean hasRestEndInfo();
  /**
   * <pre>
   * 休息结束信息
   * </pre>
   *
   * @return The restEndInfo.
   */
  SimpleMom getRestEndInfo();

  /**
   * <pre>
   * 工作状态
   * </pre>
   *
   * @return The workStatus.
   */
  int getWorkStatus();

  /**
   * <pre>
   * 团队id
   * </pre>
   *
   * @return The teamID.
   */
  long getTeamID();

  /**
   * <pre>
   * 团队名称
   * </pre>
   *
   * @return The teamName.
   */
  String getTeamName();
  /**
   * <pre>
   * 团队名称
   * </pre>
   *
   * @return The bytes for teamName.
   */
  com.google.protobuf.ByteString
      getTeamNameBytes();

  /**
   * <pre>
   * 用户id
   * </pre>
   *
   * @return The uid.
   */
  long getUid();

  /**
   * @return The firstMomID.
   */
  long getFirstMomID();

  /**
   * @return The lastMomID.
   */
  long getLastMomID();
}
