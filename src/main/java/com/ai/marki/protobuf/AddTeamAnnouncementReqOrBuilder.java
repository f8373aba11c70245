package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * This is the read-only view shared by the message and its Builder, so code can accept either one.
 * Unset scalars read as zero or empty, only user reports presence, and in the shown implementation
 * getUser never returns null.
 */
public interface AddTeamAnnouncementReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>.marki.protobuf.UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <code>.marki.protobuf.UserId user = 1;</code>
   */
  UserId getUser();

  /**
   * <code>int64 teamID = 2;</code>
   */
  long getTeamID();

  /**
   * <code>string content = 3;</code>
   */
  String getContent();
  /**
   * <code>string content = 3;</code>
   */
  ByteString
      getContentBytes();

  /**
   * <code>repeated .marki.protobuf.MediaItem mediaItems = 4;</code>
   */
  java.util.List<MediaItem> 
      getMediaItemsList();
  /**
   * <code>repeated .marki.protobuf.MediaItem mediaItems = 4;</code>
   */
  MediaItem getMediaItems(int index);
  /**
   * <code>repeated .marki.protobuf.MediaItem mediaItems = 4;</code>
   */
  int getMediaItemsCount();

  /**
   * <pre>
   * 关联的团id列表
   * </pre>
   *
   * <code>repeated int64 relateTeamList = 5;</code>
   */
  java.util.List<Long> getRelateTeamListList();
  /**
   * <pre>
   * 关联的团id列表
   * </pre>
   *
   * <code>repeated int64 relateTeamList = 5;</code>
   */
  int getRelateTeamListCount();
  /**
   * <pre>
   * 关联的团id列表
   * </pre>
   *
   * <code>repeated int64 relateTeamList = 5;</code>
   */
  long getRelateTeamList(int index);

  /**
   * <code>int32 type = 6;</code>
   */
  int getType();
}
