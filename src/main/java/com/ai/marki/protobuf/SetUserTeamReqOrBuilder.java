/*
 * Read accessors shared by the request message and its builder: user presence and value, team id,
 * type, flags and team id list.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SetUserTeamReqOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasUser();
  UserId getUser();

  long getTeamId();

  int getType();

  boolean getSyncMoment();

  boolean getSetting();

  java.util.List<Long> getTeamIdListList();
  int getTeamIdListCount();
  long getTeamIdList(int index);
}
