/*
 * Read access to a name and a URL, each as a String and as bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FontOrBuilder extends MessageLiteOrBuilder {
    String getName();

    ByteString getNameBytes();

    String getURL();

    ByteString getURLBytes();
}
