/*
 * Read-only accessors shared by the message and its Builder, so callers can read either.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ApproveJoinResultInfoOrBuilder extends MessageLiteOrBuilder {
    boolean getApproval();

    long getOpId();

    String getRemark();

    ByteString getRemarkBytes();
}
