package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read accessors shared by the message and its Builder, so code and msg can be read from either
 * without calling build.
 */
public interface AddStockTakeRemarkRspOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.AddStockTakeRemarkRsp)
    MessageLiteOrBuilder {

  /**
   * <code>int32 code = 1;</code>
   * @return The code.
   */
  int getCode();

  /**
   * <pre>
   * 返回文字信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   * @return The msg.
   */
  String getMsg();
  /**
   * <pre>
   * 返回文字信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   * @return The bytes for msg.
   */
  ByteString
      getMsgBytes();
}
