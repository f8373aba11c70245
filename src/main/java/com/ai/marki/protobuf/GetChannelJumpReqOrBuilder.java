package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its builder, so callers can read either without knowing
 * which.
 */
public interface GetChannelJumpReqOrBuilder extends
    MessageLiteOrBuilder {

    /**
     * <code>UserId user = 1;</code>
     */
    boolean hasUser();
    /**
     * <code>UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <code>string channelID = 2;</code>
     */
    String getChannelID();
    /**
     * <code>string channelID = 2;</code>
     */
    ByteString
    getChannelIDBytes();

    /**
     * <code>string oaID = 3;</code>
     */
    String getOaID();
    /**
     * <code>string oaID = 3;</code>
     */
    ByteString
    getOaIDBytes();
}
