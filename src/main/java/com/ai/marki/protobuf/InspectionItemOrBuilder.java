package com.ai.marki.protobuf;

import java.util.List;

/**
 * Read-only view shared by InspectionItem and its Builder. Code that only reads fields can take
 * either one without building a message first.
 */
public interface InspectionItemOrBuilder extends
        // @@protoc_insertion_point(interface_extends:InspectionItem)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int64 id = 1;</code>
     */
    long getId();

    /**
     * <pre>
     *验收项信息
     * </pre>
     * <p>
     * <code>string itemInfo = 2;</code>
     */
    String getItemInfo();

    /**
     * <pre>
     *验收项信息
     * </pre>
     * <p>
     * <code>string itemInfo = 2;</code>
     */
    com.google.protobuf.ByteString
    getItemInfoBytes();

    /**
     * <code>int32 state = 3;</code>
     */
    int getState();

    /**
     * <pre>
     *备注说明
     * </pre>
     * <p>
     * <code>string remark = 4;</code>
     */
    String getRemark();

    /**
     * <pre>
     *备注说明
     * </pre>
     * <p>
     * <code>string remark = 4;</code>
     */
    com.google.protobuf.ByteString
    getRemarkBytes();

    /**
     * <code>repeated .ImageBase imgUrl = 5;</code>
     */
    List<ImageBase>
    getImgUrlList();

    /**
     * <code>repeated .ImageBase imgUrl = 5;</code>
     */
    ImageBase getImgUrl(int index);

    /**
     * <code>repeated .ImageBase imgUrl = 5;</code>
     */
    int getImgUrlCount();

    /**
     * <code>repeated int64 wo_ids = 6;</code>
     */
    List<Long> getWoIdsList();

    /**
     * <code>repeated int64 wo_ids = 6;</code>
     */
    int getWoIdsCount();

    /**
     * <code>repeated int64 wo_ids = 6;</code>
     */
    long getWoIds(int index);
}
