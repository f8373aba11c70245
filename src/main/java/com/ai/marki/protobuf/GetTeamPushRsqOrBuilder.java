/*
 * Read-only view of the six fields, shared by the message and its Builder, so code can read either
 * one through a single type.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetTeamPushRsqOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getEnd();

    ByteString getEndBytes();

    String getMsg();

    ByteString getMsgBytes();

    int getOpen();

    String getStart();

    ByteString getStartBytes();

    long getTeamId();
}
