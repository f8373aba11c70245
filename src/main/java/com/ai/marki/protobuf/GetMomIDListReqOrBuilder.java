package com.ai.marki.protobuf;

/**
 * Read view shared by the message and its Builder. getUser never returns null; use hasUser to tell
 * an unset user apart. An int64 getter returns 0 when unset.
 */
public interface GetMomIDListReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *用户标识
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    boolean hasUser();
    /**
     * <pre>
     *用户标识
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <code>int64 team = 2;</code>
     */
    long getTeam();

    /**
     * <pre>
     *UID
     * </pre>
     *
     * <code>int64 uid = 3;</code>
     */
    long getUid();

    /**
     * <code>int64 pTimeStart = 4;</code>
     */
    long getPTimeStart();

    /**
     * <code>int64 pTimeEnd = 5;</code>
     */
    long getPTimeEnd();

    /**
     * <code>int64 nextID = 6;</code>
     */
    long getNextID();

    /**
     * <pre>
     *页大小
     * </pre>
     *
     * <code>int64 pageSize = 7;</code>
     */
    long getPageSize();
}
