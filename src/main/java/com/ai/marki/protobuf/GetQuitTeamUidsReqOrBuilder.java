package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read accessors shared by the message and its Builder, so either can be read alike.
 */
public interface GetQuitTeamUidsReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>int64 teamID = 1;</code>
     */
    long getTeamID();

    /**
     * <code>repeated int64 uids = 2;</code>
     */
    List<Long> getUidsList();

    /**
     * <code>repeated int64 uids = 2;</code>
     */
    int getUidsCount();

    /**
     * <code>repeated int64 uids = 2;</code>
     */
    long getUids(int index);
}
