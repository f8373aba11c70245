/*
 * Read-only view of a request's user, user presence and last-show timestamp.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetVipRecommendInfoReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    long getLastShowTimestamp();
}
