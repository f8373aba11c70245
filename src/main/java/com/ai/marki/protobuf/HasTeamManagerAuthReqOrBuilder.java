/*
 * Read access to a user and team id for messages and builders.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface HasTeamManagerAuthReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    long getTeamId();
}
