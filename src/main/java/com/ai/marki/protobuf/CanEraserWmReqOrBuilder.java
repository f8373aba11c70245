package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by CanEraserWmReq and its Builder. getDealTypeValue keeps unknown numbers,
 * while getDealType reports them as UNRECOGNIZED.
 */
public interface CanEraserWmReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>.UserId user = 1;</code>
   * @return Whether the user field is set.
   */
  boolean hasUser();
  /**
   * <code>.UserId user = 1;</code>
   * @return The user.
   */
  UserId getUser();

  /**
   * <code>.PicDealType dealType = 2;</code>
   * @return The enum numeric value on the wire for dealType.
   */
  int getDealTypeValue();
  /**
   * <code>.PicDealType dealType = 2;</code>
   * @return The dealType.
   */
  PicDealType getDealType();
}
