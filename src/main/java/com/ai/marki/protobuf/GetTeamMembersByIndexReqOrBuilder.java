package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by the message and its builder. Scalar getters return 0 when unset, so only
 * user has a presence check.
 */
public interface GetTeamMembersByIndexReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>.UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>.UserId user = 1;</code>
   */
  UserId getUser();

  /**
   * <pre>
   *team id
   * </pre>
   *
   * <code>int64 team = 2;</code>
   */
  long getTeam();

  /**
   * <code>int64 index = 3;</code>
   */
  long getIndex();

  /**
   * <code>int32 pageSize = 4;</code>
   */
  int getPageSize();

  /**
   * <pre>
   *加入时间
   * </pre>
   *
   * <code>int64 joinTime = 5;</code>
   */
  long getJoinTime();
}
