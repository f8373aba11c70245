/*
 * Read access to a user and last-show timestamp, shared by message and builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetRemoveAdRecommendInfoReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    long getLastShowTimestamp();
}
