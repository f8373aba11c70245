/*
 * Declares the read-only accessors shared by MyTeamListReq and its Builder, so either can be read
 * through one type.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface MyTeamListReqOrBuilder
        extends MessageLiteOrBuilder {
    public abstract boolean getNeedCloudInfo();

    public abstract long getNextID();

    public abstract UserId getTId();

    public abstract int getType();

    public abstract boolean hasTId();
}
