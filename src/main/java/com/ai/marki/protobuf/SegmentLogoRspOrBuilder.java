/*
 * Read-only view of the code, msg and logo-URL fields, shared by the message and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SegmentLogoRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    String getLogoUrl();

    ByteString getLogoUrlBytes();
}
