/*
 * Read-only access to the request's user field and whether it is set.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetTeamVipBuyReqOrBuilder extends MessageLiteOrBuilder {
    UserId getUser();

    boolean hasUser();
}
