package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the response message and its builder. hasStaticInfo tells an unset
 * staticInfo apart from an empty one.
 */
public interface GetWorkOrderStaticRspOrBuilder extends
        // @@protoc_insertion_point(interface_extends:GetWorkOrderStaticRsp)
        MessageLiteOrBuilder {

    /**
     * @return The code.
     */
    int getCode();

    /**
     * @return The msg.
     */
    String getMsg();
    /**
     * @return The bytes for msg.
     */
    ByteString
    getMsgBytes();

    /**
     * @return Whether the staticInfo field is set.
     */
    boolean hasStaticInfo();
    /**
     * @return The staticInfo.
     */
    WorkOrderStatic getStaticInfo();
}
