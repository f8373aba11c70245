/*
 * Read-only accessor view shared by the message and its builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetOfficialQRCodeReqOrBuilder extends MessageLiteOrBuilder {
    int getQrCodeType();

    UserId getUser();

    boolean hasUser();
}
