package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by CanEraserWmRsp and its Builder, so callers can read fields from either
 * without building a message.
 */
public interface CanEraserWmRspOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * code
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    int getCode();

    /**
     * <pre>
     * msg
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    String getMsg();
    /**
     * <pre>
     * msg
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    ByteString
    getMsgBytes();

    /**
     * <code>bool canEarse = 3;</code>
     */
    boolean getCanEarse();
}
