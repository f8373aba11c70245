/*
 * Read view of long teamAnnouncementID and teamID, plus an optional user with a presence check.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TeamAnnouncementReadStatusReqOrBuilder extends MessageLiteOrBuilder {
    long getTeamAnnouncementID();

    long getTeamID();

    boolean hasUser();

    UserId getUser();
}
