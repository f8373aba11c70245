package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so callers can read fields from either
 * one.
 */
public interface CheckVipOutAndPlanOverLimitRspOrBuilder extends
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
   * <code>bool limit = 3;</code>
   */
  boolean getLimit();

  /**
   * <code>int64 freePlanNum = 4;</code>
   */
  long getFreePlanNum();
}
