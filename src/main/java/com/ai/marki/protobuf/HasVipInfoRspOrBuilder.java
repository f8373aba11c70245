package com.ai.marki.protobuf;

/**
 * Read view shared by HasVipInfoRsp and its Builder. getMsg and getMsgBytes both read field 2.
 */
public interface HasVipInfoRspOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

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
    com.google.protobuf.ByteString
    getMsgBytes();

    /**
     * <code>bool hasVipInfo = 3;</code>
     */
    boolean getHasVipInfo();
}
