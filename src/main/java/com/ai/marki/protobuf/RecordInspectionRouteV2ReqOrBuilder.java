/*
 * Declares the read-only accessors that a route-inspection request message and its builder share.
 * The user and location fields can be absent, so each has a has/get pair. The text fields can be
 * read as a String or as UTF-8 bytes. Three repeated lists can each be read whole, by index or by
 * count.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RecordInspectionRouteV2ReqOrBuilder extends MessageLiteOrBuilder {

    boolean hasUser();

    UserId getUser();

    boolean hasLocation();

    LocationInf getLocation();

    String getActionId();

    ByteString
            getActionIdBytes();

    String getExtandInfo();

    ByteString
            getExtandInfoBytes();

    java.util.List<InspectionItem>
    getInspectionItemsList();

    InspectionItem getInspectionItems(int index);

    int getInspectionItemsCount();

    /**
     * The raw number behind getRecordType, readable even when it is not one of the RecordInsType
     * constants.
     */
    int getRecordTypeValue();

    RecordInsType getRecordType();

    java.util.List<MediaInfo>
    getMediaListList();

    MediaInfo getMediaList(int index);

    int getMediaListCount();

    String getSn();

    ByteString getSnBytes();

    String getLiveImg();

    ByteString getLiveImgBytes();

    String getSignImg();

    ByteString getSignImgBytes();

    long getCheckDelayTime();

    java.util.List<InspectionItem>
    getNorInsItemIDListList();

    InspectionItem getNorInsItemIDList(int index);

    int getNorInsItemIDListCount();
}
