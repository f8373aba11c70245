package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view of the message and its Builder. The getters never return null, so use hasUser or
 * hasLocation to tell an unset field from an empty one.
 */
public interface AroundCustListReqOrBuilder extends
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
     * <code>.com.ai.marki.protobuf.LocationInf location = 2;</code>
     */
    boolean hasLocation();
    /**
     * <code>.com.ai.marki.protobuf.LocationInf location = 2;</code>
     */
    LocationInf getLocation();
}
