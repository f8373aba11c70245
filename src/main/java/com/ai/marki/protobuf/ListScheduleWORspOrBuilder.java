/*
 * A read-only view shared by the response message and its Builder, exposing code, msg, index and
 * the ScheduleWorkOrderInfo list.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ListScheduleWORspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    long getIndex();

    ScheduleWorkOrderInfo getList(int i);

    int getListCount();

    List<ScheduleWorkOrderInfo> getListList();

    String getMsg();

    ByteString getMsgBytes();
}
