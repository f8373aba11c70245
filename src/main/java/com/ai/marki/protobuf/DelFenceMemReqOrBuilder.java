/*
 * Read accessors shared by the DelFenceMemReq message and its Builder, so callers can read either
 * one.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface DelFenceMemReqOrBuilder extends MessageLiteOrBuilder {
    long getFenceID();

    long getMems(int i);

    int getMemsCount();

    List<Long> getMemsList();

    long getTeamID();

    UserId getUser();

    boolean hasUser();
}
