package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by the message and its Builder, so code can accept either one.
 */
public interface GetWorkOrderStaticReqOrBuilder extends
    // @@protoc_insertion_point(interface_extends:GetWorkOrderStaticReq)
    MessageLiteOrBuilder {

  /**
   * <code>.UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <code>.UserId user = 1;</code>
   */
  UserId getUser();

  /**
   * <code>int64 teamID = 2;</code>
   */
  long getTeamID();
}
