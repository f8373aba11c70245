/*
 * Read-only view of the request's optional UserId, implemented by the message and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface BatchGetUserForceSyncStatusReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();
}
