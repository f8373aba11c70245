package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by ManagerRsp and its Builder. getMsgBytes returns the UTF-8 encoding of the same text
 * that getMsg returns.
 */
public interface ManagerRspOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.ManagerRsp)
        MessageLiteOrBuilder {

    /**
     * <code>int32 code = 1;</code>
     *
     * @return The code.
     */
    int getCode();

    /**
     * <code>string msg = 2;</code>
     *
     * @return The msg.
     */
    String getMsg();

    /**
     * <code>string msg = 2;</code>
     *
     * @return The bytes for msg.
     */
    ByteString
    getMsgBytes();

    /**
     * <code>int32 role = 3;</code>
     *
     * @return The role.
     */
    int getRole();

    /**
     * <code>int32 limit = 4;</code>
     *
     * @return The limit.
     */
    int getLimit();
}
