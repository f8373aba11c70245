/*
 * Read access shared by the response and its builder, including the msg bytes and data presence.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetInspectionPlanInfoRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    InspectionRouteInfo getData();

    String getMsg();

    ByteString getMsgBytes();

    boolean hasData();
}
