package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by the message and its Builder. In the shown message, getMsg returns "" rather
 * than null.
 */
public interface ModDevPermissionRspOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>int32 code = 1;</code>
   */
  int getCode();

  /**
   * <pre>
   * 返回信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  String getMsg();

  /**
   * <pre>
   * 返回信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  ByteString
      getMsgBytes();
}
