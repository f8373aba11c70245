package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by the message and its Builder. On the Builder, getListList returns a
 * read-only view; the message returns its own list, which is frozen once built.
 */
public interface DailyWorkOrderStaticRspOrBuilder
        // @@protoc_insertion_point(interface_extends:DailyWorkOrderStaticRsp)
        extends MessageLiteOrBuilder {

    /**
     * <code>int32 code = 1;</code>
     *
     * @return The code.
     */
    int getCode();

    /**
     * <code>string msg = 2;</code>
     *
     * @return The msg.
     */
    java.lang.String getMsg();

    /**
     * <code>string msg = 2;</code>
     *
     * @return The bytes for msg.
     */
    com.google.protobuf.ByteString
    getMsgBytes();

    /**
     * <code>repeated .DailyWorkOrderExtraInfo list = 3;</code>
     */
    java.util.List<DailyWorkOrderExtraInfo> getListList();

    /**
     * <code>repeated .DailyWorkOrderExtraInfo list = 3;</code>
     */
    DailyWorkOrderExtraInfo getList(int index);

    /**
     * <code>repeated .DailyWorkOrderExtraInfo list = 3;</code>
     */
    int getListCount();
}
