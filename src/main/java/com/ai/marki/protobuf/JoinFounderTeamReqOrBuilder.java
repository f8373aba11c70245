package com.ai.marki.protobuf;

/**
 * Read access shared by the message and its Builder.
 */
public interface JoinFounderTeamReqOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int64 UID = 1;</code>
   */
  long getUID();

  /**
   * <code>int64 teamID = 2;</code>
   */
  long getTeamID();

  /**
   * <code>string name = 3;</code>
   */
  java.lang.String getName();
  /**
   * <code>string name = 3;</code>
   */
  com.google.protobuf.ByteString
      getNameBytes();
}
