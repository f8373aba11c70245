package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by CouponConf and its Builder, so callers can read the five fields from
 * either one. String getters return "" when unset, and the flag returns false.
 */
public interface CouponConfOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   *优惠券价格
   * </pre>
   *
   * <code>string couponPriceStr = 1;</code>
   */
  String getCouponPriceStr();
  /**
   * <pre>
   *优惠券价格
   * </pre>
   *
   * <code>string couponPriceStr = 1;</code>
   */
  ByteString
      getCouponPriceStrBytes();

  /**
   * <code>string comboDesc = 2;</code>
   */
  String getComboDesc();
  /**
   * <code>string comboDesc = 2;</code>
   */
  ByteString
      getComboDescBytes();

  /**
   * <pre>
   *营销信息是否展示
   * </pre>
   *
   * <code>bool advInfoShow = 3;</code>
   */
  boolean getAdvInfoShow();

  /**
   * <pre>
   *营销信息主标题
   * </pre>
   *
   * <code>string advInfoTitle = 4;</code>
   */
  String getAdvInfoTitle();
  /**
   * <pre>
   *营销信息主标题
   * </pre>
   *
   * <code>string advInfoTitle = 4;</code>
   */
  ByteString
      getAdvInfoTitleBytes();

  /**
   * <pre>
   *营销信息子标题
   * </pre>
   *
   * <code>string advInfoContent = 5;</code>
   */
  String getAdvInfoContent();
  /**
   * <pre>
   *营销信息子标题
   * </pre>
   *
   * <code>string advInfoContent = 5;</code>
   */
  ByteString
      getAdvInfoContentBytes();
}
