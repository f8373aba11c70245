/*
 * Read-only accessors shared by LoginChangeDetail and its Builder, so code can read the five
 * fields from either one.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface LoginChangeDetailOrBuilder extends MessageLiteOrBuilder {
    String getChangeDetail();

    ByteString getChangeDetailBytes();

    long getChangeTime();

    long getId();

    long getUserId();

    String getUsername();

    ByteString getUsernameBytes();
}
