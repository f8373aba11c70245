package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by OrgMomTeam and its Builder. getTeamName never returns null.
 */
public interface OrgMomTeamOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>int64 teamID = 1;</code>
     */
    long getTeamID();

    /**
     * <code>string teamName = 2;</code>
     */
    String getTeamName();

    /**
     * <code>string teamName = 2;</code>
     */
    com.google.protobuf.ByteString
    getTeamNameBytes();
}
