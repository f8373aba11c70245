/*
 * Read-only accessors shared by TeamUserWorkTimeBatchReq and its Builder, so code can read either
 * one through a single type.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface TeamUserWorkTimeBatchReqOrBuilder extends
        MessageLiteOrBuilder {
    int getDay();

    boolean getMapReturn();

    long getTeamID();

    long getUID(int i);

    int getUIDCount();

    List<Long> getUIDList();

    UserId getUser();

    boolean hasUser();
}
