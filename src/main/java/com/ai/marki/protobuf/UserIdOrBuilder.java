/*
 * Declares read access to the six fields of UserId, implemented by both the message and its
 * Builder; each string getter has a matching UTF-8 ByteString getter.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserIdOrBuilder extends MessageLiteOrBuilder {
    int getITZSec();

    long getLUid();

    String getSCountry();

    ByteString getSCountryBytes();

    String getSGuid();

    ByteString getSGuidBytes();

    String getSToken();

    ByteString getSTokenBytes();

    String getSVersion();

    ByteString getSVersionBytes();
}
