/*
 * Read-only accessors shared by CommentListReq and its Builder, so callers can read either one.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CommentListReqOrBuilder extends MessageLiteOrBuilder {
    long getGroupId();

    long getNextId();

    boolean getOnlyOnline();

    long getTeamId();

    UserId getUser();

    boolean hasUser();
}
