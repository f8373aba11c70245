package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so code can accept either one.
 */
public interface GetFencelistReqOrBuilder extends
        // @@protoc_insertion_point(interface_extends:GetFencelistReq)
        MessageLiteOrBuilder {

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
}
