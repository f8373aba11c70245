/*
 * Read-only view of a work order request; its status is available as a raw number or an enum.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface WorkOrderReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    long getTeamID();

    int getType();

    int getStatusValue();

    EWorkOrderStatus getStatus();

    long getNextId();
}
