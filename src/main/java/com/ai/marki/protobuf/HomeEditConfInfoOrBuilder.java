/*
 * Read-only accessors shared by the message and its Builder, so callers can read field values
 * through either one.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface HomeEditConfInfoOrBuilder extends MessageLiteOrBuilder {
    String getActionUrl();

    ByteString getActionUrlBytes();

    String getIcon();

    ByteString getIconBytes();

    String getName();

    ByteString getNameBytes();

    HomeEditConfType getType();

    int getTypeValue();
}
