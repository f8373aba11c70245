package com.ai.marki.protobuf;

/**
 * Read accessors shared by ReportLicensePlateRsp and its Builder, so code can read either one.
 */
public interface ReportLicensePlateRspOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 iRet = 1;</code>
     */
    int getIRet();

    /**
     * <code>string sMsg = 2;</code>
     */
    String getSMsg();
    /**
     * <code>string sMsg = 2;</code>
     */
    com.google.protobuf.ByteString
    getSMsgBytes();
}
