/*
 * Read-only accessors for a protobuf lite message: an int code, and one text field that can be
 * read either as a String or as a ByteString.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MomOcrReportRspOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.MomOcrReportRsp)
        MessageLiteOrBuilder {

    int getCode();

    /**
     * <pre>
     *描述
     * </pre>
     */
    String getMsg();

    /**
     * <pre>
     *描述
     * </pre>
     */
    ByteString
    getMsgBytes();
}
