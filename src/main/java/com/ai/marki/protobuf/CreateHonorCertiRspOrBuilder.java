package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so callers can read fields from either.
 */
public interface CreateHonorCertiRspOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>CommonRsp common = 1;</code>
   */
  boolean hasCommon();
  /**
   * <code>CommonRsp common = 1;</code>
   */
  CommonRsp getCommon();

  /**
   * <code>string taskKey = 2;</code>
   */
  String getTaskKey();
  /**
   * <code>string taskKey = 2;</code>
   */
  ByteString
      getTaskKeyBytes();
}
