package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Getters shared by NotifyRegisterRsp and its Builder, so either can be read without building a
 * message first.
 */
public interface NotifyRegisterRspOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     *错误码，0表示成功
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    int getCode();

    /**
     * <pre>
     *提示消息，ok
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    String getMsg();

    /**
     * <pre>
     *提示消息，ok
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    ByteString
    getMsgBytes();
}
