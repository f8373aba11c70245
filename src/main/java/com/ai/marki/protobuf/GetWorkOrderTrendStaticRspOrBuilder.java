package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;

/**
 * Implemented by both the message and its Builder, so read-only code can accept either one.
 */
public interface GetWorkOrderTrendStaticRspOrBuilder extends
        // @@protoc_insertion_point(interface_extends:GetWorkOrderTrendStaticRsp)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *返回码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    int getCode();

    /**
     * <pre>
     *返回消息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    String getMsg();
    /**
     * <pre>
     *返回消息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    ByteString
    getMsgBytes();

    /**
     * <pre>
     *工单静态信息
     * </pre>
     *
     * <code>.WorkOrderTrendStatic staticInfo = 3;</code>
     */
    boolean hasStaticInfo();
    /**
     * <pre>
     *工单静态信息
     * </pre>
     *
     * <code>.WorkOrderTrendStatic staticInfo = 3;</code>
     */
    WorkOrderTrendStatic getStaticInfo();
}
