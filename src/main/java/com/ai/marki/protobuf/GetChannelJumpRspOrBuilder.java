package com.ai.marki.protobuf;

/**
 * Read-only view shared by the message and its Builder, so callers can read all four fields from
 * either one without building first. Unset strings read as empty and an unset code reads as 0.
 */
public interface GetChannelJumpRspOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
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
   * <code>string jumpURL = 3;</code>
   * @return The jumpURL.
   */
  String getJumpURL();
  /**
   * <code>string jumpURL = 3;</code>
   * @return The bytes for jumpURL.
   */
  com.google.protobuf.ByteString
      getJumpURLBytes();

  /**
   * <code>string materialId = 4;</code>
   * @return The materialId.
   */
  String getMaterialId();
  /**
   * <code>string materialId = 4;</code>
   * @return The bytes for materialId.
   */
  com.google.protobuf.ByteString
      getMaterialIdBytes();
}
