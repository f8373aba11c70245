package com.ai.marki.protobuf;

/**
 * Both the message and its Builder implement this, so code that only reads the four fields can
 * accept either one.
 */
public interface GetRemoveAdRecommendInfoRspOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.GetRemoveAdRecommendInfoRsp)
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
   * <code>bool needShow = 3;</code>
   * @return The needShow.
   */
  boolean getNeedShow();

  /**
   * <code>int64 currentTimestamp = 4;</code>
   * @return The currentTimestamp.
   */
  long getCurrentTimestamp();
}
