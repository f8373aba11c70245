/*
 * Read-only accessor contract exposing one 64-bit user id value.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UserWxInfoReqOrBuilder extends MessageLiteOrBuilder {
    long getLUserId();

}
