package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

/**
 * Read accessors shared by the message and its builder. Field 1 keeps order and duplicates, while
 * field 2 holds one TeamInfo per key. getTeamInfosOrThrow throws IllegalArgumentException for an
 * absent key.
 */
public interface TeamInfoBatchRspOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>repeated .TeamInfo teamInfo = 1;</code>
     */
    java.util.List<TeamInfo>
    getTeamInfoList();
    /**
     * <code>repeated .TeamInfo teamInfo = 1;</code>
     */
    TeamInfo getTeamInfo(int index);
    /**
     * <code>repeated .TeamInfo teamInfo = 1;</code>
     */
    int getTeamInfoCount();

    /**
     * <code>map&lt;int64, .TeamInfo&gt; teamInfos = 2;</code>
     */
    int getTeamInfosCount();
    /**
     * <code>map&lt;int64, .TeamInfo&gt; teamInfos = 2;</code>
     */
    boolean containsTeamInfos(
            long key);
    /**
     * Use {@link #getTeamInfosMap()} instead.
     */
    @Deprecated
    Map<Long, TeamInfo>
    getTeamInfos();
    /**
     * <code>map&lt;int64, .TeamInfo&gt; teamInfos = 2;</code>
     */
    java.util.Map<Long, TeamInfo>
    getTeamInfosMap();
    /**
     * <code>map&lt;int64, .TeamInfo&gt; teamInfos = 2;</code>
     */

    TeamInfo getTeamInfosOrDefault(
            long key,
            TeamInfo defaultValue);
    /**
     * <code>map&lt;int64, .TeamInfo&gt; teamInfos = 2;</code>
     */

    TeamInfo getTeamInfosOrThrow(
            long key);
}
