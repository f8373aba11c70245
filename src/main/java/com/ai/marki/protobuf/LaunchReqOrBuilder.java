/*
 * Reads a UserId with a presence check and a string as text or ByteString.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface LaunchReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasTId();

    UserId getTId();

    String getSIMSI();

    ByteString getSIMSIBytes();
}
