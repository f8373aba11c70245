/*
 * Read view of an ABTestReq message: its optional user and whether it is set.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ABTestReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();
}
