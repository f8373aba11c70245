package com.ai.marki.protobuf;

/**
 * Implemented by both the message and its Builder, so read-only code can accept either one.
 */
public interface TeamFaceMemberListRspOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The code.
   */
  int getCode();

  /**
   * <pre>
   * 返回信息
   * </pre>
   *
   * @return The msg.
   */
  java.lang.String getMsg();
  /**
   * <pre>
   * 返回信息
   * </pre>
   *
   * @return The bytes for msg.
   */
  com.google.protobuf.ByteString
      getMsgBytes();

  /**
   * Entries appear in the order they were added or parsed.
   */
  java.util.List<TeamFaceMemberInfo> 
      getVMembersList();
  TeamFaceMemberInfo getVMembers(int index);
  int getVMembersCount();

  /**
   * @return The nextID.
   */
  long getNextID();

  /**
   * @return The total.
   */
  long getTotal();
}
