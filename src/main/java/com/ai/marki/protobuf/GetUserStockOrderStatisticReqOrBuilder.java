package com.ai.marki.protobuf;

/**
 * Read access shared by the message and its Builder. On the Builder, getApplyUidsList returns a
 * read-only view. An unset user reads as the default UserId, and unset numbers read as 0.
 */
public interface GetUserStockOrderStatisticReqOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.GetUserStockOrderStatisticReq)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    boolean hasUser();
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <code>int64 startTime = 2;</code>
     */
    long getStartTime();

    /**
     * <code>int64 endTime = 3;</code>
     */
    long getEndTime();

    /**
     * <code>repeated int64 applyUids = 4;</code>
     */
    java.util.List<Long> getApplyUidsList();
    /**
     * <code>repeated int64 applyUids = 4;</code>
     */
    int getApplyUidsCount();
    /**
     * <code>repeated int64 applyUids = 4;</code>
     */
    long getApplyUids(int index);

    /**
     * <code>string nextIndex = 5;</code>
     */
    String getNextIndex();
    /**
     * <code>string nextIndex = 5;</code>
     */
    com.google.protobuf.ByteString
    getNextIndexBytes();

    /**
     * <code>int32 pageSize = 6;</code>
     */
    int getPageSize();

    /**
     * <code>int64 teamId = 7;</code>
     */
    long getTeamId();
}
