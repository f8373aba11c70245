package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder. getMsg returns "" rather than null when
 * unset, and the Builder's getAttendanceList returns an unmodifiable list.
 */
public interface AttendanceListRspOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>int32 code = 1;</code>
   *
   * @return The code.
   */
  int getCode();

  /**
   * <code>string msg = 2;</code>
   *
   * @return The msg.
   */
  String getMsg();
  /**
   * <code>string msg = 2;</code>
   *
   * @return The bytes for msg.
   */
  com.google.protobuf.ByteString
      getMsgBytes();

  /**
   * <code>repeated Attendance attendance = 3;</code>
   */
  java.util.List<Attendance>
      getAttendanceList();
  /**
   * <code>repeated Attendance attendance = 3;</code>
   */
  Attendance getAttendance(int index);
  /**
   * <code>repeated Attendance attendance = 3;</code>
   */
  int getAttendanceCount();
}
