package com.ai.marki.protobuf;

import java.util.List;

/**
 * Read access shared by the message and its Builder. The Builder's getListList returns a read-only
 * view; the message returns its internal list.
 */
public interface GetInspectionPlanListRspOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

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
     *
     * <code>repeated .InspectionRouteInfo list = 3;</code>
     */
    List<InspectionRouteInfo>
    getListList();
    /**
     *
     * <code>repeated .InspectionRouteInfo list = 3;</code>
     */
    InspectionRouteInfo getList(int index);
    /**
     *
     * <code>repeated .InspectionRouteInfo list = 3;</code>
     */
    int getListCount();

    /**
     * <code>int64 nextId = 4;</code>
     */
    long getNextId();
}
