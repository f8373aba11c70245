package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so fields read the same from either.
 */
public interface GetLogoSettingsReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <code>UserId user = 1;</code>
   */
  UserId getUser();

  /**
   * <pre>
   *企业ID
   * </pre>
   *
   * <code>int64 organizeId = 2;</code>
   */
  long getOrganizeId();

  /**
   * <pre>
   *团队ID
   * </pre>
   *
   * <code>int64 teamId = 3;</code>
   */
  long getTeamId();
}
