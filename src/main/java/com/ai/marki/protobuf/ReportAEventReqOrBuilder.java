/*
 * Declares the read accessors shared by a user-plus-button-event report and its builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ReportAEventReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    int getEventValue();

    ButtonEvent getEvent();
}
