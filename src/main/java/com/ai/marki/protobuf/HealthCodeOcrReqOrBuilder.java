package com.ai.marki.protobuf;

/**
 * Read-only view shared by HealthCodeOcrReq and its Builder, so callers can read either one the
 * same way.
 */
public interface HealthCodeOcrReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>UserId user = 1;</code>
     */
    boolean hasUser();
    /**
     * <code>UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <code>string imgUrl = 2;</code>
     */
    String getImgUrl();
    /**
     * <code>string imgUrl = 2;</code>
     */
    com.google.protobuf.ByteString
            getImgUrlBytes();
}
