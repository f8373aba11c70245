/*
 * Read accessors shared by the request message and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ActiveUserVIPReqOrBuilder extends MessageLiteOrBuilder {
    long getUID();

    UserId getUser();

    boolean hasUser();
}
