/*
 * Read-only accessors shared by a request message and its builder: a user with hasUser for
 * presence, scalar ids, size and time values, a keyword as text or UTF-8 bytes, and two repeated
 * lists.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetStockTakeReceiptListReqOrBuilder extends MessageLiteOrBuilder {

    boolean hasUser();

    UserId getUser();

    long getLastId();

    int getPageSize();

    long getTeamId();

    java.util.List<Long> getOpUidsList();

    int getOpUidsCount();

    long getOpUids(int index);

    long getStartTime();

    long getEndTime();

    String getKeyWord();

    ByteString
    getKeyWordBytes();

    java.util.List<Integer> getStatuesList();

    int getStatuesCount();

    int getStatues(int index);
}
