/*
 * Declares the read accessors of MomOcrInfo. MomOcrReportReq keeps these entries in its repeated
 * field 2 and returns them as this type from getOcrListOrBuilder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface MomOcrInfoOrBuilder extends MessageLiteOrBuilder {
    String getOcrCode();

    com.google.protobuf.ByteString getOcrCodeBytes();

    double getLat();

    double getLng();

    String getLocation();

    com.google.protobuf.ByteString getLocationBytes();

    /**
     * Repeated text field: getTimeListCount gives its size, and the index-based getters read
     * single entries.
     */
    java.util.List<String> getTimeListList();

    int getTimeListCount();

    String getTimeList(int index);

    com.google.protobuf.ByteString getTimeListBytes(int index);

    int getIWidth();

    int getIHeight();

    String getInnerWidth();

    com.google.protobuf.ByteString getInnerWidthBytes();

    String getInnerHeight();

    com.google.protobuf.ByteString getInnerHeightBytes();

    java.util.List<WmContent> getContentListList();

    int getContentListCount();

    WmContent getContentList(int index);

    com.google.protobuf.ByteString getPhash();

    int getPoiProducerValue();

    POIProducer getPoiProducer();

    String getPlaceId();

    com.google.protobuf.ByteString getPlaceIdBytes();

    int getLogoSize();
}
