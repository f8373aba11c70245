/*
 * Read-only view shared by the message and its builder; it declares no accessors.
 */
package com.ai.marki.protobuf;

public interface HelloUserReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
