package com.ai.marki.protobuf;

/**
 * Read side shared by LeaveInfoBatchRsp and its Builder, so callers can read fields from either.
 * The map is only ever exposed read-only, and getLeaveInfosOrThrow throws IllegalArgumentException
 * for an absent key.
 */
public interface LeaveInfoBatchRspOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int32 code = 1;</code>
   * @return The code.
   */
  int getCode();

  /**
   * <code>string msg = 2;</code>
   * @return The msg.
   */
  java.lang.String getMsg();
  /**
   * <code>string msg = 2;</code>
   * @return The bytes for msg.
   */
  com.google.protobuf.ByteString
      getMsgBytes();

  /**
   * <code>repeated LeaveInfo leaveInfo = 3;</code>
   */
  java.util.List<LeaveInfo> 
      getLeaveInfoList();
  /**
   * <code>repeated LeaveInfo leaveInfo = 3;</code>
   */
  LeaveInfo getLeaveInfo(int index);
  /**
   * <code>repeated LeaveInfo leaveInfo = 3;</code>
   */
  int getLeaveInfoCount();

  /**
   * <code>map&lt;int64, LeaveInfo&gt; leaveInfos = 4;</code>
   */
  int getLeaveInfosCount();
  /**
   * <code>map&lt;int64, LeaveInfo&gt; leaveInfos = 4;</code>
   */
  boolean containsLeaveInfos(
      long key);
  /**
   * Use {@link #getLeaveInfosMap()} instead.
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.Long, LeaveInfo>
  getLeaveInfos();
  /**
   * <code>map&lt;int64, LeaveInfo&gt; leaveInfos = 4;</code>
   */
  java.util.Map<java.lang.Long, LeaveInfo>
  getLeaveInfosMap();
  /**
   * <code>map&lt;int64, LeaveInfo&gt; leaveInfos = 4;</code>
   */

  /* nullable */
LeaveInfo getLeaveInfosOrDefault(
      long key,
      /* nullable */
LeaveInfo defaultValue);
  /**
   * <code>map&lt;int64, LeaveInfo&gt; leaveInfos = 4;</code>
   */

  LeaveInfo getLeaveInfosOrThrow(
      long key);
}
