package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by the message and its builder, so user can be read from either without
 * building.
 */
public interface GetFreeVipConditionReqOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.GetFreeVipConditionReq)
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    boolean hasUser();

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    UserId getUser();
}
