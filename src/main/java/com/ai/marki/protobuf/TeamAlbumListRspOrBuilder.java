package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read accessors shared by TeamAlbumListRsp and its Builder. Unset fields read as 0, the empty
 * string or an empty list.
 */
public interface TeamAlbumListRspOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>int32 code = 1;</code>
   */
  int getCode();

  /**
   * <code>string msg = 2;</code>
   */
  String getMsg();
  /**
   * <code>string msg = 2;</code>
   */
  ByteString
      getMsgBytes();

  /**
   * <code>repeated Album album = 3;</code>
   */
  java.util.List<Album> 
      getAlbumList();
  /**
   * <code>repeated Album album = 3;</code>
   */
  Album getAlbum(int index);
  /**
   * <code>repeated Album album = 3;</code>
   */
  int getAlbumCount();

  /**
   * <code>int64 nextID = 4;</code>
   */
  long getNextID();
}
