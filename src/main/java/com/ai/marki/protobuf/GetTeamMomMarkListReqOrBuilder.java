package com.ai.marki.protobuf;

/**
 * Read-only view shared by the message and its Builder. Code can read fields without knowing which
 * one it holds. getUser never returns null, so check hasUser to tell whether user was set.
 */
public interface GetTeamMomMarkListReqOrBuilder extends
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
     * <code>int64 team = 2;</code>
     */
    long getTeam();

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

    /**
     * <code>string indexInfo = 5;</code>
     */
    String getIndexInfo();
    /**
     * <code>string indexInfo = 5;</code>
     */
    com.google.protobuf.ByteString
        getIndexInfoBytes();

    /**
     * <code>int32 pageSize = 6;</code>
     */
    int getPageSize();

    /**
     * <code>string markId = 7;</code>
     */
    String getMarkId();
    /**
     * <code>string markId = 7;</code>
     */
    com.google.protobuf.ByteString
        getMarkIdBytes();
}
