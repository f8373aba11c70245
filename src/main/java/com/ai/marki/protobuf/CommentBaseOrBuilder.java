/*
 * Read accessors for a comment record. They cover comment, group, user, team and replied-to ids,
 * text fields as String or ByteString, post time and state as ints, and a repeated list of
 * mentioned UserBase entries.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface CommentBaseOrBuilder extends MessageLiteOrBuilder {
    long getCommId();

    long getGroupId();

    long getUid();

    String getContent();

    ByteString getContentBytes();

    int getPostTime();

    String getNickName();

    ByteString getNickNameBytes();

    String getAvatarURL();

    ByteString getAvatarURLBytes();

    long getReplyToUid();

    String getReplyToName();

    ByteString getReplyToNameBytes();

    long getReplyToComId();

    int getState();

    long getTeamId();

    List<UserBase> getMentionedUsersList();

    int getMentionedUsersCount();

    UserBase getMentionedUsers(int i);
}
