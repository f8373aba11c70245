/*
 * Read access to name and phone, each given both as a String and as raw bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ImportItemOrBuilder extends MessageLiteOrBuilder {
    String getName();

    ByteString getNameBytes();

    String getPhone();

    ByteString getPhoneBytes();
}
