package com.ai.marki.protobuf;

/**
 * Read-only view implemented by both the message and its Builder, so code can accept either.
 * Getters never return null: an unset string reads as "" and an unset list as empty.
 */
public interface GetLoginChangeDetailListRspOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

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
   *响应信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  String getMsg();
  /**
   * <pre>
   *响应信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  com.google.protobuf.ByteString
      getMsgBytes();

  /**
   * <pre>
   *登录变更信息列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.LoginChangeDetail detailList = 3;</code>
   */
  java.util.List<LoginChangeDetail> 
      getDetailListList();
  /**
   * <pre>
   *登录变更信息列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.LoginChangeDetail detailList = 3;</code>
   */
  LoginChangeDetail getDetailList(int index);
  /**
   * <pre>
   *登录变更信息列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.LoginChangeDetail detailList = 3;</code>
   */
  int getDetailListCount();

  /**
   * <pre>
   *是否存在更老的登录变更历史
   * </pre>
   *
   * <code>bool hasMore = 4;</code>
   */
  boolean getHasMore();

  /**
   * <pre>
   *用于分页对下一条数据的索引
   * </pre>
   *
   * <code>string nextIndex = 6;</code>
   */
  String getNextIndex();
  /**
   * <pre>
   *用于分页对下一条数据的索引
   * </pre>
   *
   * <code>string nextIndex = 6;</code>
   */
  com.google.protobuf.ByteString
      getNextIndexBytes();
}
