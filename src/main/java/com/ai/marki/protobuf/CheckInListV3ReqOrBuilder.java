/*
 * Read-only accessors shared by the request message and its builder, so either can be queried.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CheckInListV3ReqOrBuilder extends
    MessageLiteOrBuilder {

  
  boolean hasUser();
  UserId getUser();

  
  long getTeamID();

  
  int getDay();

  
  int getType();

  
  long getNextID();
}
