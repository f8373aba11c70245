/*
 * Read-only accessors for the second search-photo request shape, shared by its message and
 * builder. It keeps the first request's fields except the mark string. It adds a search type, a
 * last moment ctime and ID, repeated keywords with byte forms, and pageSize, returnAllId and
 * needMark ints.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SearchPhotoV2ReqOrBuilder extends
    MessageLiteOrBuilder {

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

  int getStartTime();

  int getEndTime();

  long getNextID();

  int getSearchType();

  long getLastMomCtime();

  long getLastMomID();

  java.util.List<String>
      getKeyWordList();

  int getKeyWordCount();

  String getKeyWord(int index);

  com.google.protobuf.ByteString
      getKeyWordBytes(int index);

  int getPageSize();

  int getReturnAllId();

  int getNeedMark();
}
