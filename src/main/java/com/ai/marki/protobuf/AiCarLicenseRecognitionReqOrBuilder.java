/*
 * Read accessors for a message's optional user and its image URL, as text or UTF-8 bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AiCarLicenseRecognitionReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    String getImgUrl();

    ByteString getImgUrlBytes();
}
