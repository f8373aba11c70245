package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

/**
 * Read-only accessors shared by the message and its Builder, so callers can read fields from
 * either. Map lookups take a primitive long, so a null key cannot be passed.
 */
public interface UserInfoBatchRspOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>repeated User user = 1;</code>
     */
    java.util.List<User>
    getUserList();
    /**
     * <code>repeated User user = 1;</code>
     */
    User getUser(int index);
    /**
     * <code>repeated User user = 1;</code>
     */
    int getUserCount();

    /**
     * <code>map&lt;int64, User&gt; userMap = 2;</code>
     */
    int getUserMapCount();
    /**
     * <code>map&lt;int64, User&gt; userMap = 2;</code>
     */
    boolean containsUserMap(
            long key);
    /**
     * Use {@link #getUserMapMap()} instead.
     */
    @Deprecated
    Map<Long, User>
    getUserMap();
    /**
     * <code>map&lt;int64, User&gt; userMap = 2;</code>
     */
    Map<Long, User>
    getUserMapMap();
    /**
     * <code>map&lt;int64, User&gt; userMap = 2;</code>
     */

    User getUserMapOrDefault(
            long key,
            User defaultValue);
    /**
     * <code>map&lt;int64, User&gt; userMap = 2;</code>
     */

    User getUserMapOrThrow(
            long key);
}
