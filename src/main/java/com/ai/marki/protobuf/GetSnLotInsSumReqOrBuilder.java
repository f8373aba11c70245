/*
 * Read-only accessors shared by the message and its Builder, so either can be read without
 * building first.
 */
package com.ai.marki.protobuf;

public interface GetSnLotInsSumReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    boolean hasUser();

    UserId
    getUser();

    long getTeamID();

    java.util.List<String>
    getSnListList();

    int getSnListCount();

    String getSnList(int index);

    com.google.protobuf.ByteString
    getSnListBytes(int index);

    long getStartTime();

    long getEndTime();
}
