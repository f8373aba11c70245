/*
 * Read-only accessors for two long ids, string content (also as UTF-8 bytes), a notice type as a
 * raw int or an enum, and an int add time. It also exposes five optional sub-messages, a team info
 * and four UserBase values, each with its own presence check.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface WorkOrderNotificationInfoOrBuilder extends MessageLiteOrBuilder {
    long getWorkOrderId();

    long getProgressId();

    boolean hasTeamInfo();

    com.ai.marki.protobuf.TeamInfo getTeamInfo();

    java.lang.String getContent();

    com.google.protobuf.ByteString getContentBytes();

    int getNoticeTypeValue();

    com.ai.marki.protobuf.WorkOrderPopupType getNoticeType();

    boolean hasOrderCreator();

    com.ai.marki.protobuf.UserBase getOrderCreator();

    boolean hasProgressCreator();

    com.ai.marki.protobuf.UserBase getProgressCreator();

    boolean hasOriginWorker();

    com.ai.marki.protobuf.UserBase getOriginWorker();

    boolean hasWorker();

    com.ai.marki.protobuf.UserBase getWorker();

    int getAddTime();
}
