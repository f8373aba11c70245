package com.ai.marki.protobuf;

/**
 * Read-only accessors shared by the message and its Builder, so code can read code, msg, userList
 * and userMap without knowing which it holds. getUserMap is a deprecated alias of getUserMapMap.
 * getUserMapOrThrow throws when the key is absent instead of returning a default.
 */
public interface GetUserInfoBatchInnerRspOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.GetUserInfoBatchInnerRsp)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 code = 1;</code>
     */
    int getCode();

    /**
     * <code>string msg = 2;</code>
     */
    String getMsg();
    /**
     * <code>string msg = 2;</code>
     */
    com.google.protobuf.ByteString
    getMsgBytes();

    /**
     * <code>repeated .com.ai.marki.protobuf.User userList = 3;</code>
     */
    java.util.List<User>
    getUserListList();
    /**
     * <code>repeated .com.ai.marki.protobuf.User userList = 3;</code>
     */
    User getUserList(int index);
    /**
     * <code>repeated .com.ai.marki.protobuf.User userList = 3;</code>
     */
    int getUserListCount();

    /**
     * <code>map&lt;int64, .com.ai.marki.protobuf.User&gt; userMap = 4;</code>
     */

    int getUserMapCount();
    /**
     * <code>map&lt;int64, .com.ai.marki.protobuf.User&gt; userMap = 4;</code>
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
     * <code>map&lt;int64, .com.ai.marki.protobuf.User&gt; userMap = 4;</code>
     */
    java.util.Map<Long, User>
    getUserMapMap();
    /**
     * <code>map&lt;int64, .com.ai.marki.protobuf.User&gt; userMap = 4;</code>
     */

    User getUserMapOrDefault(
            long key,
            User defaultValue);
    /**
     * <code>map&lt;int64, .com.ai.marki.protobuf.User&gt; userMap = 4;</code>
     */

    User getUserMapOrThrow(
            long key);
}
