/*
 * Read accessors shared by GetTrackAlertRsp and its Builder, letting callers read a built message
 * or one under construction.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetTrackAlertRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    java.util.List<TrackAlert> getAlertListList();

    TrackAlert getAlertList(int index);

    int getAlertListCount();
}
