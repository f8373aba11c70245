/*
 * Read accessors shared by the message and its Builder, so code can read from either one.
 */
package com.ai.marki.protobuf;

public interface LateCheckInListReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    boolean hasUser();

    UserId getUser();

    long getTeamID();

    int getDay();

    long getShiftID();

    long getNextID();
}
