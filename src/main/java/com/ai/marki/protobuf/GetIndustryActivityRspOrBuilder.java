package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its builder. getMsg never returns null, and an unset
 * msg reads as empty.
 */
public interface GetIndustryActivityRspOrBuilder extends
    // @@protoc_insertion_point(interface_extends:GetIndustryActivityRsp)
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
  com.google.protobuf.ByteString
      getMsgBytes();

  /**
   * <code>.SimpleActivity activity = 3;</code>
   */
  boolean hasActivity();
  /**
   * <code>.SimpleActivity activity = 3;</code>
   */
  SimpleActivity getActivity();
}
