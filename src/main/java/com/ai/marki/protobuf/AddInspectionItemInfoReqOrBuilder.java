package com.ai.marki.protobuf;

/**
 * Read view shared by the message and its builder. Each text field has a String getter and a
 * ByteString getter, for example getSn and getSnBytes. Each list field has a List getter, an
 * indexed getter and a count. Only user reports presence, through hasUser.
 */
public interface AddInspectionItemInfoReqOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.AddInspectionItemInfoReq)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *用户UID
     * </pre>
     */
    boolean hasUser();
    /**
     * <pre>
     *用户UID
     * </pre>
     */
    UserId getUser();

    /**
     * <pre>
     *PE设备SN
     * </pre>
     */
    String getSn();
    /**
     * <pre>
     *PE设备SN
     * </pre>
     */
    com.google.protobuf.ByteString
    getSnBytes();

    /**
     * <pre>
     *所有检查项List
     * </pre>
     */
    java.util.List<InspectionItem>
    getInspectionItemsList();
    /**
     * <pre>
     *所有检查项List
     * </pre>
     */
    InspectionItem getInspectionItems(int index);
    /**
     * <pre>
     *所有检查项List
     * </pre>
     */
    int getInspectionItemsCount();

    /**
     * <pre>
     *非正常检查项ID List
     * </pre>
     */
    java.util.List<InspectionItem>
    getNorInsItemIDListList();
    /**
     * <pre>
     *非正常检查项ID List
     * </pre>
     */
    InspectionItem getNorInsItemIDList(int index);
    /**
     * <pre>
     *非正常检查项ID List
     * </pre>
     */
    int getNorInsItemIDListCount();

    /**
     * <pre>
     * ActionID
     * </pre>
     */
    String getActionId();
    /**
     * <pre>
     * ActionID
     * </pre>
     */
    com.google.protobuf.ByteString
    getActionIdBytes();

    /**
     * <pre>
     *检查项对应的照片List
     * </pre>
     */
    java.util.List<MediaInfo>
    getMediaListList();
    /**
     * <pre>
     *检查项对应的照片List
     * </pre>
     */
    MediaInfo getMediaList(int index);
    /**
     * <pre>
     *检查项对应的照片List
     * </pre>
     */
    int getMediaListCount();

    /**
     * <pre>
     *签名照片
     * </pre>
     */
    String getSignImg();
    /**
     * <pre>
     *签名照片
     * </pre>
     */
    com.google.protobuf.ByteString
    getSignImgBytes();
}
