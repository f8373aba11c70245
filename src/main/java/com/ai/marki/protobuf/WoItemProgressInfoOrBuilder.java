/*
 * Read-only view of a progress record: three repeated lists (items, attaches, media) with indexed
 * access and counts, a comment string with its UTF-8 bytes, and a long update time.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface WoItemProgressInfoOrBuilder extends
    MessageLiteOrBuilder {

  java.util.List<WoItemsProcess> 
      getItemsList();
  WoItemsProcess getItems(int index);
  int getItemsCount();

  String getComment();
  com.google.protobuf.ByteString
      getCommentBytes();

  java.util.List<AttachInfo> 
      getAttachesList();
  AttachInfo getAttaches(int index);
  int getAttachesCount();

  long getUpdateTime();

  java.util.List<WorkMediumInfo> 
      getMediaList();
  WorkMediumInfo getMedia(int index);
  int getMediaCount();
}
