/*
 * Read-only view of the search-photo reply, shared by the message and its Builder: code, text,
 * total, next-ID cursor and the Media list.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SearchPhotoRspOrBuilder extends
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
}
