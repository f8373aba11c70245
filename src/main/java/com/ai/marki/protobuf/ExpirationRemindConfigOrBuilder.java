/*
 * Read accessors for the two reminder integers, shared by the message and its builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ExpirationRemindConfigOrBuilder extends MessageLiteOrBuilder {

    int getRemindIntervalDays();

    int getRemindTimes();
}
