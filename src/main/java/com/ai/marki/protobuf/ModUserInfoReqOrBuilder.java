/*
 * Read-only accessors shared by ModUserInfoReq and its Builder; hasBase and hasUser tell an unset
 * nested message from its default.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ModUserInfoReqOrBuilder extends MessageLiteOrBuilder {
    UserBase getBase();

    int getEMod();

    long getUID();

    User getUser();

    boolean hasBase();

    boolean hasUser();
}
