/*
 * Read-only accessors for a request with a UserId and a presence check for it, plus five numeric
 * fields.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CheckInListReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasTId();

    UserId getTId();

    long getLNextId();

    int getIDay();

    int getIType();

    long getLTeamId();

    long getShiftID();
}
