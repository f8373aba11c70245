/*
 * Read-only accessors for the second search-photo reply. It keeps the first reply's code, text,
 * total, cursor and Media list. It adds a last moment ctime and ID, keyword, album name and mark
 * strings with byte forms, a start and end time, and repeated long lists of ctimes and IDs with
 * indexed access.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SearchPhotoV2RspOrBuilder extends
    MessageLiteOrBuilder {

  int getCode();

  String getMsg();

  com.google.protobuf.ByteString
      getMsgBytes();

  long getTotal();

  long getNextID();

  java.util.List<Media>
      getMediaList();

  Media getMedia(int index);

  int getMediaCount();

  long getLastMomCtime();

  long getLastMomID();

  String getKeyWord();

  com.google.protobuf.ByteString
      getKeyWordBytes();

  String getAlbumName();

  com.google.protobuf.ByteString
      getAlbumNameBytes();

  String getMark();

  com.google.protobuf.ByteString
      getMarkBytes();

  int getStartTime();

  int getEndTime();

  java.util.List<Long> getAllCtimeList();

  int getAllCtimeCount();

  long getAllCtime(int index);

  java.util.List<Long> getAllIDList();

  int getAllIDCount();

  long getAllID(int index);
}
