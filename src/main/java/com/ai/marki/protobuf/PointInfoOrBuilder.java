package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by PointInfo and PointInfo.Builder, so code that only reads fields can
 * take either one. String fields have a String getter and a UTF-8 ByteString getter that returns
 * the same content. snType has getSnTypeValue for the raw number, which may have no constant, and
 * getSnType, which gives UNRECOGNIZED for such numbers.
 */
public interface PointInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:PointInfo)
    MessageLiteOrBuilder {

  /**
   * <pre>
   *点的id
   * </pre>
   *
   * <code>optional int64 id = 1;</code>
   */
  long getId();

  /**
   * <pre>
   *点的标识，设备编码
   * </pre>
   *
   * <code>optional string sn = 2;</code>
   */
  String getSn();
  /**
   * <pre>
   *点的标识，设备编码
   * </pre>
   *
   * <code>optional string sn = 2;</code>
   */
  ByteString
      getSnBytes();

  /**
   * <pre>
   *团队id
   * </pre>
   *
   * <code>optional int64 teamId = 3;</code>
   */
  long getTeamId();

  /**
   * <pre>
   *点的名字
   * </pre>
   *
   * <code>optional string name = 4;</code>
   */
  String getName();
  /**
   * <pre>
   *点的名字
   * </pre>
   *
   * <code>optional string name = 4;</code>
   */
  ByteString
      getNameBytes();

  /**
   * <pre>
   *点的备注
   * </pre>
   *
   * <code>optional string remark = 5;</code>
   */
  String getRemark();
  /**
   * <pre>
   *点的备注
   * </pre>
   *
   * <code>optional string remark = 5;</code>
   */
  ByteString
      getRemarkBytes();

  /**
   * <code>optional int32 sort = 6;</code>
   */
  int getSort();

  /**
   * <pre>
   *设备状态
   * </pre>
   *
   * <code>optional int32 status = 7;</code>
   */
  int getStatus();

  /**
   * <pre>
   *点Sn类型
   * </pre>
   *
   * <code>optional .SnType snType = 8;</code>
   */
  int getSnTypeValue();
  /**
   * <pre>
   *点Sn类型
   * </pre>
   *
   * <code>optional .SnType snType = 8;</code>
   */
  SnType getSnType();

  /**
   * <pre>
   *点sn类型的名字
   * </pre>
   *
   * <code>optional string snTypeName = 9;</code>
   */
  String getSnTypeName();
  /**
   * <pre>
   *点sn类型的名字
   * </pre>
   *
   * <code>optional string snTypeName = 9;</code>
   */
  ByteString
      getSnTypeNameBytes();

  /**
   * <pre>
   *点是否开启
   * </pre>
   *
   * <code>optional bool openSign = 10;</code>
   */
  boolean getOpenSign();
}
