package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by PointItemList and its Builder, so code that only reads fields can
 * accept either. The list getter may return an unmodifiable list.
 */
public interface PointItemListOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 点位ID
     * </pre>
     *
     * <code>string sn = 1;</code>
     */
    String getSn();

    /**
     * <pre>
     * 点位ID
     * </pre>
     *
     * <code>string sn = 1;</code>
     */
    ByteString
    getSnBytes();

    /**
     * <pre>
     * 所属的团队
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    long getTeamID();

    /**
     * <pre>
     * 子项列表
     * </pre>
     *
     * <code>repeated .InspectionItem itemList = 3;</code>
     */
    java.util.List<InspectionItem>
    getItemListList();

    /**
     * <pre>
     * 子项列表
     * </pre>
     *
     * <code>repeated .InspectionItem itemList = 3;</code>
     */
    InspectionItem getItemList(int index);

    /**
     * <pre>
     * 子项列表
     * </pre>
     *
     * <code>repeated .InspectionItem itemList = 3;</code>
     */
    int getItemListCount();

    /**
     * <pre>
     * 是否被开点
     * </pre>
     *
     * <code>bool openSign = 4;</code>
     */
    boolean getOpenSign();
}
