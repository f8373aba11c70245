package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * This is a read-only view shared by the message and its builder. getUser never returns null, so
 * check hasUser for presence.
 */
public
interface ShiftCheckInListV3ReqOrBuilder extends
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
     * <code>int32 day = 3;</code>
     */
    int getDay();

    /**
     * <code>int64 shiftID = 4;</code>
     */
    long getShiftID();

    /**
     * <code>int64 nextID = 5;</code>
     */
    long getNextID();
}
