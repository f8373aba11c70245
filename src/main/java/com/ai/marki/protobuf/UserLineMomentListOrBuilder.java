package com.ai.marki.protobuf;

/**
 * Read side shared by the message and its Builder, so code can accept either. Counts read 0 when
 * unset.
 */
public interface UserLineMomentListOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.UserLineMomentList)
        com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>optional int32 locationCount = 1;</code>
   */
  int getLocationCount();

  /**
   * <code>optional int32 phoneCount = 2;</code>
   */
  int getPhoneCount();

  /**
   * <code>repeated .com.ai.marki.protobuf.TeamMoment data = 3;</code>
   */
  java.util.List<TeamMoment>
  getDataList();
  /**
   * <code>repeated .com.ai.marki.protobuf.TeamMoment data = 3;</code>
   */
  TeamMoment getData(int index);
  /**
   * <code>repeated .com.ai.marki.protobuf.TeamMoment data = 3;</code>
   */
  int getDataCount();
}
