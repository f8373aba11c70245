/*
 * Read-only accessors shared by the message and its Builder, so callers can read either one the
 * same way.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetTimedWorkOrderStaticReqOrBuilder extends MessageLiteOrBuilder {
    public abstract boolean hasUser();

    public abstract UserId getUser();

    public abstract long getTeamID();

    public abstract int getStartTime();

    public abstract int getEndTime();

}
