package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so callers can accept either.
 */
public interface FavorListReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return Whether the user field is set.
     */
    boolean hasUser();
    /**
     * @return The user.
     */
    UserId getUser();

    /**
     * @return The teamID.
     */
    long getTeamID();

    /**
     * @return The groupID.
     */
    long getGroupID();

    /**
     * @return The nextID.
     */
    long getNextID();
}
