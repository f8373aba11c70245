package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so callers can read fields without
 * building; test presence with hasUser, since getUser never returns null.
 */
public interface GetTeamsWMNumReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  com.ai.marki.protobuf.UserId getUser();

  /**
   * <pre>
   *团队id称列表
   * </pre>
   *
   * <code>repeated int64 teamList = 2;</code>
   */
  java.util.List<Long> getTeamListList();
  /**
   * <pre>
   *团队id称列表
   * </pre>
   *
   * <code>repeated int64 teamList = 2;</code>
   */
  int getTeamListCount();
  /**
   * <pre>
   *团队id称列表
   * </pre>
   *
   * <code>repeated int64 teamList = 2;</code>
   */
  long getTeamList(int index);
}
