package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view common to the message and its Builder; absent scalars read as 0, absent user as an
 * empty UserId.
 */
public interface UpdateRankReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>.UserId user = 1;</code>
     */
    boolean hasUser();

    /**
     * <code>.UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <code>int64 teamID = 2;</code>
     */
    long getTeamID();

    /**
     * <code>int64 groupID = 3;</code>
     */
    long getGroupID();

    /**
     * <code>int32 activityID = 4;</code>
     */
    int getActivityID();

    /**
     * <code>int32 score = 5;</code>
     */
    int getScore();

    /**
     * <code>int64 rankUid = 6;</code>
     */
    long getRankUid();
}
