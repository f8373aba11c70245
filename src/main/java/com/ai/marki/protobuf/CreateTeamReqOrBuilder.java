/*
 * Read accessors for an optional UserId and an optional TeamInfo, each with a presence check.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CreateTeamReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasTId();

    UserId getTId();

    boolean hasTInfo();

    TeamInfo getTInfo();
}
