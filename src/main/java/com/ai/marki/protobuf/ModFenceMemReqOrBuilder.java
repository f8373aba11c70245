package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read access shared by ModFenceMemReq and its Builder. Getters never return null: an unset user
 * gives the default UserId, unset lists are empty and an unset name is "". Only hasUser tells
 * unset from default; zero IDs look unset.
 */
public interface ModFenceMemReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   *用户
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <pre>
   *用户
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  UserId getUser();

  /**
   * <pre>
   *圈子ID
   * </pre>
   *
   * <code>int64 teamID = 2;</code>
   */
  long getTeamID();

  /**
   * <pre>
   *电子围栏ID
   * </pre>
   *
   * <code>int64 fenceID = 3;</code>
   */
  long getFenceID();

  /**
   * <pre>
   *新增围栏用户ID
   * </pre>
   *
   * <code>repeated int64 addMems = 4;</code>
   */
  List<Long> getAddMemsList();
  /**
   * <pre>
   *新增围栏用户ID
   * </pre>
   *
   * <code>repeated int64 addMems = 4;</code>
   */
  int getAddMemsCount();
  /**
   * <pre>
   *新增围栏用户ID
   * </pre>
   *
   * <code>repeated int64 addMems = 4;</code>
   */
  long getAddMems(int index);

  /**
   * <pre>
   *删除围栏用户ID
   * </pre>
   *
   * <code>repeated int64 delMems = 5;</code>
   */
  List<Long> getDelMemsList();
  /**
   * <pre>
   *删除围栏用户ID
   * </pre>
   *
   * <code>repeated int64 delMems = 5;</code>
   */
  int getDelMemsCount();
  /**
   * <pre>
   *删除围栏用户ID
   * </pre>
   *
   * <code>repeated int64 delMems = 5;</code>
   */
  long getDelMems(int index);

  /**
   * <pre>
   *电子围栏名称
   * </pre>
   *
   * <code>string fenceName = 6;</code>
   */
  String getFenceName();
  /**
   * <pre>
   *电子围栏名称
   * </pre>
   *
   * <code>string fenceName = 6;</code>
   */
  com.google.protobuf.ByteString
      getFenceNameBytes();
}
