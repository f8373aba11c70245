/*
 * Declares read-only access to a request's fields: a user whose presence hasUser reports, a team
 * ID, two repeated long ID lists that can be read whole, by count or by index, a page size, an
 * index string with its byte form, and a start and end time.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetStockStatisticReqOrBuilder extends
        MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    long getTeamID();

    java.util.List<Long> getMaterialClassIDListList();

    int getMaterialClassIDListCount();

    long getMaterialClassIDList(int index);

    java.util.List<Long> getMaterialIDListList();

    int getMaterialIDListCount();

    long getMaterialIDList(int index);

    int getPageSize();

    String getIndex();

    ByteString getIndexBytes();

    long getStartTime();

    long getEndTime();
}
