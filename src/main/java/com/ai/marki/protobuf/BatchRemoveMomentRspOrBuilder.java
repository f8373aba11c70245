/*
 * Read-only view of a response message holding an integer code and a text message, readable as a
 * string or as raw bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface BatchRemoveMomentRspOrBuilder extends
        MessageLiteOrBuilder {

    int getCode();

    /**
     * <pre>
     *返回信息
     * </pre>
     */
    String getMsg();

    /**
     * <pre>
     *返回信息
     * </pre>
     */
    ByteString
    getMsgBytes();
}
