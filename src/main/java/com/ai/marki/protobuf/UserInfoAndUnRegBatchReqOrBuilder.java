package com.ai.marki.protobuf;

/**
 * Read side shared by the message and its Builder. getUserId never returns null; it returns the
 * default UserId when unset.
 */
public interface UserInfoAndUnRegBatchReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>UserId userId = 1;</code>
     */
    boolean hasUserId();
    /**
     * <code>UserId userId = 1;</code>
     */
    UserId getUserId();

    /**
     * <code>repeated int64 uId = 2;</code>
     */
    java.util.List<Long> getUIdList();
    /**
     * <code>repeated int64 uId = 2;</code>
     */
    int getUIdCount();
    /**
     * <code>repeated int64 uId = 2;</code>
     */
    long getUId(int index);

    /**
     * <code>bool bMapReturn = 3;</code>
     */
    boolean getBMapReturn();

    /**
     * <code>int64 teamId = 4;</code>
     */
    long getTeamId();
}
