/*
 * Read-only view shared by GetShiftListRsp and its Builder, so code can read code, msg and the
 * shiftInfo list from either a finished message or one still being built.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetShiftListRspOrBuilder extends
        MessageLiteOrBuilder {

    int getCode();

    String getMsg();

    ByteString
    getMsgBytes();

    /**
     * repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 3;
     */
    java.util.List<ShiftInfo>
    getShiftInfoList();

    /**
     * repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 3;
     */
    ShiftInfo getShiftInfo(int index);

    /**
     * repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 3;
     */
    int getShiftInfoCount();
}
