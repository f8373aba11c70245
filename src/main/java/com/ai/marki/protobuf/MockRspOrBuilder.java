package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by MockRsp and its Builder. A field that was never set returns its default:
 * 0, false, an empty string or an empty list, never null.
 */
public interface MockRspOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.MockRsp)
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
     * <code>bool check = 3;</code>
     */
    boolean getCheck();

    /**
     * <code>string checkMsg = 4;</code>
     */
    String getCheckMsg();

    /**
     * <code>string checkMsg = 4;</code>
     */
    ByteString
    getCheckMsgBytes();

    /**
     * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 5;</code>
     */
    java.util.List<MockSub>
    getSheetDataList();

    /**
     * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 5;</code>
     */
    MockSub getSheetData(int index);

    /**
     * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 5;</code>
     */
    int getSheetDataCount();
}
