/*
 * Read accessors for a request: an optional user with presence check, a team ID and a shift ID.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DeleteShiftReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    long getTeamID();

    long getShiftID();
}
