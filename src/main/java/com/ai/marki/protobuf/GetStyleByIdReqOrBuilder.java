/*
 * Read-only access to the id, shared by the message and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetStyleByIdReqOrBuilder extends MessageLiteOrBuilder {
    long getId();
}
