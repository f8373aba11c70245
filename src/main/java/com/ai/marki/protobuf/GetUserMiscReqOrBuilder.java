package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by GetUserMiscReq and its Builder.
 */
public interface GetUserMiscReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     *用户id
     * </pre>
     * <p>
     * <code>UserId user = 1;</code>
     */
    boolean hasUser();

    /**
     * <pre>
     *用户id
     * </pre>
     * <p>
     * <code>UserId user = 1;</code>
     */
    UserId getUser();
}
