/*
 * Read-only accessors shared by ActivityInfo and its Builder, with each string offered both as
 * text and as UTF-8 bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ActivityInfoOrBuilder extends MessageLiteOrBuilder {
    String getButtonContent();

    ByteString getButtonContentBytes();

    long getId();

    String getImg();

    ByteString getImgBytes();

    String getLink();

    ByteString getLinkBytes();
}
