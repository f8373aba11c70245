package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by GetOfficialContactReq and its Builder, so code can read either one without
 * first building a message.
 */
public interface GetOfficialContactReqOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.GetOfficialContactReq)
        MessageLiteOrBuilder {

    /**
     * <pre>
     * Identification of this user
     * </pre>
     * <p>
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    boolean hasUser();

    /**
     * <pre>
     * Identification of this user
     * </pre>
     * <p>
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <code>int32 contactType = 2;</code>
     */
    int getContactType();
}
