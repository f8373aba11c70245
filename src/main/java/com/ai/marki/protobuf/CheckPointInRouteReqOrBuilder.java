/*
 * Read access shared by the message and its Builder, so code can query either one.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CheckPointInRouteReqOrBuilder extends MessageLiteOrBuilder {
    String getSn();

    ByteString getSnBytes();

    long getTeamID();

    UserId getUser();

    boolean hasUser();
}
