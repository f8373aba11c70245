package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read access shared by the message and its Builder. Field numbers 1, 2 and 3 match the tags the
 * message reads and writes, and unset fields read as 0, empty or an empty list.
 */
public interface WorkOrderExtraInfoRspOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     *返回码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    int getCode();

    /**
     * msg
     *
     * <code>string msg = 2;</code>
     */
    String getMsg();

    /**
     * msg
     *
     * <code>string msg = 2;</code>
     */
    ByteString getMsgBytes();

    /**
     * <pre>
     *信息列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.WorkOrderExtraInfo list = 3;</code>
     */
    List<WorkOrderExtraInfo> getListList();

    /**
     * <pre>
     *信息列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.WorkOrderExtraInfo list = 3;</code>
     */
    WorkOrderExtraInfo getList(int index);

    /**
     * <pre>
     *信息列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.WorkOrderExtraInfo list = 3;</code>
     */
    int getListCount();
}
