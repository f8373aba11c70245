package com.ai.marki.protobuf;

/**
 * Read access shared by WorkOrderProgressRsp and its Builder. The list from the Builder's
 * getListList cannot be modified; on a built message it is frozen.
 */
public interface WorkOrderProgressRspOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 代码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    int getCode();

    /**
     * <pre>
     * 描述信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    java.lang.String getMsg();
    /**
     * <pre>
     * 描述信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    com.google.protobuf.ByteString
    getMsgBytes();

    /**
     * <pre>
     * 进度展示
     * </pre>
     *
     * <code>repeated WorkOrderProgressInfo list = 3;</code>
     */
    java.util.List<WorkOrderProgressInfo>
    getListList();
    /**
     * <pre>
     * 进度展示
     * </pre>
     *
     * <code>repeated WorkOrderProgressInfo list = 3;</code>
     */
    WorkOrderProgressInfo getList(int index);
    /**
     * <pre>
     * 进度展示
     * </pre>
     *
     * <code>repeated WorkOrderProgressInfo list = 3;</code>
     */
    int getListCount();

    /**
     * <pre>
     * 下次请求的偏移量
     * </pre>
     *
     * <code>int64 nextId = 4;</code>
     */
    long getNextId();

    /**
     * <code>bool isEnd = 5;</code>
     */
    boolean getIsEnd();
}
