package com.ai.marki.protobuf;

/**
 * The message and its builder share these read methods, so code that only reads can accept either
 * one. Defaults are 0, the empty string, false and an empty list, never null.
 */
public interface GetTeamCustomerListRspOrBuilder extends
    // @@protoc_insertion_point(interface_extends:GetTeamCustomerListRsp)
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
  java.lang.String getMsg();
  /**
   * <code>string msg = 2;</code>
   * @return The bytes for msg.
   */
  com.google.protobuf.ByteString
      getMsgBytes();

  /**
   * <pre>
   * 直属关系客户列表
   * </pre>
   *
   * <code>repeated .CustInfo customerList = 3;</code>
   */
  java.util.List<CustInfo> 
      getCustomerListList();
  /**
   * <pre>
   * 直属关系客户列表
   * </pre>
   *
   * <code>repeated .CustInfo customerList = 3;</code>
   */
  CustInfo getCustomerList(int index);
  /**
   * <pre>
   * 直属关系客户列表
   * </pre>
   *
   * <code>repeated .CustInfo customerList = 3;</code>
   */
  int getCustomerListCount();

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
   * 服务端分页对应的下一页索引
   * </pre>
   *
   * <code>string nextIndex = 5;</code>
   * @return The nextIndex.
   */
  java.lang.String getNextIndex();
  /**
   * <pre>
   * 服务端分页对应的下一页索引
   * </pre>
   *
   * <code>string nextIndex = 5;</code>
   * @return The bytes for nextIndex.
   */
  com.google.protobuf.ByteString
      getNextIndexBytes();
}
