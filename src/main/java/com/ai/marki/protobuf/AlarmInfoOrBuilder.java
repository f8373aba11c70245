package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by AlarmInfo and its Builder, so callers can read fields from either.
 */
public interface AlarmInfoOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return The enum numeric value on the wire for alarmType.
     */
    int getAlarmTypeValue();
    /**
     * @return The alarmType.
     */
    WorkOrderAlarmType getAlarmType();

    /**
     * @return The resource.
     */
    String getResource();
    /**
     * @return The bytes for resource.
     */
    ByteString
    getResourceBytes();
}
