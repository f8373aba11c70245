/*
 * Read access to a request's optional user, next ID, category as a raw number or an enum, and team
 * ID.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetNotificationListReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    long getNextID();

    int getCategoryValue();

    NotificationCategory getCategory();

    long getTeamID();
}
