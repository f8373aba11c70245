package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view implemented by both the request and its Builder. getTrendTypeValue exposes enum
 * numbers that getTrendType would report as UNRECOGNIZED.
 */
public interface GetWorkOrderTrendStaticReqOrBuilder extends
        // @@protoc_insertion_point(interface_extends:GetWorkOrderTrendStaticReq)
        MessageLiteOrBuilder {

    /**
     * <code>.UserId User = 1;</code>
     * @return Whether the user field is set.
     */
    boolean hasUser();
    /**
     * <code>.UserId User = 1;</code>
     * @return The user.
     */
    UserId getUser();

    /**
     * <code>int64 TeamID = 2;</code>
     * @return The teamID.
     */
    long getTeamID();

    /**
     * <pre>
     *s
     * </pre>
     *
     * <code>int32 StartTime = 3;</code>
     * @return The startTime.
     */
    int getStartTime();

    /**
     * <code>int32 EndTime = 4;</code>
     * @return The endTime.
     */
    int getEndTime();

    /**
     * <code>.WorkOrderTrendStaticType TrendType = 5;</code>
     * @return The enum numeric value on the wire for trendType.
     */
    int getTrendTypeValue();
    /**
     * <code>.WorkOrderTrendStaticType TrendType = 5;</code>
     * @return The trendType.
     */
    WorkOrderTrendStaticType getTrendType();
}
