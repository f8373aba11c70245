/*
 * Read access to the request's optional user, for message and builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetTeamVipConfReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();
}
