package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view of a work-order export request. Only user has presence through hasUser(). Every
 * other field reads as 0, false, "" or an empty list when unset, so a teamId of 0 or a blank time
 * bound cannot be told apart from an absent one. The repeated creators, workers and statuses
 * fields come back as lists, and an index outside 0 to count-1 is an error. getStatusesValueList
 * and getStatusesValue return the raw numbers from the wire, including numbers that
 * EWorkOrderStatus does not name. Use them when unknown values must survive, because getStatuses
 * maps each number to the enum first. The six time bounds are plain strings in min/max pairs for
 * creation, update, start and end times. Nothing in this view checks their format or that each min
 * is not later than its max. Any range check therefore depends on the code that reads these
 * strings.
 */
public interface ExportTeamWorkOrderReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * id/user_id
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   * @return Whether the user field is set.
   */
  boolean hasUser();
  /**
   * <pre>
   * id/user_id
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   * @return The user.
   */
  com.ai.marki.protobuf.UserId getUser();

  /**
   * <pre>
   * 工单队伍
   * </pre>
   *
   * <code>int64 teamId = 2;</code>
   * @return The teamId.
   */
  long getTeamId();

  /**
   * <pre>
   * 工单创建人
   * </pre>
   *
   * <code>repeated int64 creators = 3;</code>
   * @return A list containing the creators.
   */
  java.util.List<Long> getCreatorsList();
  /**
   * <pre>
   * 工单创建人
   * </pre>
   *
   * <code>repeated int64 creators = 3;</code>
   * @return The count of creators.
   */
  int getCreatorsCount();
  /**
   * <pre>
   * 工单创建人
   * </pre>
   *
   * <code>repeated int64 creators = 3;</code>
   * @param index The index of the element to return.
   * @return The creators at the given index.
   */
  long getCreators(int index);

  /**
   * <pre>
   * 工单负责人
   * </pre>
   *
   * <code>repeated int64 workers = 4;</code>
   * @return A list containing the workers.
   */
  java.util.List<Long> getWorkersList();
  /**
   * <pre>
   * 工单负责人
   * </pre>
   *
   * <code>repeated int64 workers = 4;</code>
   * @return The count of workers.
   */
  int getWorkersCount();
  /**
   * <pre>
   * 工单负责人
   * </pre>
   *
   * <code>repeated int64 workers = 4;</code>
   * @param index The index of the element to return.
   * @return The workers at the given index.
   */
  long getWorkers(int index);

  /**
   * <pre>
   * 工单状态
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.EWorkOrderStatus statuses = 5;</code>
   * @return A list containing the statuses.
   */
  java.util.List<EWorkOrderStatus> getStatusesList();
  /**
   * <pre>
   * 工单状态
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.EWorkOrderStatus statuses = 5;</code>
   * @return The count of statuses.
   */
  int getStatusesCount();
  /**
   * <pre>
   * 工单状态
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.EWorkOrderStatus statuses = 5;</code>
   * @param index The index of the element to return.
   * @return The statuses at the given index.
   */
  EWorkOrderStatus getStatuses(int index);
  /**
   * <pre>
   * 工单状态
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.EWorkOrderStatus statuses = 5;</code>
   * @return A list containing the enum numeric values on the wire for statuses.
   */
  java.util.List<Integer>
  getStatusesValueList();
  /**
   * <pre>
   * 工单状态
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.EWorkOrderStatus statuses = 5;</code>
   * @param index The index of the value to return.
   * @return The enum numeric value on the wire of statuses at the given index.
   */
  int getStatusesValue(int index);

  /**
   * <pre>
   * 上传图片
   * </pre>
   *
   * <code>bool imageFlag = 6;</code>
   * @return The imageFlag.
   */
  boolean getImageFlag();

  /**
   * <pre>
   * 工单创建时间最小值
   * </pre>
   *
   * <code>string minAddTime = 7;</code>
   * @return The minAddTime.
   */
  String getMinAddTime();
  /**
   * <pre>
   * 工单创建时间最小值
   * </pre>
   *
   * <code>string minAddTime = 7;</code>
   * @return The bytes for minAddTime.
   */
  ByteString
      getMinAddTimeBytes();

  /**
   * <pre>
   * 工单创建时间最大值
   * </pre>
   *
   * <code>string maxAddTime = 8;</code>
   * @return The maxAddTime.
   */
  String getMaxAddTime();
  /**
   * <pre>
   * 工单创建时间最大值
   * </pre>
   *
   * <code>string maxAddTime = 8;</code>
   * @return The bytes for maxAddTime.
   */
  ByteString
      getMaxAddTimeBytes();

  /**
   * <pre>
   * 工单修改时间最小值
   * </pre>
   *
   * <code>string minUpdateTime = 9;</code>
   * @return The minUpdateTime.
   */
  String getMinUpdateTime();
  /**
   * <pre>
   * 工单修改时间最小值
   * </pre>
   *
   * <code>string minUpdateTime = 9;</code>
   * @return The bytes for minUpdateTime.
   */
  ByteString
      getMinUpdateTimeBytes();

  /**
   * <pre>
   * 工单修改时间最大值
   * </pre>
   *
   * <code>string maxUpdateTime = 10;</code>
   * @return The maxUpdateTime.
   */
  String getMaxUpdateTime();
  /**
   * <pre>
   * 工单修改时间最大值
   * </pre>
   *
   * <code>string maxUpdateTime = 10;</code>
   * @return The bytes for maxUpdateTime.
   */
  ByteString
      getMaxUpdateTimeBytes();

  /**
   * <pre>
   * 工单开始时间最小值
   * </pre>
   *
   * <code>string minStartTime = 11;</code>
   * @return The minStartTime.
   */
  String getMinStartTime();
  /**
   * <pre>
   * 工单开始时间最小值
   * </pre>
   *
   * <code>string minStartTime = 11;</code>
   * @return The bytes for minStartTime.
   */
  ByteString
      getMinStartTimeBytes();

  /**
   * <pre>
   * 工开始单时间最大值
   * </pre>
   *
   * <code>string maxStartTime = 12;</code>
   * @return The maxStartTime.
   */
  String getMaxStartTime();
  /**
   * <pre>
   * 工开始单时间最大值
   * </pre>
   *
   * <code>string maxStartTime = 12;</code>
   * @return The bytes for maxStartTime.
   */
  ByteString
      getMaxStartTimeBytes();

  /**
   * <pre>
   * 工单结束时间最小值
   * </pre>
   *
   * <code>string minEndTime = 13;</code>
   * @return The minEndTime.
   */
  String getMinEndTime();
  /**
   * <pre>
   * 工单结束时间最小值
   * </pre>
   *
   * <code>string minEndTime = 13;</code>
   * @return The bytes for minEndTime.
   */
  ByteString
      getMinEndTimeBytes();

  /**
   * <pre>
   * 工结束单时间最大值
   * </pre>
   *
   * <code>string maxEndTime = 14;</code>
   * @return The maxEndTime.
   */
  String getMaxEndTime();
  /**
   * <pre>
   * 工结束单时间最大值
   * </pre>
   *
   * <code>string maxEndTime = 14;</code>
   * @return The bytes for maxEndTime.
   */
  ByteString
      getMaxEndTimeBytes();
}
