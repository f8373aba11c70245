package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so code that only reads fields can accept
 * either one. Each field has a String getter and a ByteString getter that returns the same text as
 * UTF-8.
 */
public interface LicensePlatePhoneInfoOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   *车牌号
   * </pre>
   *
   * <code>string licensePlate = 1;</code>
   */
  String getLicensePlate();
  /**
   * <pre>
   *车牌号
   * </pre>
   *
   * <code>string licensePlate = 1;</code>
   */
  ByteString
      getLicensePlateBytes();

  /**
   * <pre>
   *手机号
   * </pre>
   *
   * <code>string phone = 2;</code>
   */
  String getPhone();
  /**
   * <pre>
   *手机号
   * </pre>
   *
   * <code>string phone = 2;</code>
   */
  ByteString
      getPhoneBytes();

  /**
   * <pre>
   *姓名
   * </pre>
   *
   * <code>string userName = 3;</code>
   */
  String getUserName();
  /**
   * <pre>
   *姓名
   * </pre>
   *
   * <code>string userName = 3;</code>
   */
  ByteString
      getUserNameBytes();

  /**
   * <code>string address = 4;</code>
   */
  String getAddress();
  /**
   * <code>string address = 4;</code>
   */
  ByteString
      getAddressBytes();

  /**
   * <code>string remark = 5;</code>
   */
  String getRemark();
  /**
   * <code>string remark = 5;</code>
   */
  ByteString
      getRemarkBytes();
}
