package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * int64 place has no presence check; 0 means unset or zero alike.
 */
public interface GetIntegralAdvReqOrBuilder extends
        // @@protoc_insertion_point(interface_extends:GetIntegralAdvReq)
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
     * <code>int64 place = 2;</code>
     */
    long getPlace();
}
