package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * These are read accessors shared by the message and its Builder, so code can read either one
 * without building. Unset fields read as 0, an empty string, false or an empty list, never null.
 */
public interface WorkOrderRspOrBuilder extends
    // @@protoc_insertion_point(interface_extends:WorkOrderRsp)
    MessageLiteOrBuilder {

  /**
   * <code>optional int32 code = 1;</code>
   */
  int getCode();

  /**
   * <code>optional string msg = 2;</code>
   */
  String getMsg();
  /**
   * <code>optional string msg = 2;</code>
   */
  ByteString
      getMsgBytes();

  /**
   * <code>repeated .WorkOrderInfo list = 3;</code>
   */
  List<WorkOrderInfo> getListList();
  /**
   * <code>repeated .WorkOrderInfo list = 3;</code>
   */
  WorkOrderInfo getList(int index);
  /**
   * <code>repeated .WorkOrderInfo list = 3;</code>
   */
  int getListCount();

  /**
   * <pre>
   *下一页id
   * </pre>
   *
   * <code>optional int64 nextId = 4;</code>
   */
  long getNextId();

  /**
   * <pre>
   *是否结束 w
   * </pre>
   *
   * <code>optional bool isEnd = 5;</code>
   */
  boolean getIsEnd();

  /**
   * <pre>
   *是否包含定时发布的工单
   * </pre>
   *
   * <code>optional bool hasScheduleWO = 6;</code>
   */
  boolean getHasScheduleWO();
}
