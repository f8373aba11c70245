/*
 * Declares read access to the user field, shared by the message and its Builder, so callers can
 * read from either one through the same interface.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetTeamTrackStatusReqOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.GetTeamTrackStatusReq)
    MessageLiteOrBuilder {

  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  UserId getUser();
}
