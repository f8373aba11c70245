/*
 * Read access to the share code and user fields, shared by the message and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetShareWorkOrderPreviewReqOrBuilder extends MessageLiteOrBuilder {
    String getShareCode();

    ByteString getShareCodeBytes();

    UserId getUser();

    boolean hasUser();
}
