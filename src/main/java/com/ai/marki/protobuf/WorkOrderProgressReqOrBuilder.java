/*
 * Read-only view of a progress request's user, work order id and nextId.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface WorkOrderProgressReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    long getWorkOrderId();

    long getNextId();
}
