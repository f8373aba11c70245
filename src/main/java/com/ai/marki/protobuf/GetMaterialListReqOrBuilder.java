/*
 * Read-only accessors for a request: a UserId with a presence check, and a long getNextID.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetMaterialListReqOrBuilder extends MessageLiteOrBuilder {
    UserId getUser();

    boolean hasUser();

    long getNextID();
}
