/*
 * Read-only view shared by SetWorkOrderWorkerReq and its Builder, so code can read the six fields
 * from either one.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SetWorkOrderWorkerReqOrBuilder extends MessageLiteOrBuilder {
    int getSource();

    long getTeamId();

    int getType();

    UserId getUser();

    long getWorkerTid();

    long getWorkerUid();

    boolean hasUser();
}
