/*
 * Read-only view shared by the response message and its Builder, so callers can read code, msg,
 * data, nextId and the counters from either.
 */
package com.ai.marki.protobuf;

public interface GetInspectionRouteCheckInfoRspOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    int getCode();

    String getMsg();

    com.google.protobuf.ByteString
    getMsgBytes();

    boolean hasData();

    InspectionRouteInfo getData();

    long getNextId();

    int getTotal();

    int getCheckCount();

    int getMissCount();

    int getOthersCount();

    int getItemRecordCount();
}
