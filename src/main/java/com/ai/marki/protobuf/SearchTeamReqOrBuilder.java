/*
 * Read accessors shared by a team-search message and its builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SearchTeamReqOrBuilder extends MessageLiteOrBuilder {
    long getLTeamId();

    UserId getTId();

    /**
     * Reports whether getTId holds a value that was actually set.
     */
    boolean hasTId();
}
