/*
 * Read-only accessors shared by RecommendPlugin and its Builder, so callers can read fields from
 * either.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RecommendPluginOrBuilder extends
        MessageLiteOrBuilder {
    long getId();

    String getImage();

    ByteString getImageBytes();

    String getJumpUrl();

    ByteString getJumpUrlBytes();

    int getPluginType();
}
