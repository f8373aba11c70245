package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * This is a read view of FormListReq. Check hasUser(), because getUser() never returns null.
 */
public interface FormListReqOrBuilder extends
    // @@protoc_insertion_point(interface_extends:FormListReq)
    MessageLiteOrBuilder {

  /**
   * <pre>
   * 用户ID
   * </pre>
   *
   * <code>.UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <pre>
   * 用户ID
   * </pre>
   *
   * <code>.UserId user = 1;</code>
   */
  UserId getUser();

  /**
   * <pre>
   * 团队ID
   * </pre>
   *
   * <code>int64 teamID = 2;</code>
   * @return The teamID.
   */
  long getTeamID();
}
