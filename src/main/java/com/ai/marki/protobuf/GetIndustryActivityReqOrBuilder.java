package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its builder, so code can accept either one.
 */
public interface GetIndustryActivityReqOrBuilder extends
    // @@protoc_insertion_point(interface_extends:GetIndustryActivityReq)
    MessageLiteOrBuilder {

  /**
   * <code>.UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <code>.UserId user = 1;</code>
   */
  UserId getUser();
}
