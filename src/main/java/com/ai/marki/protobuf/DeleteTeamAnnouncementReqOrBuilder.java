/*
 * Read accessors for a request: an optional user with presence check, a team ID and an ID.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DeleteTeamAnnouncementReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    long getTeamID();

    long getId();
}
