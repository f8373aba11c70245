/*
 * Read-only accessors shared by the request message and its Builder, so callers can read either
 * one.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TeamFaceMemberListReqOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasUser();
  UserId getUser();

  long getTeamID();

  int getFaceType();

  long getNextID();

  long getPageSize();
}
