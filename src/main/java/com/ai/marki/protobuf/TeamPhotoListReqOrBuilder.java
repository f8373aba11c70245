package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by the message and its Builder. Unset scalar fields read as zero or empty;
 * only user has a presence check.
 */
public interface TeamPhotoListReqOrBuilder extends
        MessageLiteOrBuilder {

  /**
   * <code>UserId user = 1;</code>
   */
  boolean hasUser();

  /**
   * <code>UserId user = 1;</code>
   */
  UserId getUser();

  /**
   * <code>int64 teamID = 2;</code>
   */
  long getTeamID();

  /**
   * <code>string albumID = 3;</code>
   */
  String getAlbumID();

  /**
   * <code>string albumID = 3;</code>
   */
  ByteString getAlbumIDBytes();

  /**
   * <code>int64 nextID = 4;</code>
   */
  long getNextID();

  /**
   * <code>int64 lastMomID = 5;</code>
   */
  long getLastMomID();

  /**
   * <code>int64 lastMomCtime = 6;</code>
   */
  long getLastMomCtime();
}
