/*
 * Read-only view of a response with an integer code, a text message and its UTF-8 bytes, and an
 * optional hint with a presence check.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetTeamHintRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    com.google.protobuf.ByteString getMsgBytes();

    Hint getHint();

    boolean hasHint();
}
