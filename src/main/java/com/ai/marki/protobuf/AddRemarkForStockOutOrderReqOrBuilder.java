package com.ai.marki.protobuf;

/**
 * This read-only view is shared by the message and its builder. Unset fields read as 0, "", an
 * empty list or the default UserId, and only hasUser tells whether a field was set.
 */
public  interface AddRemarkForStockOutOrderReqOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>optional .UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <code>optional .UserId user = 1;</code>
   */
  UserId getUser();

  /**
   * <code>optional int64 id = 2;</code>
   */
  long getId();

  /**
   * <pre>
   *操作人所在的工作组
   * </pre>
   *
   * <code>optional int64 teamId = 3;</code>
   */
  long getTeamId();

  /**
   * <pre>
   *备注内容
   * </pre>
   *
   * <code>optional string content = 4;</code>
   */
  java.lang.String getContent();
  /**
   * <pre>
   *备注内容
   * </pre>
   *
   * <code>optional string content = 4;</code>
   */
  com.google.protobuf.ByteString
      getContentBytes();

  /**
   * <pre>
   *备注图片(本次备注所拥有的图片列表)
   * </pre>
   *
   * <code>repeated string imgList = 5;</code>
   */
  java.util.List<java.lang.String>
      getImgListList();
  /**
   * <pre>
   *备注图片(本次备注所拥有的图片列表)
   * </pre>
   *
   * <code>repeated string imgList = 5;</code>
   */
  int getImgListCount();
  /**
   * <pre>
   *备注图片(本次备注所拥有的图片列表)
   * </pre>
   *
   * <code>repeated string imgList = 5;</code>
   */
  java.lang.String getImgList(int index);
  /**
   * <pre>
   *备注图片(本次备注所拥有的图片列表)
   * </pre>
   *
   * <code>repeated string imgList = 5;</code>
   */
  com.google.protobuf.ByteString
      getImgListBytes(int index);
}
