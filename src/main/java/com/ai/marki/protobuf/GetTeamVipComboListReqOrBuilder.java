package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read methods shared by the message and its Builder; hasUser separates unset from empty.
 */
public interface GetTeamVipComboListReqOrBuilder extends
    // @@protoc_insertion_point(interface_extends:GetTeamVipComboListReq)
    MessageLiteOrBuilder {

  /**
   * <code>optional .UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <code>optional .UserId user = 1;</code>
   */
  UserId getUser();
}
