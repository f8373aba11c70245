/*
 * Read-only accessors for a request's optional user message and its key code, as text or UTF-8
 * bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AiResultGetReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    String getKeyCode();

    ByteString getKeyCodeBytes();
}
