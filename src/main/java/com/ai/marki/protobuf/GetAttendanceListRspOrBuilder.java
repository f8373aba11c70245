package com.ai.marki.protobuf;

/**
 * Read view shared by the response message and its builder. There are no has-methods, so a zero or
 * empty field cannot be told apart from one never set.
 */
public interface GetAttendanceListRspOrBuilder extends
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
    String getMsg();
    /**
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    com.google.protobuf.ByteString
    getMsgBytes();

    /**
     * <code>int32 newOffset = 3;</code>
     * @return The newOffset.
     */
    int getNewOffset();

    /**
     * <code>int32 total = 4;</code>
     * @return The total.
     */
    int getTotal();

    /**
     * <code>string data = 5;</code>
     * @return The data.
     */
    String getData();
    /**
     * <code>string data = 5;</code>
     * @return The bytes for data.
     */
    com.google.protobuf.ByteString
    getDataBytes();
}
