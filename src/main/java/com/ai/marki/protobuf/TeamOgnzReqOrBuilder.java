/*
 * Read access shared by a request and its builder: an optional UserId with a has check, and a
 * long.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TeamOgnzReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    long getTeamId();
}
