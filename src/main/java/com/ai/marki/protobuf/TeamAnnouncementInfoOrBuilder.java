/*
 * Declares the read-only getters that a protobuf lite message and its builder both expose: IDs,
 * team ID, avatar URL, nickname, uid and content, each string also as UTF-8 bytes, plus counts, an
 * optional TeamInfo with its presence check, status, create time and media items.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TeamAnnouncementInfoOrBuilder extends
    MessageLiteOrBuilder {

  long getId();

  long getTeamID();

  String getAvatarURL();

  ByteString
      getAvatarURLBytes();

  String getNickname();

  ByteString
      getNicknameBytes();

  long getUid();

  String getContent();

  ByteString
      getContentBytes();

  int getUnreadCount();

  int getReadCount();

  boolean hasTeamInfo();

  com.ai.marki.protobuf.TeamInfo getTeamInfo();

  int getStatus();

  int getCreateTime();

  java.util.List<MediaItem> 
      getMediaItemsList();

  MediaItem getMediaItems(int index);

  int getMediaItemsCount();
}
