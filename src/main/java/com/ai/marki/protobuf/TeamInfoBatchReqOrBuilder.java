/*
 * Read-only accessor contract for a batch team request: an optional user with a presence check, a
 * list of 64-bit team ids, and a boolean flag.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TeamInfoBatchReqOrBuilder extends
        MessageLiteOrBuilder {

    boolean hasUser();

    UserId getUser();

    java.util.List<Long> getTeamIdList();

    int getTeamIdCount();

    long getTeamId(int index);

    boolean getMapReturn();
}
