package com.ai.marki.protobuf;

/**
 * Read access shared by AttendanceListReq and its Builder, so code can read either one without
 * building a message.
 */
public interface AttendanceListReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.UserId User = 1;</code>
     */
    boolean hasUser();
    /**
     * <code>.UserId User = 1;</code>
     */
    UserId getUser();

    /**
     * Field 2, an int64. 0 is both the default and the value read when the team id is unset.
     */
    long getTeamId();

    /**
     * <code>int64 startTime = 3;</code>
     */
    long getStartTime();

    /**
     * <code>int64 endTime = 4;</code>
     */
    long getEndTime();

    /**
     * <code>repeated int64 UID = 5;</code>
     */
    java.util.List<Long> getUIDList();
    /**
     * <code>repeated int64 UID = 5;</code>
     */
    int getUIDCount();
    /**
     * <code>repeated int64 UID = 5;</code>
     */
    long getUID(int index);

    /**
     * <code>int64 ShiftID = 6;</code>
     */
    long getShiftID();

    /**
     * <code>repeated int64 Teams = 7;</code>
     */
    java.util.List<Long> getTeamsList();
    /**
     * <code>repeated int64 Teams = 7;</code>
     */
    int getTeamsCount();
    /**
     * <code>repeated int64 Teams = 7;</code>
     */
    long getTeams(int index);

    /**
     * <pre>
     *页码
     * </pre>
     *
     * <code>int64 page = 8;</code>
     */
    long getPage();

    /**
     * <pre>
     *每页size
     * </pre>
     *
     * <code>int64 size = 9;</code>
     */
    long getSize();
}
