package com.ai.marki.protobuf;

/**
 * Read-only view shared by GetNotifyListRsp and its Builder, so code that only reads can accept
 * either. A Builder's getListList result cannot be changed by the caller.
 */
public interface GetNotifyListRspOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * 错误码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   * @return The code.
   */
  int getCode();

  /**
   * <code>string msg = 2;</code>
   * @return The msg.
   */
  String getMsg();
  /**
   * <code>string msg = 2;</code>
   * @return The bytes for msg.
   */
  com.google.protobuf.ByteString
      getMsgBytes();

  /**
   * <code>repeated SingleNotify list = 3;</code>
   */
  java.util.List<SingleNotify> 
      getListList();
  /**
   * <code>repeated SingleNotify list = 3;</code>
   */
  SingleNotify getList(int index);
  /**
   * <code>repeated SingleNotify list = 3;</code>
   */
  int getListCount();

  /**
   * <pre>
   * 是否还有更多
   * </pre>
   *
   * <code>bool hasMore = 4;</code>
   * @return The hasMore.
   */
  boolean getHasMore();

  /**
   * <pre>
   * 下一页的起始位置
   * </pre>
   *
   * <code>string nextIndex = 5;</code>
   * @return The nextIndex.
   */
  String getNextIndex();
  /**
   * <pre>
   * 下一页的起始位置
   * </pre>
   *
   * <code>string nextIndex = 5;</code>
   * @return The bytes for nextIndex.
   */
  com.google.protobuf.ByteString
      getNextIndexBytes();
}
