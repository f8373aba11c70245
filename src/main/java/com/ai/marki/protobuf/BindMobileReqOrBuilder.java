/*
 * Read access to a request's nested UserId, plus a check for whether it is set.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface BindMobileReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasTId();

    UserId getTId();
}
