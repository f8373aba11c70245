package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by the message and its Builder, so code can accept either without building
 * first.
 */
public interface GetRemarkTagInfoReqOrBuilder extends
    // @@protoc_insertion_point(interface_extends:GetRemarkTagInfoReq)
    MessageLiteOrBuilder {

  /**
   * <code>.UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <code>.UserId user = 1;</code>
   */
  UserId getUser();

  /**
   * <code>repeated int64 teamList = 2;</code>
   */
  java.util.List<Long> getTeamListList();
  /**
   * <code>repeated int64 teamList = 2;</code>
   */
  int getTeamListCount();
  /**
   * <code>repeated int64 teamList = 2;</code>
   */
  long getTeamList(int index);
}
