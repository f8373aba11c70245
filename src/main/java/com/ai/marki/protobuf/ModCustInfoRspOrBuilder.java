package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by ModCustInfoRsp and its Builder, so callers can read from either
 * one.
 */
public interface ModCustInfoRspOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>int32 code = 1;</code>
   */
  int getCode();

  /**
   * <code>string msg = 2;</code>
   */
  String getMsg();
  /**
   * <code>string msg = 2;</code>
   */
  ByteString
      getMsgBytes();

  /**
   * <code>.com.ai.marki.protobuf.CustInfo custInfo = 3;</code>
   */
  boolean hasCustInfo();
  /**
   * <code>.com.ai.marki.protobuf.CustInfo custInfo = 3;</code>
   */
  CustInfo getCustInfo();
}
