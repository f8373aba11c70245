/*
 * Read view of an optional user and an optional mediaInfo, each with a presence check.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SyncPersonMomReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    boolean hasMediaInfo();

    UserMomInfo getMediaInfo();
}
