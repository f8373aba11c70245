package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so code, msg and info can be read from
 * either without building.
 */
public interface UpdateWorkOrderRspOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>optional int32 code = 1;</code>
     */
    int getCode();

    /**
     * <code>optional string msg = 2;</code>
     */
    String getMsg();
    /**
     * <code>optional string msg = 2;</code>
     */
    ByteString
    getMsgBytes();

    /**
     * <code>optional WorkOrderProgressInfo info = 3;</code>
     */
    boolean hasInfo();
    /**
     * <code>optional WorkOrderProgressInfo info = 3;</code>
     */
    WorkOrderProgressInfo getInfo();
}
