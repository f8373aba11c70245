package com.ai.marki.protobuf;

/**
 * Read access shared by the message and its Builder, so code can accept either one.
 */
public interface GetOrgMomListReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * getUser never returns null, so this is the only way to tell an absent user from an empty
     * one.
     */
    boolean hasUser();
    UserId getUser();

    /**
     * @return The orgID.
     */
    long getOrgID();

    /**
     * <pre>
     *团队ID列表
     * </pre>
     *
     * @return A list containing the teamIDList.
     */
    java.util.List<Long> getTeamIDListList();
    /**
     * <pre>
     *团队ID列表
     * </pre>
     *
     * @return The count of teamIDList.
     */
    int getTeamIDListCount();
    /**
     * <pre>
     *团队ID列表
     * </pre>
     *
     * @param index The index of the element to return.
     * @return The teamIDList at the given index.
     */
    long getTeamIDList(int index);

    /**
     * @return The dateTime.
     */
    long getDateTime();

    /**
     * @return The index.
     */
    String getIndex();
    /**
     * @return The bytes for index.
     */
    com.google.protobuf.ByteString
    getIndexBytes();
}
