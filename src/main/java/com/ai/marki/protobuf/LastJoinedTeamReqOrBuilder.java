package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared read view; getUser never returns null, so use hasUser to tell absence apart.
 */
public interface LastJoinedTeamReqOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.LastJoinedTeamReq)
    MessageLiteOrBuilder {

  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   * @return The user.
   */
  UserId getUser();
}
