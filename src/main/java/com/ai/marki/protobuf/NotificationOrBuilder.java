/*
 * Read-only view shared by a notification message and its builder. Each scalar getter returns the
 * field value, and each string field has a paired Bytes getter that returns its UTF-8 encoding.
 * Enum fields pair a Value getter, which gives the raw number, with a typed getter. Repeated
 * fields expose a list, a count and indexed access, and message fields pair a has check with a
 * getter.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NotificationOrBuilder extends
    MessageLiteOrBuilder {

  long getUid();

  /**
   * getTypeValue gives the raw number even when no NotificationType constant has it;
   * NotificationType.forNumber returns null for such numbers, so use this getter when that case
   * matters.
   */
  int getTypeValue();
  NotificationType getType();

  String getContent();
  ByteString
      getContentBytes();

  String getJumpLink();
  ByteString
      getJumpLinkBytes();

  int getIsRead();

  long getOpid();

  long getNoticeID();

  int getIsAdd();

  /**
   * Reads one element; index must lie in the range 0 to getTeamMemberUIDsCount() minus one.
   */
  long getTeamMemberUIDs(int index);
  int getTeamMemberUIDsCount();
  java.util.List<Long> getTeamMemberUIDsList();

  long getOrganizationID();

  String getRemark();
  ByteString
      getRemarkBytes();

  String getTitle();
  ByteString
      getTitleBytes();

  long getMemberUid();

  String getOrganizationName();
  ByteString
      getOrganizationNameBytes();

  String getUserIcon();
  ByteString
      getUserIconBytes();

  String getOriginalName();
  ByteString
      getOriginalNameBytes();

  long getMomID();

  String getCurrentName();
  ByteString
      getCurrentNameBytes();

  java.util.List<UserBase>
      getMentionedUsersList();
  UserBase getMentionedUsers(int index);
  int getMentionedUsersCount();

  String getUsername();
  ByteString
      getUsernameBytes();

  String getUserPhoneNumber();
  ByteString
      getUserPhoneNumberBytes();

  long getParentId();

  String getFenceName();
  ByteString
      getFenceNameBytes();

  int getPostTime();

  String getExtend();
  ByteString
      getExtendBytes();

  String getExpand();
  ByteString
      getExpandBytes();

  /**
   * Same pairing as getTypeValue: the raw number here can hold a value that JoinTeamStateType does
   * not list.
   */
  int getJoinStateValue();
  JoinTeamStateType getJoinState();

  java.util.List<Long> getRecvUidsList();
  int getRecvUidsCount();
  long getRecvUids(int index);

  /**
   * Check hasTeamInfo to tell an unset field from a set one; getTeamInfo is only the reader.
   */
  boolean hasTeamInfo();
  TeamInfo getTeamInfo();

  boolean hasSummaryInfo();
  WorkSummaryInfo getSummaryInfo();

  boolean hasFavorWrap();
  FavorWrap getFavorWrap();

  String getSubTitle();
  ByteString
      getSubTitleBytes();

  boolean hasLeaveInfo();
  LeaveInfo getLeaveInfo();

  boolean hasWorkOrderInfo();
  WorkOrderNotificationInfo getWorkOrderInfo();

  boolean hasTeamAnnouncement();
  TeamAnnouncementInfo getTeamAnnouncement();

  boolean hasViolateInfo();
  ViolateInfo getViolateInfo();

  boolean hasComment();
  CommentWrap getComment();
}
