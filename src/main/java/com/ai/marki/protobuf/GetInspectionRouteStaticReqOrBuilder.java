package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * This read-only view is shared by the message and its Builder, so code that only reads can take
 * either. An unset user reads as the default instance, and unset scalars read as zero.
 */
public interface GetInspectionRouteStaticReqOrBuilder extends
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
     * <code>repeated InspectionRouteSelectItem items = 2;</code>
     */
    java.util.List<InspectionRouteSelectItem>
    getItemsList();
    /**
     * <code>repeated InspectionRouteSelectItem items = 2;</code>
     */
    InspectionRouteSelectItem getItems(int index);
    /**
     * <code>repeated InspectionRouteSelectItem items = 2;</code>
     */
    int getItemsCount();

    /**
     * <code>int32 startTime = 3;</code>
     * @return The startTime.
     */
    int getStartTime();

    /**
     * <code>int32 endTime = 4;</code>
     * @return The endTime.
     */
    int getEndTime();

    /**
     * <pre>
     * 巡检组id
     * </pre>
     *
     * <code>int64 teamId = 5;</code>
     * @return The teamId.
     */
    long getTeamId();
}
