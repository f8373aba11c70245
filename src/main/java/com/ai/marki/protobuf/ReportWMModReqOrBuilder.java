package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by ReportWMModReq and its Builder, so code taking this type sees the same
 * values from either. The message-field getters never return null.
 */
public interface ReportWMModReqOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.ReportWMModReq)
        MessageLiteOrBuilder {

  /**
   * 发送方
   * <pre>
   *发送方
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  UserId getUser();

  /**
   * 发送方
   * <pre>
   *发送方
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  boolean hasUser();

  /**
   * 算法信息
   * <pre>
   *算法信息
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.WmInfo wmInfo = 2;</code>
   */
  WmInfo getWmInfo();

  /**
   * 算法信息
   * <pre>
   *算法信息
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.WmInfo wmInfo = 2;</code>
   */
  boolean hasWmInfo();

  /**
   * 水印meta
   * <pre>
   *水印meta
   * </pre>
   *
   * <code>string watermarkMeta = 3;</code>
   */
  String getWatermarkMeta();

  /**
   * 水印meta
   * <pre>
   *水印meta
   * </pre>
   *
   * <code>string watermarkMeta = 3;</code>
   */
  ByteString getWatermarkMetaBytes();
}
