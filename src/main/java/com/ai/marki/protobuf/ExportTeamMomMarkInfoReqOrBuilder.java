package com.ai.marki.protobuf;

/**
 * Read view shared by the message and its Builder. Unset fields read as 0, an empty string or the
 * default UserId.
 */
public interface ExportTeamMomMarkInfoReqOrBuilder extends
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
}
