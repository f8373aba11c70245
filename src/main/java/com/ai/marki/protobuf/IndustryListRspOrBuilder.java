package com.ai.marki.protobuf;

/**
 * This is the read side shared by IndustryListRsp and its Builder, so readers work with either
 * without knowing which they hold.
 */
public interface IndustryListRspOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 iRet = 1;</code>
     */
    int getIRet();

    /**
     * <code>repeated IndustryType vIndustry = 2;</code>
     */
    java.util.List<IndustryType>
    getVIndustryList();

    /**
     * <code>repeated IndustryType vIndustry = 2;</code>
     */
    IndustryType getVIndustry(int index);

    /**
     * <code>repeated IndustryType vIndustry = 2;</code>
     */
    int getVIndustryCount();

    /**
     * <code>string sMsg = 3;</code>
     */
    String getSMsg();

    /**
     * <code>string sMsg = 3;</code>
     */
    com.google.protobuf.ByteString
    getSMsgBytes();
}
