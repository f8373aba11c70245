/*
 * Read-only accessors for a record with a 64-bit id and name, image and jumpLink strings, each
 * string also available as UTF-8 bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface BannerOrBuilder extends MessageLiteOrBuilder {
    long getId();

    String getName();

    ByteString getNameBytes();

    String getImage();

    ByteString getImageBytes();

    String getJumpLink();

    ByteString getJumpLinkBytes();
}
