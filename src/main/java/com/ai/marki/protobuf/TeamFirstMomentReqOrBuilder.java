package com.ai.marki.protobuf;

/**
 * Read accessors shared by the message and its Builder, so code can read either without building.
 */
public  interface TeamFirstMomentReqOrBuilder extends
        // @@protoc_insertion_point(interface_extends:TeamFirstMomentReq)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.UserId user = 1;</code>
     */
    boolean hasUser();
    /**
     * <code>.UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <code>int64 teamID = 2;</code>
     */
    long getTeamID();

    /**
     * <code>int32 timeStamp = 3;</code>
     */
    int getTimeStamp();
}
