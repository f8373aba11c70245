/*
 * Getters for the iRet, tProfile and honor fields, shared by UserInfoRsp and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UserInfoRspOrBuilder extends
  MessageLiteOrBuilder {
  
  int getIRet();
  
  boolean hasTProfile();
  UserProfile getTProfile();
  
  boolean hasHonor();
  HonorInfo getHonor();
  
}
