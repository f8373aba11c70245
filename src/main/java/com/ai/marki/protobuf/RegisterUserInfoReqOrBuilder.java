/*
 * Read accessors for two message fields, a UserId and a UserBase, each with a presence check.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RegisterUserInfoReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasTId();

    UserId getTId();

    boolean hasTBase();

    UserBase getTBase();
}
