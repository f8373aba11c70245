/*
 * Read accessors for an optional UserId, a category as enum or raw int value, and a long team ID.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetLatestNotificationReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    int getCategoryValue();

    NotificationCategory getCategory();

    long getTeamID();
}
