package com.ai.marki.protobuf;

/**
 * Read-only view shared by the message and its Builder, so callers can read either one without
 * building.
 */
public interface DelInspectionPlanInfoReqOrBuilder
    extends com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>.UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <code>.UserId user = 1;</code>
   */
  UserId getUser();

  /**
   * <code>int64 sId = 2;</code>
   */
  long getSId();
}
