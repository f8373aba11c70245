package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder. Code can read fields from either without
 * building first. Absent user reads as its default, and absent longs read as 0.
 */
public interface GetLotInspectionInfoReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    boolean hasUser();

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <pre>
     *组ID
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    long getTeamID();

    /**
     * <pre>
     *设备ID
     * </pre>
     *
     * <code>int64 devID = 3;</code>
     */
    long getDevID();

    /**
     * <pre>
     *上一页最后一条lot的nID，若是第一页传0
     * </pre>
     *
     * <code>int64 nextID = 4;</code>
     */
    long getNextID();

    /**
     * <pre>
     *时间范围，假如实际是startTime到endTime中间，不能少
     * </pre>
     *
     * <code>int64 startTime = 5;</code>
     */
    long getStartTime();

    /**
     * <pre>
     *时间范围，假如实际是startTime到endTime中间，不能少
     * </pre>
     *
     * <code>int64 endTime = 6;</code>
     */
    long getEndTime();
}
