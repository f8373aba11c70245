package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its builder, so callers can read teamID, code and msg
 * from either one.
 */
public interface GetTeamID4MomRspOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return A list containing the teamID.
     */
    java.util.List<Long> getTeamIDList();

    /**
     * @return The count of teamID.
     */
    int getTeamIDCount();

    /**
     * @param index The index of the element to return.
     * @return The teamID at the given index.
     */
    long getTeamID(int index);

    /**
     * @return The code.
     */
    int getCode();

    /**
     * @return The msg.
     */
    String getMsg();

    /**
     * @return The bytes for msg.
     */
    ByteString
    getMsgBytes();
}
