/*
 * Read accessors for an optional UserId under hasTId and getTId, and an SCode string as text or
 * bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetLightPicReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasTId();

    UserId getTId();

    String getSCode();

    ByteString getSCodeBytes();
}
