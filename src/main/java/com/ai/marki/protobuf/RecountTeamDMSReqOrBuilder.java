package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared read access. getUser gives an empty UserId rather than null when unset, so check hasUser
 * first.
 */
public interface RecountTeamDMSReqOrBuilder extends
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
     * <code>int64 team = 2;</code>
     */
    long getTeam();

    /**
     * <pre>
     * 日期
     * </pre>
     *
     * <code>int64 dateTime = 3;</code>
     */
    long getDateTime();
}
