/*
 * This read-only view is shared by the message and its builder for the four request fields.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UserLineMomentReqOrBuilder extends MessageLiteOrBuilder {

    boolean hasUser();

    UserId getUser();

    long getTargetUID();

    int getDay();

    long getTeamID();
}
