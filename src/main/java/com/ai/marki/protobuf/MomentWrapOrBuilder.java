/*
 * Declares the read methods shared by a MomentWrap message and its builder: counts, ids,
 * timestamps and the optional last-moment info.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MomentWrapOrBuilder extends MessageLiteOrBuilder {
    int getCommentNum();

    int getFavNum();

    long getGroupId();

    LastMomInfo getLastInfo();

    long getMomId();

    int getPostTime();

    int getState();

    long getTeamId();

    long getUid();

    /**
     * Tells whether the last-moment info field is present at all.
     */
    boolean hasLastInfo();
}
