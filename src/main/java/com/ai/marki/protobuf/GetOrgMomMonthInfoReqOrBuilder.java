package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read accessors shared by the message and its Builder, so fields can be read from either without
 * building first.
 */
public interface GetOrgMomMonthInfoReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>UserId user = 1;</code>
     */
    boolean hasUser();
    /**
     * <code>UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <code>int64 orgID = 2;</code>
     */
    long getOrgID();

    /**
     * <code>repeated int64 teamIDList = 3;</code>
     * @return A list containing the teamIDList.
     */
    java.util.List<java.lang.Long> getTeamIDListList();
    /**
     * <code>repeated int64 teamIDList = 3;</code>
     * @return The count of teamIDList.
     */
    int getTeamIDListCount();
    /**
     * <code>repeated int64 teamIDList = 3;</code>
     *
     * @param index The index of the element to return.
     * @return The teamIDList at the given index.
     */
    long getTeamIDList(int index);

    /**
     * <code>int64 dateTime = 4;</code>
     */
    long getDateTime();
}
