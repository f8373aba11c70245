package com.ai.marki.protobuf;

/**
 * Read-only view shared by the message and its Builder, so code that only reads can take either
 * one. An unset user or pointInfo reads back as the type's default instance; only the has methods
 * tell unset apart from a default value.
 */
public interface AddInspectionPointInfoReqOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.AddInspectionPointInfoReq)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 用户
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    boolean hasUser();

    /**
     * <pre>
     * 用户
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    com.ai.marki.protobuf.UserId getUser();

    /**
     * <pre>
     * 点位信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.PointInfo pointInfo = 2;</code>
     */
    boolean hasPointInfo();

    /**
     * <pre>
     * 点位信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.PointInfo pointInfo = 2;</code>
     */
    PointInfo getPointInfo();

    /**
     * <pre>
     * 巡检项
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 3;</code>
     */
    java.util.List<InspectionItem>
    getInspectionItemsList();

    /**
     * <pre>
     * 巡检项
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 3;</code>
     */
    InspectionItem getInspectionItems(int index);

    /**
     * <pre>
     * 巡检项
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 3;</code>
     */
    int getInspectionItemsCount();
}
