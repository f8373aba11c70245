package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so code can accept either one. getData
 * never returns null; hasData tells unset apart from empty.
 */
public interface GetFenceSumListRspOrBuilder extends
        // @@protoc_insertion_point(interface_extends:GetFenceSumListRsp)
        MessageLiteOrBuilder {

    /**
     * <pre>
     *返回值
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    int getCode();

    /**
     * <pre>
     *异常返回消息体
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    String getMsg();
    /**
     * <pre>
     *异常返回消息体
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    ByteString
    getMsgBytes();

    /**
     * <code>.GetFenceSumData data = 3;</code>
     */
    boolean hasData();
    /**
     * <code>.GetFenceSumData data = 3;</code>
     */
    GetFenceSumData getData();
}
