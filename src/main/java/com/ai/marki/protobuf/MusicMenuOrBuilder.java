/*
 * Declares read accessors for an entry with an icon and a name, each as a String and a ByteString,
 * plus an int type.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MusicMenuOrBuilder extends MessageLiteOrBuilder {
    String getIcon();

    ByteString getIconBytes();

    int getType();

    String getName();

    ByteString getNameBytes();
}
