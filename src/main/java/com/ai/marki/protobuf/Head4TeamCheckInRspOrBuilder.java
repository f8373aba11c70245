package com.ai.marki.protobuf;

/**
 * Read-only view shared by the message and its Builder, so code can read code, msg, staticInfo,
 * shiftInfo and tabOff from either without knowing which one it holds.
 */
public interface Head4TeamCheckInRspOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.Head4TeamCheckInRsp)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int32 code = 1;</code>
   */
  int getCode();

  /**
   * <code>string msg = 2;</code>
   */
  java.lang.String getMsg();
  /**
   * <code>string msg = 2;</code>
   */
  com.google.protobuf.ByteString
      getMsgBytes();

  /**
   * <code>.com.ai.marki.protobuf.TeamStaticInfo staticInfo = 3;</code>
   */
  boolean hasStaticInfo();
  /**
   * <code>.com.ai.marki.protobuf.TeamStaticInfo staticInfo = 3;</code>
   */
  TeamStaticInfo getStaticInfo();

  /**
   * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 4;</code>
   */
  java.util.List<ShiftInfo> 
      getShiftInfoList();
  /**
   * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 4;</code>
   */
  ShiftInfo getShiftInfo(int index);
  /**
   * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 4;</code>
   */
  int getShiftInfoCount();

  /**
   * <code>bool tabOff = 5;</code>
   */
  boolean getTabOff();
}
