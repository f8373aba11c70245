package com.ai.marki.protobuf;

import java.util.List;

/**
 * Read side shared by the message and its Builder, so callers can accept either. Strings are never
 * null: an unset text field reads as "", and an unset list reads as empty.
 */
public interface GetTeamMomMarkListRspOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int32 code = 1;</code>
   */
  int getCode();

  /**
   * <pre>
   *消息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  String getMsg();
  /**
   * <pre>
   *消息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  com.google.protobuf.ByteString
  getMsgBytes();

  /**
   * <pre>
   *列表数据
   * </pre>
   *
   * <code>repeated .TeamMomMarkInfo list = 3;</code>
   */
  List<TeamMomMarkInfo> getListList();
  /**
   * <pre>
   *列表数据
   * </pre>
   *
   * <code>repeated .TeamMomMarkInfo list = 3;</code>
   */
  TeamMomMarkInfo getList(int index);
  /**
   * <pre>
   *列表数据
   * </pre>
   *
   * <code>repeated .TeamMomMarkInfo list = 3;</code>
   */
  int getListCount();

  /**
   * <pre>
   *下一次分页的起始位置
   * </pre>
   *
   * <code>string nextIndex = 4;</code>
   */
  String getNextIndex();
  /**
   * <pre>
   *下一次分页的起始位置
   * </pre>
   *
   * <code>string nextIndex = 4;</code>
   */
  com.google.protobuf.ByteString
  getNextIndexBytes();

  /**
   * <pre>
   *是否还有更多数据
   * </pre>
   *
   * <code>bool hasMore = 5;</code>
   */
  boolean getHasMore();
}
