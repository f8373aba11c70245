package com.ai.marki.protobuf;

/**
 * Read side shared by the message and its Builder, so callers can accept either one.
 */
public interface CheckTeamOrgRspOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int32 code = 1;</code>
   */
  int getCode();

  /**
   * <code>string msg = 2;</code>
   */
  java.lang.String getMsg();
  /**
   * <code>string msg = 2;</code>
   */
  com.google.protobuf.ByteString
      getMsgBytes();

  /**
   * <code>bool hasOrg = 3;</code>
   */
  boolean getHasOrg();
}
