/*
 * Read accessors for a request's user, team ID and timestamp; only the user has a presence check.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetShiftListReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    long getTeamID();

    long getTimeStamp();
}
