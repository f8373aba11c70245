package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view of the honor certificate fields, shared by the message and its builder.
 */
public interface HonorCertiOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * 荣誉证书的图片url
   * </pre>
   *
   * @return The imgUrl.
   */
  java.lang.String getImgUrl();
  /**
   * <pre>
   * 荣誉证书的图片url
   * </pre>
   *
   * @return The bytes for imgUrl.
   */
  com.google.protobuf.ByteString
      getImgUrlBytes();
}
