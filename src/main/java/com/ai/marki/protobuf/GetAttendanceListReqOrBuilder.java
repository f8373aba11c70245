package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by the request message and its builder. Only user reports presence through
 * hasUser; the scalar fields have no presence, so a zero shiftID, offset or pageSize reads the
 * same as one never set.
 */
public interface GetAttendanceListReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return whether the user field is set
     */
    boolean hasUser();
    /**
     * @return The user.
     */
    UserId getUser();

    /**
     * @return The shiftID.
     */
    long getShiftID();

    /**
     * @return A list containing the teamIDs.
     */
    java.util.List<Long> getTeamIDsList();
    /**
     * @return The count of teamIDs.
     */
    int getTeamIDsCount();
    /**
     * @param index The index of the element to return.
     * @return The teamIDs at the given index.
     */
    long getTeamIDs(int index);

    /**
     * @return A list containing the uids.
     */
    java.util.List<Long> getUidsList();
    /**
     * @return The count of uids.
     */
    int getUidsCount();
    /**
     * @param index The index of the element to return.
     * @return The uids at the given index.
     */
    long getUids(int index);

    /**
     * @return The timeStart.
     */
    long getTimeStart();

    /**
     * @return The timeEnd.
     */
    long getTimeEnd();

    /**
     * @return The queryType.
     */
    int getQueryType();

    /**
     * @return The offset.
     */
    int getOffset();

    /**
     * @return The pageSize.
     */
    int getPageSize();
}
