/*
 * Read-only view of the user and logo-URL fields, shared by the message and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SegmentLogoReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    String getLogoUrl();

    ByteString getLogoUrlBytes();
}
