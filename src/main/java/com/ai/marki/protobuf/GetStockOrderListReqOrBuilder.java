/*
 * Read-only view of a stock order list request: an optional user, keyword text and bytes, repeated
 * IDs and states, a time range, a team, paging and material IDs.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetStockOrderListReqOrBuilder extends
        MessageLiteOrBuilder {

    boolean hasUser();

    UserId getUser();

    String getKeyWord();

    ByteString
    getKeyWordBytes();

    /**
     * Each repeated field has a list getter, a count getter and an indexed getter.
     */
    java.util.List<Long> getApplyUidsList();

    int getApplyUidsCount();

    long getApplyUids(int index);

    java.util.List<Long> getStatesList();

    int getStatesCount();

    long getStates(int index);

    long getStartTime();

    long getEndTime();

    long getTeamId();

    int getPage();

    int getPageSize();

    java.util.List<Long> getMaterialIdsList();

    int getMaterialIdsCount();

    long getMaterialIds(int index);
}
