/*
 * Read-only view of a request carrying a UserId with a presence check, a numeric team id, and a
 * mark id string also readable as UTF-8 bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CheckTeamShiftMarkReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    long getTeamId();

    java.lang.String getMarkId();

    com.google.protobuf.ByteString getMarkIdBytes();
}
