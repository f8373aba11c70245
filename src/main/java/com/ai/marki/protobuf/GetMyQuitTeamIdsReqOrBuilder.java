package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by the message and its Builder, so callers can accept either.
 */
public interface GetMyQuitTeamIdsReqOrBuilder extends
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
   * <code>repeated int64 teamIds = 2;</code>
   */
  java.util.List<Long> getTeamIdsList();
  /**
   * <code>repeated int64 teamIds = 2;</code>
   */
  int getTeamIdsCount();
  /**
   * <code>repeated int64 teamIds = 2;</code>
   */
  long getTeamIds(int index);
}
