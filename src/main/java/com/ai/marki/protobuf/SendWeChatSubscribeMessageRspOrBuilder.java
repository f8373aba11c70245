package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared read access. An unset code reads as 0 and an unset msg as "".
 */
public interface SendWeChatSubscribeMessageRspOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * code
     * </pre>
     */
    int getCode();

    /**
     * <pre>
     * msg
     * </pre>
     */
    String getMsg();

    /**
     * <pre>
     * msg
     * </pre>
     */
    ByteString
    getMsgBytes();
}
