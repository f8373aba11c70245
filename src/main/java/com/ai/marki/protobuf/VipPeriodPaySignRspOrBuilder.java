package com.ai.marki.protobuf;

/**
 * Read-only view shared by the message and its Builder, so code that only reads fields can accept
 * either one.
 */
public interface VipPeriodPaySignRspOrBuilder extends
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
   * <code>string url = 3;</code>
   * @return The url.
   */
  String getUrl();
  /**
   * <code>string url = 3;</code>
   * @return The bytes for url.
   */
  com.google.protobuf.ByteString
      getUrlBytes();

  /**
   * <code>string agreement_no = 4;</code>
   * @return The agreementNo.
   */
  String getAgreementNo();
  /**
   * <code>string agreement_no = 4;</code>
   * @return The bytes for agreementNo.
   */
  com.google.protobuf.ByteString
      getAgreementNoBytes();
}
