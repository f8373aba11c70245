package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by HasAppointPlugInReq and its Builder. hasUser tells an unset user from an
 * empty one. plugIds has no presence flag, so an empty list means no ids.
 */
public interface HasAppointPlugInReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   *用户信息
   * </pre>
   *
   * <code>UserId user = 1;</code>
   * @return Whether the user field is set.
   */
  boolean hasUser();
  /**
   * <pre>
   *用户信息
   * </pre>
   *
   * <code>UserId user = 1;</code>
   * @return The user.
   */
  UserId getUser();

  /**
   * <pre>
   *插件id
   * </pre>
   *
   * <code>repeated int64 plugIds = 2;</code>
   * @return A list containing the plugIds.
   */
  java.util.List<Long> getPlugIdsList();
  /**
   * <pre>
   *插件id
   * </pre>
   *
   * <code>repeated int64 plugIds = 2;</code>
   * @return The count of plugIds.
   */
  int getPlugIdsCount();
  /**
   * <pre>
   *插件id
   * </pre>
   *
   * <code>repeated int64 plugIds = 2;</code>
   * @param index The index of the element to return.
   * @return The plugIds at the given index.
   */
  long getPlugIds(int index);
}
