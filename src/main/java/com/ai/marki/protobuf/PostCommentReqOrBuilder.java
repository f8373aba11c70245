/*
 * Read-only accessors shared by the message and its Builder, so code can read all seven fields
 * from either one without knowing which it holds.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface PostCommentReqOrBuilder extends MessageLiteOrBuilder {
    String getContent();

    ByteString getContentBytes();

    long getGroupId();

    long getMentionedUids(int i);

    int getMentionedUidsCount();

    List<Long> getMentionedUidsList();

    long getReplyToComId();

    long getReplyToUid();

    long getTeamId();

    UserId getUsrId();

    boolean hasUsrId();
}
