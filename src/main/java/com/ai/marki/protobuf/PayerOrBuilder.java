package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by Payer and its Builder, so readers can take either.
 */
public interface PayerOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string sp_openid = 1;</code>
   */
  String getSpOpenid();
  /**
   * <code>string sp_openid = 1;</code>
   */
  ByteString
      getSpOpenidBytes();

  /**
   * <code>string sub_openid = 2;</code>
   */
  String getSubOpenid();
  /**
   * <code>string sub_openid = 2;</code>
   */
  ByteString
      getSubOpenidBytes();
}
