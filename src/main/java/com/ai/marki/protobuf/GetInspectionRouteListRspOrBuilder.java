package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A read-only view shared by the message and its Builder, so code that only reads can accept
 * either. A getter on an unset field returns the field's default: 0, an empty string, an empty
 * list or false, never null.
 */
public interface GetInspectionRouteListRspOrBuilder extends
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
     * <pre>
     *返回码描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    String getMsg();
    /**
     * <pre>
     *返回码描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    ByteString
    getMsgBytes();

    /**
     * <pre>
     *巡检路线列表
     * </pre>
     *
     * <code>repeated .protobuf.InspectionRouteInfo list = 3;</code>
     */
    java.util.List<com.ai.marki.protobuf.InspectionRouteInfo> 
            getListList();/**
     * <pre>
     *巡检路线列表
     * </pre>
     *
     * <code>repeated .protobuf.InspectionRouteInfo list = 3;</code>
     */
    com.ai.marki.protobuf.InspectionRouteInfo getList(int index);
    /**
     * <pre>
     *巡检路线列表
     * </pre>
     *
     * <code>repeated .protobuf.InspectionRouteInfo list = 3;</code>
     */
    int getListCount();

    /**
     * <pre>
     *下次查询开始ID
     * </pre>
     *
     * <code>int64 nextId = 4;</code>
     */
    long getNextId();

    /**
     * <pre>
     *是否有巡检计划
     * </pre>
     *
     * <code>bool havePlan = 5;</code>
     */
    boolean getHavePlan();
}
