package com.ai.marki.protobuf;

/**
 * Shared by the message and its Builder, so code can read fields from either. Unset fields read as
 * 0 or "", and each Bytes getter returns the UTF-8 encoding of its string.
 */
public interface LicensePlateInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:LicensePlateInfo)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int64 plateID = 1;</code>
   */
  long getPlateID();

  /**
   * <pre>
   * 标牌名称
   * </pre>
   *
   * <code>string plateName = 2;</code>
   */
  String getPlateName();
  /**
   * <pre>
   * 标牌名称
   * </pre>
   *
   * <code>string plateName = 2;</code>
   */
  com.google.protobuf.ByteString
      getPlateNameBytes();

  /**
   * <code>int64 teamID = 3;</code>
   */
  long getTeamID();

  /**
   * <code>int64 shotNum = 4;</code>
   */
  long getShotNum();

  /**
   * <code>string phoneNum = 5;</code>
   */
  String getPhoneNum();
  /**
   * <code>string phoneNum = 5;</code>
   */
  com.google.protobuf.ByteString
      getPhoneNumBytes();

  /**
   * <pre>
   * 标牌ID
   * </pre>
   *
   * <code>string markId = 6;</code>
   */
  String getMarkId();
  /**
   * <pre>
   * 标牌ID
   * </pre>
   *
   * <code>string markId = 6;</code>
   */
  com.google.protobuf.ByteString
      getMarkIdBytes();
}
