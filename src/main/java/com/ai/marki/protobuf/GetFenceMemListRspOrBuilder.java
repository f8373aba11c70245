package com.ai.marki.protobuf;

/**
 * Read-only view shared by the message and its Builder, so callers can read either one through the
 * same getters.
 */
public interface GetFenceMemListRspOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int32 code = 1;</code>
   * @return The code.
   */
  int getCode();

  /**
   * <code>string msg = 2;</code>
   * @return The msg.
   */
  String getMsg();
  /**
   * <code>string msg = 2;</code>
   * @return The bytes for msg.
   */
  com.google.protobuf.ByteString
      getMsgBytes();

  /**
   * <code>repeated MemInfo member = 3;</code>
   */
  java.util.List<MemInfo>
      getMemberList();
  /**
   * <code>repeated MemInfo member = 3;</code>
   */
  MemInfo getMember(int index);
  /**
   * <code>repeated MemInfo member = 3;</code>
   */
  int getMemberCount();

}
