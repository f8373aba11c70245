package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both ManagerReq and its Builder, so read-only code can accept either one.
 */
public interface ManagerReqOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.ManagerReq)
        MessageLiteOrBuilder {

    /**
     * <code>int64 teamID = 1;</code>
     * @return The teamID.
     */
    long getTeamID();

    /**
     * <code>int64 UID = 2;</code>
     * @return The uID.
     */
    long getUID();

    /**
     * <code>int32 checkIsMember = 3;</code>
     * @return The checkIsMember.
     */
    int getCheckIsMember();
}
