package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so code that only reads fields can take
 * either. Unset strings read as empty, code as 0 and hasMore as false.
 */
public interface GetMaterialTeamListRspOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.GetMaterialTeamListRsp)
    MessageLiteOrBuilder {

  /**
   * <code>int32 code = 1;</code>
   */
  int getCode();

  /**
   * <code>string msg = 2;</code>
   */
  java.lang.String getMsg();
  /**
   * <code>string msg = 2;</code>
   */
  ByteString
      getMsgBytes();

  /**
   * <code>repeated .com.ai.marki.protobuf.TeamInfo teamList = 3;</code>
   */
  java.util.List<TeamInfo> 
      getTeamListList();
  /**
   * <code>repeated .com.ai.marki.protobuf.TeamInfo teamList = 3;</code>
   */
  TeamInfo getTeamList(int index);
  /**
   * <code>repeated .com.ai.marki.protobuf.TeamInfo teamList = 3;</code>
   */
  int getTeamListCount();

  /**
   * <code>string nextIndex = 4;</code>
   */
  java.lang.String getNextIndex();
  /**
   * <code>string nextIndex = 4;</code>
   */
  ByteString
      getNextIndexBytes();

  /**
   * <code>bool hasMore = 5;</code>
   */
  boolean getHasMore();
}
