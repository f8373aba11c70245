/*
 * Read access to a ranking-list request: an optional user, team, group and activity IDs, and int
 * start and end times.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RankingListReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    long getTeamID();

    long getGroupID();

    int getActivityID();

    int getStartTime();

    int getEndTime();
}
