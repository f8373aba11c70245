/*
 * Reads a UserId, guarded by hasTId, and getSSMSCode as text or ByteString.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface LogoffReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasTId();

    UserId getTId();

    String getSSMSCode();

    ByteString getSSMSCodeBytes();
}
