package com.ai.marki.protobuf;

/**
 * Read-only view implemented by both CheckInListV3Rsp and its Builder. Code can read fields from
 * either without knowing which one it holds.
 */
public interface CheckInListV3RspOrBuilder extends
    // @@protoc_insertion_point(interface_extends:CheckInListV3Rsp)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>optional int32 code = 1;</code>
   */
  int getCode();

  /**
   * <code>optional string msg = 2;</code>
   */
  java.lang.String getMsg();
  /**
   * <code>optional string msg = 2;</code>
   */
  com.google.protobuf.ByteString
      getMsgBytes();

  /**
   * <code>optional int64 nextID = 3;</code>
   */
  long getNextID();

  /**
   * <code>repeated .CheckInInfo checkInfo = 4;</code>
   */
  java.util.List<CheckInInfo> 
      getCheckInfoList();
  /**
   * <code>repeated .CheckInInfo checkInfo = 4;</code>
   */
  CheckInInfo getCheckInfo(int index);
  /**
   * <code>repeated .CheckInInfo checkInfo = 4;</code>
   */
  int getCheckInfoCount();

  /**
   * <code>optional int32 dayPhoneUserNum = 5;</code>
   */
  int getDayPhoneUserNum();

  /**
   * <code>optional int32 dayNotPhoneUserNum = 6;</code>
   */
  int getDayNotPhoneUserNum();

  /**
   * <code>optional int32 dayPhotoNum = 7;</code>
   */
  int getDayPhotoNum();
}
