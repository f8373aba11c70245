/*
 * Read accessors shared by the request message and its Builder, so either one can be queried for
 * the same fields.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetPhoneByLicensePlateReqOrBuilder extends MessageLiteOrBuilder {
    String getLicensePlate();

    ByteString getLicensePlateBytes();

    long getTeamID();

    UserId getUser();

    boolean hasUser();
}
