package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view implemented by both WorkTagListReq and its Builder. Code that only reads the
 * fields can accept either.
 */
public interface WorkTagListReqOrBuilder extends
    // @@protoc_insertion_point(interface_extends:WorkTagListReq)
    MessageLiteOrBuilder {

  /**
   * <code>int64 teamId = 1;</code>
   */
  long getTeamId();

  /**
   * <code>int64 orgId = 2;</code>
   */
  long getOrgId();

  /**
   * <code>string keyword = 3;</code>
   */
  String getKeyword();
  /**
   * <code>string keyword = 3;</code>
   */
  ByteString
      getKeywordBytes();

  /**
   * <code>int32 type = 4;</code>
   */
  int getType();

  /**
   * <code>optional .UserId user = 5;</code>
   */
  boolean hasUser();
  /**
   * <code>optional .UserId user = 5;</code>
   */
  UserId getUser();
}
