package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by the message and its builder. Only the user field has a presence check;
 * serial and team ID report their defaults when unset.
 */
public interface GetMaterialInfoBySerialReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    boolean hasUser();
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <code>string serial = 2;</code>
     */
    String getSerial();
    /**
     * <code>string serial = 2;</code>
     */
    ByteString
    getSerialBytes();

    /**
     * <code>int64 teamID = 3;</code>
     */
    long getTeamID();
}
