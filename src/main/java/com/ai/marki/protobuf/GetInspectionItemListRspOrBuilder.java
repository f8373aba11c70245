package com.ai.marki.protobuf;

/**
 * Read view shared by the message and its Builder, so code can accept either one. Unset fields
 * read as 0, empty string, empty list or false, so an unset field cannot be told apart from one
 * set to its default.
 */
public interface GetInspectionItemListRspOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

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
     *消息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    String getMsg();
    /**
     * <pre>
     *消息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    com.google.protobuf.ByteString
    getMsgBytes();

    /**
     * <pre>
     *巡检项列表
     * </pre>
     *
     * <code>repeated InspectionItem inspectionItems = 3;</code>
     */
    java.util.List<InspectionItem>
    getInspectionItemsList();
    /**
     * <pre>
     *巡检项列表
     * </pre>
     *
     * <code>repeated InspectionItem inspectionItems = 3;</code>
     */
    InspectionItem getInspectionItems(int index);
    /**
     * <pre>
     *巡检项列表
     * </pre>
     *
     * <code>repeated InspectionItem inspectionItems = 3;</code>
     */
    int getInspectionItemsCount();

    /**
     * <pre>
     * 团队编号
     * </pre>
     *
     * <code>int64 teamId = 4;</code>
     */
    long getTeamId();

    /**
     * <pre>
     * 开关
     * </pre>
     *
     * <code>bool openSign = 5;</code>
     */
    boolean getOpenSign();
}
