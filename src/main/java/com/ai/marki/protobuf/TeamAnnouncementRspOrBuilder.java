package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so callers can read fields from either
 * without building. Reads on a Builder return the values of its current instance.
 */
public interface TeamAnnouncementRspOrBuilder extends
        MessageLiteOrBuilder {

  /**
   * <pre>
   *响应码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   */
  int getCode();

  /**
   * <pre>
   *返回消息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  String getMsg();
  /**
   * <pre>
   *返回消息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  ByteString
      getMsgBytes();

  /**
   * <pre>
   *返回数据
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.TeamAnnouncementInfo list = 3;</code>
   */
  java.util.List<TeamAnnouncementInfo>
      getListList();
  /**
   * <pre>
   *返回数据
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.TeamAnnouncementInfo list = 3;</code>
   */
  TeamAnnouncementInfo getList(int index);
  /**
   * <pre>
   *返回数据
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.TeamAnnouncementInfo list = 3;</code>
   */
  int getListCount();

  /**
   * <pre>
   *下一次开始id
   * </pre>
   *
   * <code>int64 nextID = 4;</code>
   */
  long getNextID();

  /**
   * <pre>
   *是否已经解散
   * </pre>
   *
   * <code>bool isDelete = 5;</code>
   */
  boolean getIsDelete();

  /**
   * <pre>
   *是否到底
   * </pre>
   *
   * <code>bool isEnd = 6;</code>
   */
  boolean getIsEnd();
}
