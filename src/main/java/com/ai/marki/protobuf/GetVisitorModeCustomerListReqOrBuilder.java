/*
 * Read-only accessors shared by the message and its Builder, so callers can read user, location
 * and index from either.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetVisitorModeCustomerListReqOrBuilder extends MessageLiteOrBuilder {
    String getIndex();

    ByteString getIndexBytes();

    LocationInf getLocation();

    UserId getUser();

    boolean hasLocation();

    boolean hasUser();
}
