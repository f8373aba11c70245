package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so callers can read either one the same
 * way. The Builder returns its team id list wrapped as unmodifiable.
 */
public interface GetMarkiNfcForceSyncItemMediaConfigRspOrBuilder extends
        MessageLiteOrBuilder {

  /**
   * <code>int32 code = 1;</code>
   */
  int getCode();

  /**
   * <pre>
   *错误信息描述
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  String getMsg();
  /**
   * <pre>
   *错误信息描述
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  ByteString
  getMsgBytes();

  /**
   * <pre>
   *nfc开关
   *true 则表示需要强制媒体资源同步
   *false 不需要强制媒体资源同步
   * </pre>
   *
   * <code>bool forceSyncItemMedia = 3;</code>
   */
  boolean getForceSyncItemMedia();

  /**
   * <pre>
   *需要强制媒体资源同步的团队ID列表
   * </pre>
   *
   * <code>repeated int64 teamIdList = 4;</code>
   */
  java.util.List<Long> getTeamIdListList();
  /**
   * <pre>
   *需要强制媒体资源同步的团队ID列表
   * </pre>
   *
   * <code>repeated int64 teamIdList = 4;</code>
   */
  int getTeamIdListCount();
  /**
   * <pre>
   *需要强制媒体资源同步的团队ID列表
   * </pre>
   *
   * <code>repeated int64 teamIdList = 4;</code>
   */
  long getTeamIdList(int index);
}
