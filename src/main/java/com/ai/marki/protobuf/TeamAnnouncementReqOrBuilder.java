/*
 * Read view of long teamID, nextID and pushID, plus an optional user.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TeamAnnouncementReqOrBuilder extends MessageLiteOrBuilder {
    long getTeamID();

    long getNextID();

    long getPushID();

    boolean hasUser();

    UserId getUser();
}
