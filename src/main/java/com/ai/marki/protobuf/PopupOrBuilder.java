package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read accessors for Popup messages. Every string field has both a String and a ByteString getter.
 * getPopType is a plain int with no enum mapping, so any number passes through. getNumber here is
 * a field accessor, unrelated to Internal.EnumLite.getNumber.
 */
public interface PopupOrBuilder extends MessageLiteOrBuilder {

  /**
   * <pre>
   * popup id
   * </pre>
   *
   * @return The id.
   */
  long getId();

  /**
   * <pre>
   * popup name
   * </pre>
   *
   * @return The name.
   */
  String getName();
  /**
   * <pre>
   * popup name
   * </pre>
   *
   * @return The bytes for name.
   */
  ByteString
      getNameBytes();

  /**
   * <pre>
   * popup type
   * </pre>
   *
   * @return The popType.
   */
  int getPopType();

  /**
   * <pre>
   * pop img url
   * </pre>
   *
   * @return The image.
   */
  String getImage();
  /**
   * <pre>
   * pop img url
   * </pre>
   *
   * @return The bytes for image.
   */
  ByteString
      getImageBytes();

  /**
   * <pre>
   * 弹窗内容
   * </pre>
   *
   * @return The content.
   */
  String getContent();
  /**
   * <pre>
   * 弹窗内容
   * </pre>
   *
   * @return The bytes for content.
   */
  ByteString
      getContentBytes();

  /**
   * <pre>
   * jump link
   * </pre>
   *
   * @return The jumpLink.
   */
  String getJumpLink();
  /**
   * <pre>
   * jump link
   * </pre>
   *
   * @return The bytes for jumpLink.
   */
  ByteString
      getJumpLinkBytes();

  /**
   * @return The number.
   */
  int getNumber();

  /**
   * <pre>
   * the apear photos num to show
   * </pre>
   *
   * @return The photoNum.
   */
  int getPhotoNum();

  /**
   * <pre>
   * popup display interval
   * </pre>
   *
   * @return The timeInterval.
   */
  int getTimeInterval();

  /**
   * <pre>
   * start pop version
   * </pre>
   *
   * @return The starPopVersion.
   */
  String getStarPopVersion();
  /**
   * <pre>
   * start pop version
   * </pre>
   *
   * @return The bytes for starPopVersion.
   */
  ByteString
      getStarPopVersionBytes();

  /**
   * <pre>
   * guide pop imag,
   * </pre>
   *
   * @return The guidePopImage.
   */
  String getGuidePopImage();
  /**
   * <pre>
   * guide pop imag,
   * </pre>
   *
   * @return The bytes for guidePopImage.
   */
  ByteString
      getGuidePopImageBytes();
}
