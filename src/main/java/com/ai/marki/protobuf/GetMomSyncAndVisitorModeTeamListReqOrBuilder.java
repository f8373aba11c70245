package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by the message and its Builder, so callers can take either one.
 */
public interface GetMomSyncAndVisitorModeTeamListReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>UserId user = 1;</code>
     *
     * @return Whether the user field is set.
     */
    boolean hasUser();
    /**
     * <code>UserId user = 1;</code>
     *
     * @return The user.
     */
    UserId getUser();

    /**
     * <code>string index = 2;</code>
     *
     * @return The index.
     */
    java.lang.String getIndex();
    /**
     * <code>string index = 2;</code>
     *
     * @return The bytes for index.
     */
    ByteString
    getIndexBytes();
}
