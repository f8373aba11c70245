/*
 * Read-only access to code, msg, nextID and the check-in entries, shared by ShiftCheckInListV3Rsp
 * and its Builder so callers can read from either.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ShiftCheckInListV3RspOrBuilder extends
        MessageLiteOrBuilder {
    CheckInInfo getCheckInfo(int i);

    int getCheckInfoCount();

    List<CheckInInfo> getCheckInfoList();

    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    long getNextID();
}
