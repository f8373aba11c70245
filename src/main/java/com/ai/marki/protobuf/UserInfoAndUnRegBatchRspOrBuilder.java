package com.ai.marki.protobuf;

/**
 * Both the message and its Builder implement this interface, so read-only code can accept either.
 */
public interface UserInfoAndUnRegBatchRspOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>repeated .User user = 1;</code>
   */
  java.util.List<User> getUserList();
  /**
   * <code>repeated .User user = 1;</code>
   */
  User getUser(int index);
  /**
   * <code>repeated .User user = 1;</code>
   */
  int getUserCount();

  /**
   * <code>map&lt;int64, .User&gt; userMap = 2;</code>
   */
  int getUserMapCount();
  /**
   * <code>map&lt;int64, .User&gt; userMap = 2;</code>
   */
  boolean containsUserMap(
      long key);
  /**
   * Use {@link #getUserMapMap()} instead.
   */
  @Deprecated
  java.util.Map<Long, User>
  getUserMap();
  /**
   * <code>map&lt;int64, .User&gt; userMap = 2;</code>
   */
  java.util.Map<Long, User>
  getUserMapMap();
  /**
   * <code>map&lt;int64, .User&gt; userMap = 2;</code>
   */

  User getUserMapOrDefault(
      long key,
      User defaultValue);
  /**
   * <code>map&lt;int64, .User&gt; userMap = 2;</code>
   */

  User getUserMapOrThrow(
      long key);
}
