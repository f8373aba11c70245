/*
 * Declares read accessors that a message and its builder share: 64-bit and 32-bit numbers, strings
 * with UTF-8 byte views, a boolean, a repeated string field, a repeated MediaInfo list and one
 * UserBase message field.
 */
package com.ai.marki.protobuf;

public interface RoutePointInfoOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    long getId();

    String getSn();

    com.google.protobuf.ByteString
    getSnBytes();

    String getName();

    com.google.protobuf.ByteString
    getNameBytes();

    int getSort();

    /**
     * The repeated string field is exposed four ways: the whole list, its count, the element at an
     * index and that element's UTF-8 bytes.
     */
    java.util.List<String>
    getErrItemListList();

    int getErrItemListCount();

    String getErrItemList(int index);

    com.google.protobuf.ByteString
    getErrItemListBytes(int index);

    /**
     * Pairs with getCheckUser to tell whether that message field is set.
     */
    boolean hasCheckUser();

    UserBase getCheckUser();

    long getCheckTime();

    long getRecordID();

    String getSignImg();

    com.google.protobuf.ByteString
    getSignImgBytes();

    int getSignStatus();

    int getInsItemNum();

    String getAbnormalItemInfo();

    com.google.protobuf.ByteString
    getAbnormalItemInfoBytes();

    int getItemStatus();

    int getStatus();

    String getLiveImg();

    com.google.protobuf.ByteString
    getLiveImgBytes();

    boolean getSyncLiveImg();

    java.util.List<MediaInfo>
    getReportMediaListList();

    MediaInfo getReportMediaList(int index);

    int getReportMediaListCount();

    long getTeamId();
}
