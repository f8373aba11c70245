package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by GetNewWatermarkReq and its Builder.
 */
public interface GetNewWatermarkReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>UserId user = 1;</code>
     */
    UserId getUser();
    /**
     * <code>UserId user = 1;</code>
     */
    boolean hasUser();
}
