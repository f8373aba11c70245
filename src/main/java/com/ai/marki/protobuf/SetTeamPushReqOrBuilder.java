/*
 * Read-only accessors shared by SetTeamPushReq and its Builder, so callers can read the five
 * fields from either one.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SetTeamPushReqOrBuilder extends MessageLiteOrBuilder {
    String getEnd();

    ByteString getEndBytes();

    int getOpen();

    String getStart();

    ByteString getStartBytes();

    long getTeamId();

    UserId getUser();

    boolean hasUser();
}
