package com.ai.marki.protobuf;

/**
 * Read-only view shared by the message and its Builder. Code that takes either form through this
 * interface sees the same getters and defaults.
 */
public interface GetPopupRspOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.GetPopupRsp)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int32 code = 1;</code>
   */
  int getCode();

  /**
   * <code>string msg = 2;</code>
   */
  java.lang.String getMsg();
  /**
   * <code>string msg = 2;</code>
   */
  com.google.protobuf.ByteString
      getMsgBytes();

  /**
   * <pre>
   *   弹窗列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.Popup popups = 3;</code>
   */
  java.util.List<Popup> 
      getPopupsList();
  /**
   * <pre>
   *   弹窗列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.Popup popups = 3;</code>
   */
  Popup getPopups(int index);
  /**
   * <pre>
   *   弹窗列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.Popup popups = 3;</code>
   */
  int getPopupsCount();
}
