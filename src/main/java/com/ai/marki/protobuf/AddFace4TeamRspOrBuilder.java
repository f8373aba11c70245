package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by the response and its Builder. Unset fields read as 0 and "".
 */
public interface AddFace4TeamRspOrBuilder extends
        MessageLiteOrBuilder {


    /**
     * <code>int32 code = 1;</code>
     */
    int getCode();


    /**
     * <code>string msg = 2;</code>
     */
    String getMsg();


    /**
     * <code>string msg = 2;</code>
     */
    ByteString
    getMsgBytes();
}
