/*
 * Declares the read-only accessors that a route-inspection response and its builder share: a code,
 * a message text, an error type and four repeated lists. Two lists hold route records for success
 * and failure, and two hold strings; each can be read whole, by index or by count.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RecordInspectionRouterRspOrBuilder extends MessageLiteOrBuilder {

    int getCode();

    java.util.List<RouteBriefInfo>
    getSuccessListList();

    RouteBriefInfo getSuccessList(int index);

    int getSuccessListCount();

    java.util.List<FailRouteInfo>
    getFailListList();

    FailRouteInfo getFailList(int index);

    int getFailListCount();

    String getMsg();

    ByteString
            getMsgBytes();

    /**
     * The raw number behind getErrType, readable even when it is not one of the RecordInsErrType
     * constants.
     */
    int getErrTypeValue();

    RecordInsErrType getErrType();

    java.util.List<String>
    getTeamNameListList();

    int getTeamNameListCount();

    String getTeamNameList(int index);

    ByteString
    getTeamNameListBytes(int index);

    java.util.List<String>
    getNoCheckListList();

    int getNoCheckListCount();

    String getNoCheckList(int index);

    ByteString
    getNoCheckListBytes(int index);
}
