/*
 * Getters for the tId and lUserId fields, shared by UserInfoReq and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UserInfoReqOrBuilder extends
  MessageLiteOrBuilder {
  
  boolean hasTId();
  UserId getTId();
  
  long getLUserId();
  
}
