/*
 * Read-only accessors for two long ids and a notice type, given either as a raw int or as an enum.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface WorkOrderInfoIDOrBuilder extends MessageLiteOrBuilder {
    long getWorkOrderId();

    long getProgressId();

    int getNoticeTypeValue();

    WorkOrderPopupType getNoticeType();
}
