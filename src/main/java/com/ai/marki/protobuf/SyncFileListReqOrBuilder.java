/*
 * Read access to an optional user, checked with hasUser, and a long getTeamID value.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SyncFileListReqOrBuilder extends MessageLiteOrBuilder {
    UserId getUser();

    boolean hasUser();

    long getTeamID();
}
