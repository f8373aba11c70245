/*
 * Read-only view of user, id and op, shared by the message and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ModifyWorkbenchItemReqOrBuilder extends MessageLiteOrBuilder {
    long getId();

    int getOp();

    UserId getUser();

    boolean hasUser();
}
