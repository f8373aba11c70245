package com.ai.marki.protobuf;

/**
 * Read-only view shared by the message and its Builder, so code can read fields from either
 * without building first.
 */
public interface GetVipRecommendInfoRspOrBuilder extends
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
  java.lang.String getMsg();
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

  /**
   * <code>CouponConf couponConf = 5;</code>
   */
  boolean hasCouponConf();
  /**
   * <code>CouponConf couponConf = 5;</code>
   */
  com.ai.marki.protobuf.CouponConf getCouponConf();
}
