/*
 * Read-only view of the response fields shared by the message and its Builder, so code can read
 * either one the same way.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GetNotificationListRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    long getNextID();

    Notification getNotification(int i);

    int getNotificationCount();

    List<Notification> getNotificationList();
}
