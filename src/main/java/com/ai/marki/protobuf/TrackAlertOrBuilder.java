package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by TrackAlert and its Builder, so code can read fields without caring whether
 * the message is already built.
 */
public interface TrackAlertOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>TeamInfo teamInfo = 1;</code>
   */
  boolean hasTeamInfo();
  /**
   * <code>TeamInfo teamInfo = 1;</code>
   */
  TeamInfo getTeamInfo();

  /**
   * <code>string content = 2;</code>
   */
  String getContent();
  /**
   * <code>string content = 2;</code>
   */
  com.google.protobuf.ByteString
      getContentBytes();

  /**
   * <code>int64 trackId = 3;</code>
   */
  long getTrackId();

  /**
   * <code>int32 ver = 4;</code>
   */
  int getVer();

  /**
   * <code>int32 modType = 5;</code>
   */
  int getModType();
}
