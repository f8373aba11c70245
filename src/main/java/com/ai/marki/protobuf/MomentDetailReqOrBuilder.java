/*
 * Declares read accessors for a request holding an optional UserId, checked with hasUser, plus two
 * long ids.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MomentDetailReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    com.ai.marki.protobuf.UserId getUser();

    long getGroupId();

    long getTeamId();
}
