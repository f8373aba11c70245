package com.ai.marki.protobuf;

/**
 * Read view shared by the message and its builder, so code can read either without building.
 */
public interface GetInsItemRecordInfoReqOrBuilder extends
        // @@protoc_insertion_point(interface_extends:GetInsItemRecordInfoReq)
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
     * <code>int64 recordID = 3;</code>
     */
    long getRecordID();

    /**
     * <code>int64 pointID = 4;</code>
     */
    long getPointID();

    /**
     * <code>string pointSn = 5;</code>
     */
    String getPointSn();
    /**
     * <code>string pointSn = 5;</code>
     */
    com.google.protobuf.ByteString
    getPointSnBytes();
}
