/*
 * Read accessors shared by the message and its Builder, so callers can read either one alike.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CheckUserStarMomentReqOrBuilder extends
        MessageLiteOrBuilder {


    UserId getUser();

    boolean hasUser();

    java.util.List<Long> getMomIdList();

    int getMomIdCount();

    long getMomId(int index);

    long getTeamId();

}
