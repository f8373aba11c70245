/*
 * Read-only view of the request's four fields, implemented by both the message and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetUserFenceListReqOrBuilder extends MessageLiteOrBuilder {
    String getFormatDate();

    ByteString getFormatDateBytes();

    long getTargetUID();

    long getTeamID();

    UserId getUser();

    boolean hasUser();
}
