/*
 * Read access to a request's user, track id, version and agree flag.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ModUserTrackAgreeReqOrBuilder extends MessageLiteOrBuilder {
    boolean getAgree();

    long getTrackId();

    UserId getUser();

    int getVer();

    boolean hasUser();
}
