package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so code can accept either one.
 */
public interface GetTeamLicesePlateListReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <code>UserId user = 1;</code>
     */
    boolean hasUser();

    /**
     * <code>int64 teamID = 2;</code>
     */
    long getTeamID();

    /**
     * <code>int64 nextID = 3;</code>
     */
    long getNextID();

    /**
     * <code>int64 pageSize = 4;</code>
     */
    long getPageSize();
}
