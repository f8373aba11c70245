package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by ChangePhoneReq and its Builder, readable without building a message.
 */
public interface ChangePhoneReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>.UserId user = 1;</code>
     */
    boolean hasUser();
    /**
     * <code>.UserId user = 1;</code>
     */
    UserId getUser();
}
