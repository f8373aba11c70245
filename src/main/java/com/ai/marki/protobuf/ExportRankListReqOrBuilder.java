package com.ai.marki.protobuf;

/**
 * Lets code read fields from either a built ExportRankListReq or its Builder. Only getters are
 * declared, so no mutation goes through this type.
 */
public interface ExportRankListReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    boolean hasUser();

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <code>int64 teamID = 2;</code>
     */
    long getTeamID();

    /**
     * <code>string begin = 3;</code>
     */
    String getBegin();

    /**
     * <code>string begin = 3;</code>
     */
    com.google.protobuf.ByteString
    getBeginBytes();

    /**
     * <code>string end = 4;</code>
     */
    String getEnd();

    /**
     * <code>string end = 4;</code>
     */
    com.google.protobuf.ByteString
    getEndBytes();
}
