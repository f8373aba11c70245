package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Both TodayBoardRsp and its Builder implement this, so read-only code can take either one. On a
 * Builder, the getters show its current unfinished state. On a built message, they always return
 * the same values.
 */
public interface TodayBoardRspOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.TodayBoardRsp)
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
   *错误信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  String getMsg();
  /**
   * <pre>
   *错误信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  ByteString
      getMsgBytes();

  /**
   * <pre>
   *上榜数据
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.TodayBoardInfo todayInfo = 3;</code>
   */
  boolean hasTodayInfo();
  /**
   * <pre>
   *上榜数据
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.TodayBoardInfo todayInfo = 3;</code>
   */
  TodayBoardInfo getTodayInfo();

  /**
   * <pre>
   *昨日上榜概要
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.LastBoardInfo yesterInfo = 4;</code>
   */
  boolean hasYesterInfo();
  /**
   * <pre>
   *昨日上榜概要
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.LastBoardInfo yesterInfo = 4;</code>
   */
  LastBoardInfo getYesterInfo();

  /**
   * <pre>
   *最近一次上榜概要
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.LastBoardInfo lastInfo = 5;</code>
   */
  boolean hasLastInfo();
  /**
   * <pre>
   *最近一次上榜概要
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.LastBoardInfo lastInfo = 5;</code>
   */
  LastBoardInfo getLastInfo();
}
