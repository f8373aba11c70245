package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read-only view shared by the message and its Builder, so code can read code, msg, statsList,
 * hasMore and nextIndex from either one without calling build(). Unset fields read as their
 * defaults.
 */
public interface GetLoginChangeStatsRspOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * 返回码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   */
  int getCode();

  /**
   * <pre>
   * 描述信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  String getMsg();
  /**
   * <pre>
   * 描述信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  ByteString
      getMsgBytes();

  /**
   * <pre>
   * 上下线状态变更信息列表
   * </pre>
   *
   * <code>repeated .LoginChangeStats statsList = 3;</code>
   */
  java.util.List<LoginChangeStats>
      getStatsListList();
  /**
   * <pre>
   * 上下线状态变更信息列表
   * </pre>
   *
   * <code>repeated .LoginChangeStats statsList = 3;</code>
   */
  LoginChangeStats getStatsList(int index);
  /**
   * <pre>
   * 上下线状态变更信息列表
   * </pre>
   *
   * <code>repeated .LoginChangeStats statsList = 3;</code>
   */
  int getStatsListCount();

  /**
   * <pre>
   * 是否还有更多数据
   * </pre>
   *
   * <code>bool hasMore = 4;</code>
   */
  boolean getHasMore();

  /**
   * <pre>
   * 下次查询起始指针
   * </pre>
   *
   * <code>string nextIndex = 5;</code>
   */
  String getNextIndex();
  /**
   * <pre>
   * 下次查询起始指针
   * </pre>
   *
   * <code>string nextIndex = 5;</code>
   */
  ByteString
      getNextIndexBytes();
}
