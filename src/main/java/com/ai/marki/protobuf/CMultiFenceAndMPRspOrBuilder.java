package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by CMultiFenceAndMPRsp and its Builder, so callers can read code, msg and
 * key from either.
 */
public interface CMultiFenceAndMPRspOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>//错误码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   * @return The code.
   */
  int getCode();

  /**
   * <pre>//错误信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   * @return The msg.
   */
  String getMsg();
  /**
   * <pre>//错误信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   * @return The bytes for msg.
   */
  ByteString
      getMsgBytes();

  /**
   * <code>string key = 3;</code>
   * @return The key.
   */
  String getKey();
  /**
   * <code>string key = 3;</code>
   * @return The bytes for key.
   */
  ByteString
      getKeyBytes();
}
