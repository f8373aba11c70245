package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by ReportWMModRsp and its Builder. getCode returns 0 when unset.
 */
public interface ReportWMModRspOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.ReportWMModRsp)
        MessageLiteOrBuilder {

  /**
   * 返回码
   * <pre>
   *返回码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   */
  int getCode();

  /**
   * 错误信息
   * <pre>
   *错误信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  String getMsg();

  /**
   * 错误信息
   * <pre>
   *错误信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  ByteString getMsgBytes();
}
