package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by GetOfficialContactRsp and its Builder. Both the String and the UTF-8
 * ByteString forms of msg and contact are exposed.
 */
public interface GetOfficialContactRspOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.GetOfficialContactRsp)
        MessageLiteOrBuilder {

    /**
     * <code>int32 code = 1;</code>
     */
    int getCode();

    /**
     * <pre>
     * 错误详细信息
     * </pre>
     * <p>
     * <code>string msg = 2;</code>
     */
    String getMsg();

    /**
     * <pre>
     * 错误详细信息
     * </pre>
     * <p>
     * <code>string msg = 2;</code>
     */
    ByteString
    getMsgBytes();

    /**
     * <pre>
     * 官方客服联系方式
     * </pre>
     * <p>
     * <code>string contact = 3;</code>
     */
    String getContact();

    /**
     * <pre>
     * 官方客服联系方式
     * </pre>
     * <p>
     * <code>string contact = 3;</code>
     */
    ByteString
    getContactBytes();
}
