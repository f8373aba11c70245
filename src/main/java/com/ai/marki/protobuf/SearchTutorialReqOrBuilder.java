package com.ai.marki.protobuf;

/**
 * Read-only view shared by the message and its Builder, so code can read fields from either.
 */
public interface SearchTutorialReqOrBuilder extends
    // @@protoc_insertion_point(interface_extends:SearchTutorialReq)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>.UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <code>.UserId user = 1;</code>
   */
  UserId getUser();

  /**
   * <code>int64 teamId = 2;</code>
   */
  long getTeamId();

  /**
   * <code>int64 pluginId = 3;</code>
   */
  long getPluginId();
}
