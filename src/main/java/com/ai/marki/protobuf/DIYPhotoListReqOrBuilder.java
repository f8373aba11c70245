package com.ai.marki.protobuf;

/**
 * This is the read-only view shared by DIYPhotoListReq and its Builder. Code that only reads
 * fields can accept either.
 */
public interface DIYPhotoListReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .UserId user = 1;</code>
     */
    boolean hasUser();
    /**
     * <code>optional .UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <code>optional int64 teamID = 2;</code>
     */
    long getTeamID();

    /**
     * <code>optional string albumID = 3;</code>
     */
    String getAlbumID();
    /**
     * <code>optional string albumID = 3;</code>
     */
    com.google.protobuf.ByteString
    getAlbumIDBytes();

    /**
     * <code>optional int64 nextID = 4;</code>
     */
    long getNextID();

    /**
     * <code>optional int64 lastMomID = 5;</code>
     */
    long getLastMomID();

    /**
     * <code>optional int64 lastMomCtime = 6;</code>
     */
    long getLastMomCtime();
}
