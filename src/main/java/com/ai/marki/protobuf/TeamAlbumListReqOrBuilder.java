/*
 * Declares the read-only getters that a protobuf lite message and its builder both expose: a user
 * with a presence check, team ID, type, album ID as text or UTF-8 bytes, and next ID.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TeamAlbumListReqOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasUser();

  com.ai.marki.protobuf.UserId getUser();

  long getTeamID();

  int getType();

  String getAlbumID();

  ByteString
      getAlbumIDBytes();

  long getNextID();
}
