/*
 * Read-only id and name accessors shared by RouteBriefInfo and its Builder.
 */
package com.ai.marki.protobuf;

public interface RouteBriefInfoOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    long getId();

    String getName();

    com.google.protobuf.ByteString
    getNameBytes();
}
