/*
 * Read-only accessors shared by the request message and its builder, so code can read either one
 * through a single type.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DelLicensePlateReqOrBuilder extends MessageLiteOrBuilder {
    String getLicensePlate();

    ByteString getLicensePlateBytes();

    long getTeamID();

    UserId getUser();

    boolean hasUser();
}
