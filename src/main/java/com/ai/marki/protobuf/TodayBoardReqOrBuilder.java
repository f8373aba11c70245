package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so callers can read either one through the
 * same type.
 */
public interface TodayBoardReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 用户信息
     * </pre>
     * <p>
     * <code>UserId user = 1;</code>
     */
    boolean hasUser();

    /**
     * <pre>
     * 用户信息
     * </pre>
     * <p>
     * <code>UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <code>int64 teamID = 2;</code>
     */
    long getTeamID();
}
