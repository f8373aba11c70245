package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read access shared by the message and its builder. Unset fields return defaults: 0, false, an
 * empty list or the default UserId.
 */
@SuppressWarnings("all")
public interface TeamStaticInfoBatchReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * 查询用户（队员）
   * </pre>
   */
  boolean hasUserId();
  /**
   * <pre>
   * 查询用户（队员）
   * </pre>
   */
  UserId getUserId();

  /**
   * <pre>
   * 查询第几天的数据
   * </pre>
   */
  int getDay();

  /**
   * <pre>
   * 查询的队伍
   * </pre>
   */
  List<Long> getTeamIdList();
  /**
   * <pre>
   * 查询的队伍
   * </pre>
   */
  int getTeamIdCount();
  /**
   * <pre>
   * 查询的队伍
   * </pre>
   */
  long getTeamId(int index);

  /**
   * <pre>
   * 是否返回有地理位置信息的，默认不返回
   * </pre>
   */
  boolean getMapReturn();

  /**
   * <pre>
   * 是否返回时长
   * </pre>
   */
  boolean getGetDuration();
}
