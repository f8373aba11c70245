package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder. A getter returns 0 or "" when the field
 * was never set, so callers cannot detect whether a field was absent.
 */
public interface GetTeamTrackStatusRspOrBuilder extends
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
   * 错误信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  java.lang.String getMsg();
  /**
   * <pre>
   * 错误信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  ByteString
      getMsgBytes();

  /**
   * <pre>
   * 是否打开过
   * </pre>
   *
   * <code>int32 hasOpen = 3;</code>
   */
  int getHasOpen();

  /**
   * <pre>
   * 团队是否有人打开过
   * </pre>
   *
   * <code>int32 teamHadOpen = 4;</code>
   */
  int getTeamHadOpen();

  /**
   * <pre>
   * 文案
   * </pre>
   *
   * <code>string trackDesc = 5;</code>
   */
  java.lang.String getTrackDesc();
  /**
   * <pre>
   * 文案
   * </pre>
   *
   * <code>string trackDesc = 5;</code>
   */
  ByteString
      getTrackDescBytes();

  /**
   * <code>int32 num = 6;</code>
   */
  int getNum();
}
