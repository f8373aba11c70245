/*
 * Read accessors shared by GetShiftRsp and its Builder, so callers can read values from either.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetShiftRspOrBuilder extends
        MessageLiteOrBuilder {

    int getCode();

    String getMsg();
    ByteString
    getMsgBytes();

    boolean hasShiftInfo();
    ShiftInfo getShiftInfo();
}
