/*
 * Read-only view of the request's fields, implemented by both the message and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetTeamManagerListForMessageReqOrBuilder extends MessageLiteOrBuilder {
    String getSep();

    ByteString getSepBytes();

    long getTeamId();

    UserId getUser();

    boolean hasUser();
}
