/*
 * Read-only accessors shared by BindThirdlgnReq and its Builder, so the source and user fields can
 * be read from either.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface BindThirdlgnReqOrBuilder extends MessageLiteOrBuilder {
    String getSource();

    ByteString getSourceBytes();

    UserId getUser();

    boolean hasUser();
}
