package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its builder, so user and teams can be read from either
 * without building first.
 */
public interface GetMultiTeamShiftReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    boolean hasUser();

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    com.ai.marki.protobuf.UserId getUser();

    /**
     * <code>repeated int64 teams = 2;</code>
     */
    java.util.List<Long> getTeamsList();

    /**
     * <code>repeated int64 teams = 2;</code>
     */
    int getTeamsCount();

    /**
     * <code>repeated int64 teams = 2;</code>
     */
    long getTeams(int index);
}
