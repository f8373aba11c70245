package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by GetTeamID4MomReq and its Builder.
 */
public interface GetTeamID4MomReqOrBuilder extends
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
     * <code>int64 momID = 2;</code>
     */
    long getMomID();
}
