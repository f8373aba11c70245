/*
 * Read access shared by the request and its Builder, so callers can inspect either one alike.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetPointNameBySnReqOrBuilder extends MessageLiteOrBuilder {
    String getSn();

    ByteString getSnBytes();

    UserId getUser();

    boolean hasUser();
}
