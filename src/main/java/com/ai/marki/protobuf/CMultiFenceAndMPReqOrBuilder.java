package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by the message and its Builder, so either can be read through one type. getUser
 * never returns null; hasUser tells an unset user from an empty one.
 */
public interface CMultiFenceAndMPReqOrBuilder extends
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
   * <code>int64 teamID = 2;</code>
   */
  long getTeamID();

  /**
   * <code>repeated .FenceInfo fenceList = 3;</code>
   */
  java.util.List<FenceInfo>
      getFenceListList();
  /**
   * <code>repeated .FenceInfo fenceList = 3;</code>
   */
  FenceInfo getFenceList(int index);
  /**
   * <code>repeated .FenceInfo fenceList = 3;</code>
   */
  int getFenceListCount();

  /**
   * <code>repeated .FenceMarkPoint pointList = 4;</code>
   */
  java.util.List<FenceMarkPoint>
      getPointListList();
  /**
   * <code>repeated .FenceMarkPoint pointList = 4;</code>
   */
  FenceMarkPoint getPointList(int index);
  /**
   * <code>repeated .FenceMarkPoint pointList = 4;</code>
   */
  int getPointListCount();
}
