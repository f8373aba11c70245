/*
 * Read-only accessors shared by the message and its Builder, so either one can be queried without
 * telling them apart.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetOssAccessInfoReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    String getLongitude();

    ByteString getLongitudeBytes();

    String getLatitude();

    ByteString getLatitudeBytes();
}
