package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by ModDevPermissionReq and its Builder, so fields can be read from either
 * without building.
 */
public interface ModDevPermissionReqOrBuilder extends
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
     * <code>.com.ai.marki.protobuf.EDevPer modType = 2;</code>
     */
    int getModTypeValue();

    /**
     * <code>.com.ai.marki.protobuf.EDevPer modType = 2;</code>
     */
    EDevPer getModType();

    /**
     * <code>int32 open = 3;</code>
     */
    int getOpen();
}
