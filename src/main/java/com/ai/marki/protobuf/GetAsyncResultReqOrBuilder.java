/*
 * Read-only accessors for resultCode, implemented by both the request message and its builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface GetAsyncResultReqOrBuilder
        extends MessageLiteOrBuilder {

    public abstract String getResultCode();

    public abstract ByteString getResultCodeBytes();
}
