/*
 * Read-only view of the five message fields, shared by the message and its Builder so callers can
 * read from either.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface QrcodeRespOrBuilder extends MessageLiteOrBuilder {
    String getConfig();

    ByteString getConfigBytes();

    String getCover();

    ByteString getCoverBytes();

    long getId();

    boolean getProfession();

    String getTitle();

    ByteString getTitleBytes();
}
