/*
 * Getters shared by the message and its Builder, including field 1's presence check.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ExportWorkOrderReqOrBuilder extends
        MessageLiteOrBuilder {

    boolean hasUser();

    UserId getUser();

    long getTeamId();

    int getStartTime();

    int getEndTime();
}
