package com.ai.marki.protobuf;

/**
 * Read-only view shared by the message and its Builder, so code that only reads code and msg can
 * accept either.
 */
public interface DoAdjustStockRspOrBuilder extends
    // @@protoc_insertion_point(interface_extends:DoAdjustStockRsp)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   *返回码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   * @return The code.
   */
  int getCode();

  /**
   * <pre>
   *返回码文本描述
   * </pre>
   *
   * <code>string msg = 2;</code>
   * @return The msg.
   */
  java.lang.String getMsg();
  /**
   * <pre>
   *返回码文本描述
   * </pre>
   *
   * <code>string msg = 2;</code>
   * @return The bytes for msg.
   */
  com.google.protobuf.ByteString
      getMsgBytes();
}
