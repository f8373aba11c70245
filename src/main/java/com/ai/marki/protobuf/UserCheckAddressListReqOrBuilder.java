/*
 * Read accessors shared by UserCheckAddressListReq and its Builder: user presence, user and team
 * id.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UserCheckAddressListReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    long getTeamId();
}
