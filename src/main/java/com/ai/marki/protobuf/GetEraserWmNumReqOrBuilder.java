/*
 * Read-only accessors for GetEraserWmNumReq and Builder: user presence, user, deal type as enum or
 * raw int.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetEraserWmNumReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    int getDealTypeValue();

    PicDealType getDealType();
}
