/*
 * Read-only accessors for an int code, a string msg (also as UTF-8 bytes) and a string-keyed
 * notification-info map. The map comes with a count, a key check, map views, and lookups that
 * either fall back to a default or throw.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.Map;

public interface WorkOrderInfoRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    int getInfoMapCount();

    boolean containsInfoMap(String key);

    java.util.Map<String, WorkOrderNotificationInfo> getInfoMap();

    java.util.Map<String, WorkOrderNotificationInfo> getInfoMapMap();

    WorkOrderNotificationInfo getInfoMapOrDefault(String key, WorkOrderNotificationInfo defaultValue);

    WorkOrderNotificationInfo getInfoMapOrThrow(String key);
}
