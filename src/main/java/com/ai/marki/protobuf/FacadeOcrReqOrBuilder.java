package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * These read accessors are shared by FacadeOcrReq and its Builder. getUser never returns null, so
 * only hasUser tells whether user was set.
 */
public interface FacadeOcrReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>.UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>.UserId user = 1;</code>
   */
  com.ai.marki.protobuf.UserId getUser();

  /**
   * <pre>
   * 图片信息
   * </pre>
   *
   * <code>string imgInfo = 2;</code>
   */
  String getImgInfo();
  /**
   * <pre>
   * 图片信息
   * </pre>
   *
   * <code>string imgInfo = 2;</code>
   */
  ByteString
      getImgInfoBytes();

  /**
   * <pre>
   * 图片URL
   * </pre>
   *
   * <code>string imgUrl = 3;</code>
   */
  String getImgUrl();
  /**
   * <pre>
   * 图片URL
   * </pre>
   *
   * <code>string imgUrl = 3;</code>
   */
  ByteString
      getImgUrlBytes();
}
