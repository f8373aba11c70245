/*
 * Read-only access to the user field from GetOaidCertReq or its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetOaidCertReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();
}
