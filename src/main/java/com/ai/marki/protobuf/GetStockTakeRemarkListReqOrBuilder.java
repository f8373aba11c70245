/*
 * Read access to user, id and lastId, shared by the message and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetStockTakeRemarkListReqOrBuilder extends MessageLiteOrBuilder {
    long getId();

    long getLastId();

    UserId getUser();

    boolean hasUser();
}
