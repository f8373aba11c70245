/*
 * Read-only view shared by the request message and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetTeamVipInfoReqOrBuilder extends MessageLiteOrBuilder {
    long getTeamID();

    UserId getUser();

    boolean hasUser();
}
