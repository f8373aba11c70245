package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by the message and its Builder, so code can read the fields from either
 * one without knowing which it holds.
 */
public interface GetInspectionPointListRspOrBuilder extends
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
    com.google.protobuf.ByteString
    getMsgBytes();

    /**
     * <code>repeated .com.ai.marki.protobuf.PointInfo list = 3;</code>
     */
    List<PointInfo> getListList();
    /**
     * <code>repeated .com.ai.marki.protobuf.PointInfo list = 3;</code>
     */
    PointInfo getList(int index);
    /**
     * <code>repeated .com.ai.marki.protobuf.PointInfo list = 3;</code>
     */
    int getListCount();

    /**
     * <code>int64 nextId = 4;</code>
     */
    long getNextId();
}
