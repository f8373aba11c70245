package com.ai.marki.protobuf;

/**
 * Read-only view shared by the message and its builder, so callers can read code, msg and
 * dayShiftInfo from either without building.
 */
public interface UserDayCheckInListRspOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    int getCode();

    /**
     * <code>string msg = 2;</code>
     * @return The msg.
     */
    java.lang.String getMsg();
    /**
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    com.google.protobuf.ByteString
    getMsgBytes();

    /**
     * <code>repeated UserShiftInfo dayShiftInfo = 3;</code>
     */
    java.util.List<UserShiftInfo>
    getDayShiftInfoList();
    /**
     * <code>repeated UserShiftInfo dayShiftInfo = 3;</code>
     */
    UserShiftInfo getDayShiftInfo(int index);
    /**
     * <code>repeated UserShiftInfo dayShiftInfo = 3;</code>
     */
    int getDayShiftInfoCount();
}
