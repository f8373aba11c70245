package com.ai.marki.protobuf;

/**
 * Read-only view shared by the message and its Builder, so code can read fields from either
 * without building. None of these getters changes state. Unset strings read as "", unset numbers
 * as 0 and an unset list as empty.
 */
public interface GetOrgMomListRspOrBuilder extends
    // @@protoc_insertion_point(interface_extends:GetOrgMomListRsp)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int32 code = 1;</code>
   * @return The code.
   */
  int getCode();

  /**
   * <code>string msg = 2;</code>
   * @return The msg.
   */
  java.lang.String getMsg();
  /**
   * <code>string msg = 2;</code>
   * @return The bytes for msg.
   */
  com.google.protobuf.ByteString
      getMsgBytes();

  /**
   * <code>repeated .OrgMom orgMomList = 3;</code>
   */
  java.util.List<OrgMom> 
      getOrgMomListList();
  /**
   * <code>repeated .OrgMom orgMomList = 3;</code>
   */
  OrgMom getOrgMomList(int index);
  /**
   * <code>repeated .OrgMom orgMomList = 3;</code>
   */
  int getOrgMomListCount();

  /**
   * <code>bool hasMore = 4;</code>
   * @return The hasMore.
   */
  boolean getHasMore();

  /**
   * <code>string index = 5;</code>
   * @return The index.
   */
  java.lang.String getIndex();
  /**
   * <code>string index = 5;</code>
   * @return The bytes for index.
   */
  com.google.protobuf.ByteString
      getIndexBytes();

  /**
   * <pre>
   * 有动态的下一日日期
   * </pre>
   *
   * <code>int64 nextDateWithMom = 6;</code>
   * @return The nextDateWithMom.
   */
  long getNextDateWithMom();
}
