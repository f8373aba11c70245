/*
 * Read-only accessors for code, msg, data and buff, implemented by both the response message and
 * its builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface GetAsyncResultRspOrBuilder
        extends MessageLiteOrBuilder {

    public abstract ByteString getBuff();

    public abstract int getCode();

    public abstract String getData();

    public abstract ByteString getDataBytes();

    public abstract String getMsg();

    public abstract ByteString getMsgBytes();
}
