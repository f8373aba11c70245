/*
 * Read view of an optional tId and optional params, each with a presence check.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TTSReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasTId();

    UserId getTId();

    boolean hasParams();

    TTSParams getParams();
}
