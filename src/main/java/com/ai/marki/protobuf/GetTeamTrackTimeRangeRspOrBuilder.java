/*
 * Read accessors shared by the reply and its builder: code, message text as a string or as bytes,
 * and TimeRange entries.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetTeamTrackTimeRangeRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    java.util.List<TimeRange> getRangeListList();

    TimeRange getRangeList(int index);

    int getRangeListCount();
}
