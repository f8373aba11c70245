/*
 * Declares the read accessors shared by a renderer report request message and its builder: an
 * optional user and a renderer version string.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RendererUpReportReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    String getRendererVer();

    ByteString getRendererVerBytes();
}
