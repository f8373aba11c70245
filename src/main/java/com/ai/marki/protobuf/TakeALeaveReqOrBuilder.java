/*
 * Read view of an optional user, a long teamID, and int start and end values.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TakeALeaveReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    com.ai.marki.protobuf.UserId getUser();

    long getTeamID();

    int getStart();

    int getEnd();
}
