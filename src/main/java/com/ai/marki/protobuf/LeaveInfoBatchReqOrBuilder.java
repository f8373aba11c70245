package com.ai.marki.protobuf;

/**
 * Read-only accessors shared by the message and its Builder.
 */
public interface LeaveInfoBatchReqOrBuilder extends
    // @@protoc_insertion_point(interface_extends:LeaveInfoBatchReq)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>.UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <code>.UserId user = 1;</code>
   */
  UserId getUser();

  /**
   * <pre>
   *id列表
   * </pre>
   *
   * <code>repeated int64 ID = 2;</code>
   */
  java.util.List<Long> getIDList();
  /**
   * <pre>
   *id列表
   * </pre>
   *
   * <code>repeated int64 ID = 2;</code>
   */
  int getIDCount();
  /**
   * <pre>
   *id列表
   * </pre>
   *
   * <code>repeated int64 ID = 2;</code>
   */
  long getID(int index);

  /**
   * <code>bool mapReturn = 3;</code>
   */
  boolean getMapReturn();
}
