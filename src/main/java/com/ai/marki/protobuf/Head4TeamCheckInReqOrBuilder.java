/*
 * Read accessors for all three fields, shared by the message and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface Head4TeamCheckInReqOrBuilder extends MessageLiteOrBuilder {
    int getDay();

    long getTeamID();

    UserId getUser();

    boolean hasUser();
}
