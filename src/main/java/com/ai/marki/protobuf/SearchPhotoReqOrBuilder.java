/*
 * Read-only accessors shared by the search-photo request message and its builder. It carries a
 * user reference, a team ID, repeated UIDs and mark IDs with indexed access, a mark string, a
 * start and end time, and a next-ID cursor.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SearchPhotoReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * Shows whether the user sub-message is set at all, which getUser alone cannot show.
   */
  boolean hasUser();

  com.ai.marki.protobuf.UserId getUser();

  long getTeamID();

  java.util.List<Long> getUIDList();

  int getUIDCount();

  long getUID(int index);

  int getMomType();

  java.util.List<String>
      getMarkIDList();

  int getMarkIDCount();

  String getMarkID(int index);

  com.google.protobuf.ByteString
      getMarkIDBytes(int index);

  String getMark();

  com.google.protobuf.ByteString
      getMarkBytes();

  int getStartTime();

  int getEndTime();

  long getNextID();
}
