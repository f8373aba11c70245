/*
 * Read-only view of the refund number, shared by the message and its builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface QueryRefundReqOrBuilder extends MessageLiteOrBuilder {
    String getRefundNo();

    ByteString getRefundNoBytes();
}
