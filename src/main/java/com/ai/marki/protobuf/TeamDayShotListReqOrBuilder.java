package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so callers can read the four fields from
 * either one without building first.
 */
public  interface TeamDayShotListReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    boolean hasUser();
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <pre>
     *团队ID
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    long getTeamID();

    /**
     * <pre>
     *开始时间
     * </pre>
     *
     * <code>int32 startTime = 3;</code>
     */
    int getStartTime();

    /**
     * <pre>
     *结束时间
     * </pre>
     *
     * <code>int32 endTime = 4;</code>
     */
    int getEndTime();
}
