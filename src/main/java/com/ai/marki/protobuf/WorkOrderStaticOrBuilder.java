package com.ai.marki.protobuf;

/**
 * Read-only view shared by WorkOrderStatic and its Builder. Code that only reads the counters or
 * totalInfo can accept either one without building a message.
 */
public interface WorkOrderStaticOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.WorkOrderStatic)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int32 todayAddNum = 1;</code>
   */
  int getTodayAddNum();

  /**
   * <code>int32 todayFinishNum = 2;</code>
   */
  int getTodayFinishNum();

  /**
   * <code>int32 yesterdayAddNum = 3;</code>
   */
  int getYesterdayAddNum();

  /**
   * <code>int32 yesterdayFinishNum = 4;</code>
   */
  int getYesterdayFinishNum();

  /**
   * <code>int32 previousAddNum = 5;</code>
   */
  int getPreviousAddNum();

  /**
   * <code>int32 previousFinishNum = 6;</code>
   */
  int getPreviousFinishNum();

  /**
   * <code>.com.ai.marki.protobuf.WorkOrderExtraInfo totalInfo = 7;</code>
   */
  boolean hasTotalInfo();

  /**
   * <code>.com.ai.marki.protobuf.WorkOrderExtraInfo totalInfo = 7;</code>
   */
  WorkOrderExtraInfo getTotalInfo();
}
