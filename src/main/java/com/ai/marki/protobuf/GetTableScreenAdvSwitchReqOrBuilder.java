/*
 * Read-only view of the user field, shared by the message and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetTableScreenAdvSwitchReqOrBuilder extends MessageLiteOrBuilder {
    UserId getUser();

    boolean hasUser();
}
