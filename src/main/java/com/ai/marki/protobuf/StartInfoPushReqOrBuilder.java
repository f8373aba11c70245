/*
 * Read-only view shared by the message and its builder: an optional user, plus two doubles.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface StartInfoPushReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    double getLng();

    double getLat();
}
