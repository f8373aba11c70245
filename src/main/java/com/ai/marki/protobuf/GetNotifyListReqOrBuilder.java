/*
 * Read-only accessors shared by the message and its Builder, so callers can read either one alike.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetNotifyListReqOrBuilder extends MessageLiteOrBuilder {
    String getIndex();

    ByteString getIndexBytes();

    int getPageSize();

    UserId getUser();

    boolean hasUser();
}
