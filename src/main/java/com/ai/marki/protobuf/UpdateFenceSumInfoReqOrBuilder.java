package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by the message and its Builder. Message-typed fields return a default
 * instance when unset, so hasUser and hasLocation are the only way to tell absence from an empty
 * value.
 */
public interface UpdateFenceSumInfoReqOrBuilder extends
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
     * <code>int64 momID = 2;</code>
     */
    long getMomID();

    /**
     * <code>int32 postTime = 3;</code>
     */
    int getPostTime();

    /**
     * <pre>
     * 圈子
     * </pre>
     *
     * <code>repeated int64 teamIDs = 4;</code>
     */
    java.util.List<Long> getTeamIDsList();
    /**
     * <pre>
     * 圈子
     * </pre>
     *
     * <code>repeated int64 teamIDs = 4;</code>
     */
    int getTeamIDsCount();
    /**
     * <pre>
     * 圈子
     * </pre>
     *
     * <code>repeated int64 teamIDs = 4;</code>
     */
    long getTeamIDs(int index);

    /**
     * <code>int32 opType = 5;</code>
     */
    int getOpType();

    /**
     * <code>LocationInf location = 6;</code>
     */
    boolean hasLocation();
    /**
     * <code>LocationInf location = 6;</code>
     */
    LocationInf getLocation();
}
