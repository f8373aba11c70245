package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both the message and its Builder, so read-only code can accept either.
 */
public interface GetTeamHourMomentReqOrBuilder extends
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
     * <code>int64 teamID = 2;</code>
     */
    long getTeamID();

    /**
     * <code>int32 day = 3;</code>
     */
    int getDay();

    /**
     * <code>int64 nextID = 4;</code>
     */
    long getNextID();
}
