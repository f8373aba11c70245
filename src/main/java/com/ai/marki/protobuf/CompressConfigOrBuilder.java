/*
 * Read accessors for three long compression settings: long side, quality and short size.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CompressConfigOrBuilder extends MessageLiteOrBuilder {
    long getLongSide();

    long getQuality();

    long getShortSize();
}
