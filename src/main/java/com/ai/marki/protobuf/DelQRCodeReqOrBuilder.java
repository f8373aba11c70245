package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * getUser never returns null; hasUser tells whether user was set.
 */
public interface DelQRCodeReqOrBuilder extends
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
     * <code>int64 projectID = 2;</code>
     */
    long getProjectID();
}
