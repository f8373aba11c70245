package com.ai.marki.protobuf;

/**
 * Read-only view shared by the message and its Builder, so callers can accept either. Unset fields
 * read as 0, "", false, an empty list, or a default UserId from getUser.
 */
public interface UpsertStockInOrderReqOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int64 id = 1;</code>
   */
  long getId();

  /**
   * <pre>
   * 当前用户
   * </pre>
   *
   * <code>UserId user = 2;</code>
   */
  boolean hasUser();

  /**
   * <pre>
   * 当前用户
   * </pre>
   *
   * <code>UserId user = 2;</code>
   */
   UserId getUser();

  /**
   * <pre>
   * 团队Id
   * </pre>
   *
   * <code>int64 teamId = 3;</code>
   */
  long getTeamId();

  /**
   * <pre>
   * 备注
   * </pre>
   *
   * <code>string remark = 4;</code>
   */
  String getRemark();
  /**
   * <pre>
   * 备注
   * </pre>
   *
   * <code>string remark = 4;</code>
   */
  com.google.protobuf.ByteString
      getRemarkBytes();

  /**
   * <pre>
   * 货单具体信息
   * </pre>
   *
   * <code>repeated OrderItem itemList = 5;</code>
   */
  java.util.List<OrderItem> 
      getItemListList();
  /**
   * <pre>
   * 货单具体信息
   * </pre>
   *
   * <code>repeated OrderItem itemList = 5;</code>
   */
   OrderItem getItemList(int index);
  /**
   * <pre>
   * 货单具体信息
   * </pre>
   *
   * <code>repeated OrderItem itemList = 5;</code>
   */
  int getItemListCount();

  /**
   * <code>bool isAuto = 6;</code>
   */
  boolean getIsAuto();
}
