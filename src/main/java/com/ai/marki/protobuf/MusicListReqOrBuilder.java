/*
 * Declares read accessors for a request holding an optional UserId, an int type and a long nextID.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MusicListReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    int getType();

    long getNextID();
}
