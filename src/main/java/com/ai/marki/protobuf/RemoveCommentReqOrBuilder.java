/*
 * Read accessors: a UserId with a presence check, plus three long ids.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RemoveCommentReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUsrId();

    UserId getUsrId();

    long getGroupId();

    long getTeamId();

    long getCommId();
}
