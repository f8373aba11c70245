/*
 * Read-only accessors shared by DeactivateQRCodeReq and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DeactivateQRCodeReqOrBuilder extends MessageLiteOrBuilder {

    long getProjectID();

    boolean hasUser();

    UserId getUser();

}
