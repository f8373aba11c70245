/*
 * Read access for a request and its builder: an optional UserId with a has check, a long, an int
 * and a second long.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TeamMomentListReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasTId();

    UserId getTId();

    long getLNextId();

    int getIDay();

    long getLTeamId();
}
