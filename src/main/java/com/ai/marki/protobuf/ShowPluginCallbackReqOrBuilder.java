/*
 * Read accessors shared by the request and its Builder, so either can be read alike.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ShowPluginCallbackReqOrBuilder extends
        MessageLiteOrBuilder {
    long getPluginId();

    long getTeamId();

    UserId getUser();

    boolean hasUser();
}
