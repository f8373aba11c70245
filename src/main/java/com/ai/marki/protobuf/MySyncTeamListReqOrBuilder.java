/*
 * Read accessors shared by the request message and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MySyncTeamListReqOrBuilder extends MessageLiteOrBuilder {
    long getNextID();

    UserId getUser();

    boolean hasUser();
}
