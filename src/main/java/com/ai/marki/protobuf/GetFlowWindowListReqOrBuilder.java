/*
 * Read-only accessors shared by the message and its builder: user presence check, user, and the
 * firstInstall int.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetFlowWindowListReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    int getFirstInstall();
}
