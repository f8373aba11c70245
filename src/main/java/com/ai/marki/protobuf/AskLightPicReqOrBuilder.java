/*
 * Read-only accessors for an optional UserId read through hasTId and getTId, and a string sPicUrl
 * given as text or UTF-8 bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AskLightPicReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasTId();

    com.ai.marki.protobuf.UserId getTId();

    java.lang.String getSPicUrl();

    com.google.protobuf.ByteString getSPicUrlBytes();
}
