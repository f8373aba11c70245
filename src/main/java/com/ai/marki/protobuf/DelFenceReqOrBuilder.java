package com.ai.marki.protobuf;

/**
 * Shared by DelFenceReq and its Builder. hasUser is the only presence check here.
 */
public interface DelFenceReqOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  UserId getUser();

  /**
   * <code>int64 fenceID = 2;</code>
   * @return The fenceID.
   */
  long getFenceID();

  /**
   * <code>int64 teamID = 3;</code>
   * @return The teamID.
   */
  long getTeamID();
}
