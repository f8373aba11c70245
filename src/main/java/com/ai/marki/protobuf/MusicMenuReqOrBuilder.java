/*
 * Declares read accessors for a request holding an optional UserId, checked with hasUser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MusicMenuReqOrBuilder extends MessageLiteOrBuilder {
    UserId getUser();

    boolean hasUser();
}
