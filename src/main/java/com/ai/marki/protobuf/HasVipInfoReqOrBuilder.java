package com.ai.marki.protobuf;

/**
 * Read view shared by HasVipInfoReq and its Builder, so code can accept either.
 */
public interface HasVipInfoReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>UserId user = 1;</code>
     */
    boolean hasUser();

    /**
     * <code>UserId user = 1;</code>
     */
    UserId getUser();
}
