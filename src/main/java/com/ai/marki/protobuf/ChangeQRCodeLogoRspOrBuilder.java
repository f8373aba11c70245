package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by ChangeQRCodeLogoRsp and its Builder. A field that was never set reads
 * as 0 or "".
 */
public interface ChangeQRCodeLogoRspOrBuilder extends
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

    /**
     * <code>string codeURL = 3;</code>
     */
    String getCodeURL();
    /**
     * <code>string codeURL = 3;</code>
     */
    ByteString
    getCodeURLBytes();
}
