package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Internal;

import java.io.IOException;
import java.util.Objects;

/**
 * Lite protobuf message for an inspection route, with fields 1 to 23. All setters are private, so
 * outside code changes values only through Builder.
 */
public final class InspectionRouteInfo extends
    com.google.protobuf.GeneratedMessageLite<
        InspectionRouteInfo, InspectionRouteInfo.Builder> implements
    InspectionRouteInfoOrBuilder {
  /**
   * Strings start as "" and lists as the shared immutable empty lists. Getters therefore never
   * return null, and writeTo can call isEmpty and size without null checks.
   */
  private InspectionRouteInfo() {
    name_ = "";
    routePointInfos_ = emptyProtobufList();
    schedule_ = "";
    checkUidList_ = emptyLongList();
    checkUserName_ = "";
    checkUserList_ = emptyProtobufList();
    dateList_ = emptyLongList();
  }
  private int bitField0_;
  public static final int ID_FIELD_NUMBER = 1;
  private long id_;
  /**
   * <pre>
   *巡检路线ID
   * </pre>
   *
   * <code>int64 id = 1;</code>
   */
  @Override
  public long getId() {
    return id_;
  }
  /**
   * <pre>
   *巡检路线ID
   * </pre>
   *
   * <code>int64 id = 1;</code>
   */
  private void setId(long value) {
    
    id_ = value;
  }
  /**
   * <pre>
   *巡检路线ID
   * </pre>
   *
   * <code>int64 id = 1;</code>
   */
  private void clearId() {
    
    id_ = 0L;
  }

  public static final int TEAMID_FIELD_NUMBER = 2;
  private long teamId_;
  /**
   * <pre>
   *所属班组ID
   * </pre>
   *
   * <code>int64 teamId = 2;</code>
   */
  @Override
  public long getTeamId() {
    return teamId_;
  }
  /**
   * <pre>
   *所属班组ID
   * </pre>
   *
   * <code>int64 teamId = 2;</code>
   */
  private void setTeamId(long value) {
    
    teamId_ = value;
  }
  /**
   * <pre>
   *所属班组ID
   * </pre>
   *
   * <code>int64 teamId = 2;</code>
   */
  private void clearTeamId() {
    
    teamId_ = 0L;
  }

  public static final int NAME_FIELD_NUMBER = 3;
  private String name_;
  /**
   * <pre>
   *巡检路线名称
   * </pre>
   *
   * <code>string name = 3;</code>
   */
  @Override
  public String getName() {
    return name_;
  }
  /**
   * <pre>
   *巡检路线名称
   * </pre>
   *
   * <code>string name = 3;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getNameBytes() {
    // Encodes name_ into a new ByteString on every call. Keep the result rather than calling this
    // repeatedly.
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * <pre>
   *巡检路线名称
   * </pre>
   *
   * <code>string name = 3;</code>
   */
  private void setName(
      String value) {
    // Null is rejected. Use clearName to go back to "".
    Objects.requireNonNull(value);
    
    name_ = value;
  }
  /**
   * <pre>
   *巡检路线名称
   * </pre>
   *
   * <code>string name = 3;</code>
   */
  private void clearName() {
    
    // The default instance's name is "", set in the private constructor.
    name_ = getDefaultInstance().getName();
  }
  /**
   * <pre>
   *巡检路线名称
   * </pre>
   *
   * <code>string name = 3;</code>
   */
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Invalid UTF-8 is rejected before the assignment, so name_ keeps its old value when this
    // throws.
    checkByteStringIsUtf8(value);
    
    name_ = value.toStringUtf8();
  }

  public static final int STARTTIME_FIELD_NUMBER = 4;
  private int startTime_;
  /**
   * <pre>
   *开始时间
   * </pre>
   *
   * <code>int32 startTime = 4;</code>
   */
  @Override
  public int getStartTime() {
    return startTime_;
  }
  /**
   * <pre>
   *开始时间
   * </pre>
   *
   * <code>int32 startTime = 4;</code>
   */
  private void setStartTime(int value) {
    
    startTime_ = value;
  }
  /**
   * <pre>
   *开始时间
   * </pre>
   *
   * <code>int32 startTime = 4;</code>
   */
  private void clearStartTime() {
    
    startTime_ = 0;
  }

  public static final int ENDTIME_FIELD_NUMBER = 5;
  private int endTime_;
  /**
   * <pre>
   *截止时间
   * </pre>
   *
   * <code>int32 endTime = 5;</code>
   */
  @Override
  public int getEndTime() {
    return endTime_;
  }
  /**
   * <pre>
   *截止时间
   * </pre>
   *
   * <code>int32 endTime = 5;</code>
   */
  private void setEndTime(int value) {
    
    endTime_ = value;
  }
  /**
   * <pre>
   *截止时间
   * </pre>
   *
   * <code>int32 endTime = 5;</code>
   */
  private void clearEndTime() {
    
    endTime_ = 0;
  }

  public static final int CHECKUID_FIELD_NUMBER = 6;
  private long checkUid_;
  /**
   * <pre>
   *巡视人id
   * </pre>
   *
   * <code>int64 checkUid = 6;</code>
   */
  @Override
  public long getCheckUid() {
    return checkUid_;
  }
  /**
   * <pre>
   *巡视人id
   * </pre>
   *
   * <code>int64 checkUid = 6;</code>
   */
  private void setCheckUid(long value) {
    
    checkUid_ = value;
  }
  /**
   * <pre>
   *巡视人id
   * </pre>
   *
   * <code>int64 checkUid = 6;</code>
   */
  private void clearCheckUid() {
    
    checkUid_ = 0L;
  }

  public static final int CHECKUSER_FIELD_NUMBER = 7;
  private UserBase checkUser_;
  /**
   * <pre>
   *巡视人
   * </pre>
   *
   * <code>marki.UserBase checkUser = 7;</code>
   */
  @Override
  public boolean hasCheckUser() {
    // Presence is tracked by null alone. This returns true even when the stored user equals the
    // default instance.
    return checkUser_ != null;
  }
  /**
   * <pre>
   *巡视人
   * </pre>
   *
   * <code>marki.UserBase checkUser = 7;</code>
   */
  @Override
  public UserBase getCheckUser() {
    // Never returns null. An unset field reads as the UserBase default instance.
    return checkUser_ == null ? UserBase.getDefaultInstance() : checkUser_;
  }
  /**
   * <pre>
   *巡视人
   * </pre>
   *
   * <code>marki.UserBase checkUser = 7;</code>
   */
  private void setCheckUser(UserBase value) {
    Objects.requireNonNull(value);
    checkUser_ = value;
    
  }
  /**
   * <pre>
   *巡视人
   * </pre>
   *
   * <code>marki.UserBase checkUser = 7;</code>
   */
  private void setCheckUser(
      UserBase.Builder builderForValue) {
    // The builder is built at once, so later changes to that builder do not reach this field.
    checkUser_ = builderForValue.build();
    
  }
  /**
   * <pre>
   *巡视人
   * </pre>
   *
   * <code>marki.UserBase checkUser = 7;</code>
   */
  private void mergeCheckUser(UserBase value) {
    // Merges only into an existing real value. When the field is unset, or holds the default
    // instance by identity, value is stored as is without merging.
    if (checkUser_ != null &&
        checkUser_ != UserBase.getDefaultInstance()) {
      // buildPartial skips the required-field check on the merged result.
      checkUser_ =
        UserBase.newBuilder(checkUser_).mergeFrom(value).buildPartial();
    } else {
      checkUser_ = value;
    }
    
  }
  /**
   * <pre>
   *巡视人
   * </pre>
   *
   * <code>marki.UserBase checkUser = 7;</code>
   */
  private void clearCheckUser() {  checkUser_ = null;
    
  }

  public static final int STATUS_FIELD_NUMBER = 8;
  private int status_;
  /**
   * <pre>
   *巡检路线状态
   * </pre>
   *
   * <code>.marki.EInspectionRouteStatus status = 8;</code>
   */
  @Override
  public int getStatusValue() {
    return status_;
  }
  /**
   * <pre>
   *巡检路线状态
   * </pre>
   *
   * <code>.marki.EInspectionRouteStatus status = 8;</code>
   */
  @Override
  public EInspectionRouteStatus getStatus() {
    // forNumber returns null for numbers this enum does not define, and those map to UNRECOGNIZED.
    // getStatusValue still returns the raw number.
    EInspectionRouteStatus result = EInspectionRouteStatus.forNumber(status_);
    return result == null ? EInspectionRouteStatus.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   *巡检路线状态
   * </pre>
   *
   * <code>.marki.EInspectionRouteStatus status = 8;</code>
   */
  private void setStatusValue(int value) {
      // Any int is stored without a range check, including numbers the enum does not define.
      status_ = value;
  }
  /**
   * <pre>
   *巡检路线状态
   * </pre>
   *
   * <code>.marki.EInspectionRouteStatus status = 8;</code>
   */
  private void setStatus(EInspectionRouteStatus value) {
    Objects.requireNonNull(value);
    
    status_ = value.getNumber();
  }
  /**
   * <pre>
   *巡检路线状态
   * </pre>
   *
   * <code>.marki.EInspectionRouteStatus status = 8;</code>
   */
  private void clearStatus() {
    
    status_ = 0;
  }

  public static final int ROUTEPOINTINFOS_FIELD_NUMBER = 9;
  private Internal.ProtobufList<RoutePointInfo> routePointInfos_;
  /**
   * <pre>
   *巡检路线点信息列表
   * </pre>
   *
   * <code>repeated .marki.RoutePointInfo routePointInfos = 9;</code>
   */
  @Override
  public java.util.List<RoutePointInfo> getRoutePointInfosList() {
    // Returns the internal list itself, not a copy. The Builder wraps it in unmodifiableList
    // before handing it out.
    return routePointInfos_;
  }
  /**
   * <pre>
   *巡检路线点信息列表
   * </pre>
   *
   * <code>repeated .marki.RoutePointInfo routePointInfos = 9;</code>
   */
  public java.util.List<? extends RoutePointInfoOrBuilder>
      getRoutePointInfosOrBuilderList() {
    return routePointInfos_;
  }
  /**
   * <pre>
   *巡检路线点信息列表
   * </pre>
   *
   * <code>repeated .marki.RoutePointInfo routePointInfos = 9;</code>
   */
  @Override
  public int getRoutePointInfosCount() {
    return routePointInfos_.size();
  }
  /**
   * <pre>
   *巡检路线点信息列表
   * </pre>
   *
   * <code>repeated .marki.RoutePointInfo routePointInfos = 9;</code>
   */
  @Override
  public RoutePointInfo getRoutePointInfos(int index) {
    // Index must be within 0 to count - 1, or get throws IndexOutOfBoundsException.
    return routePointInfos_.get(index);
  }
  /**
   * <pre>
   *巡检路线点信息列表
   * </pre>
   *
   * <code>repeated .marki.RoutePointInfo routePointInfos = 9;</code>
   */
  public RoutePointInfoOrBuilder getRoutePointInfosOrBuilder(
      int index) {
    return routePointInfos_.get(index);
  }
  /**
   * Lists start as the shared immutable empty list and are frozen by MAKE_IMMUTABLE, so every
   * mutator copies to a modifiable list first. The copy happens once, and later calls reuse it.
   */
  private void ensureRoutePointInfosIsMutable() {
    if (!routePointInfos_.isModifiable()) {
      routePointInfos_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(routePointInfos_);
     }
  }

  /**
   * <pre>
   *巡检路线点信息列表
   * </pre>
   *
   * <code>repeated .marki.RoutePointInfo routePointInfos = 9;</code>
   */
  private void setRoutePointInfos(
      int index, RoutePointInfo value) {
    Objects.requireNonNull(value);
    ensureRoutePointInfosIsMutable();
    // Replaces an existing element. Index must be 0 to count - 1, and the list does not grow.
    routePointInfos_.set(index, value);
  }
  /**
   * <pre>
   *巡检路线点信息列表
   * </pre>
   *
   * <code>repeated .marki.RoutePointInfo routePointInfos = 9;</code>
   */
  private void setRoutePointInfos(
      int index, RoutePointInfo.Builder builderForValue) {
    ensureRoutePointInfosIsMutable();
    routePointInfos_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   *巡检路线点信息列表
   * </pre>
   *
   * <code>repeated .marki.RoutePointInfo routePointInfos = 9;</code>
   */
  private void addRoutePointInfos(RoutePointInfo value) {
    Objects.requireNonNull(value);
    ensureRoutePointInfosIsMutable();
    routePointInfos_.add(value);
  }
  /**
   * <pre>
   *巡检路线点信息列表
   * </pre>
   *
   * <code>repeated .marki.RoutePointInfo routePointInfos = 9;</code>
   */
  private void addRoutePointInfos(
      int index, RoutePointInfo value) {
    Objects.requireNonNull(value);
    ensureRoutePointInfosIsMutable();
    // Index may equal count, which appends at the end. Later elements shift up by one.
    routePointInfos_.add(index, value);
  }
  /**
   * <pre>
   *巡检路线点信息列表
   * </pre>
   *
   * <code>repeated .marki.RoutePointInfo routePointInfos = 9;</code>
   */
  private void addRoutePointInfos(
      RoutePointInfo.Builder builderForValue) {
    ensureRoutePointInfosIsMutable();
    routePointInfos_.add(builderForValue.build());
  }
  /**
   * <pre>
   *巡检路线点信息列表
   * </pre>
   *
   * <code>repeated .marki.RoutePointInfo routePointInfos = 9;</code>
   */
  private void addRoutePointInfos(
      int index, RoutePointInfo.Builder builderForValue) {
    ensureRoutePointInfosIsMutable();
    routePointInfos_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   *巡检路线点信息列表
   * </pre>
   *
   * <code>repeated .marki.RoutePointInfo routePointInfos = 9;</code>
   */
  private void addAllRoutePointInfos(
      Iterable<? extends RoutePointInfo> values) {
    ensureRoutePointInfosIsMutable();
    // Appends in the iteration order of values, after any elements already present.
    AbstractMessageLite.addAll(
        values, routePointInfos_);
  }
  /**
   * <pre>
   *巡检路线点信息列表
   * </pre>
   *
   * <code>repeated .marki.RoutePointInfo routePointInfos = 9;</code>
   */
  private void clearRoutePointInfos() {
    // Points the field back at the shared empty list instead of clearing in place, so a list
    // handed out earlier keeps its contents.
    routePointInfos_ = emptyProtobufList();
  }
  /**
   * <pre>
   *巡检路线点信息列表
   * </pre>
   *
   * <code>repeated .marki.RoutePointInfo routePointInfos = 9;</code>
   */
  private void removeRoutePointInfos(int index) {
    ensureRoutePointInfosIsMutable();
    // Later elements shift down by one, and the count drops by one.
    routePointInfos_.remove(index);
  }

  public static final int SCHEDULETYPE_FIELD_NUMBER = 10;
  private int scheduleType_;
  /**
   * <pre>
   *巡检周期
   * </pre>
   *
   * <code>int32 scheduleType = 10;</code>
   */
  @Override
  public int getScheduleType() {
    return scheduleType_;
  }
  /**
   * <pre>
   *巡检周期
   * </pre>
   *
   * <code>int32 scheduleType = 10;</code>
   */
  private void setScheduleType(int value) {
    
    scheduleType_ = value;
  }
  /**
   * <pre>
   *巡检周期
   * </pre>
   *
   * <code>int32 scheduleType = 10;</code>
   */
  private void clearScheduleType() {
    
    scheduleType_ = 0;
  }

  public static final int SCHEDULE_FIELD_NUMBER = 11;
  private String schedule_;
  /**
   * <pre>
   *巡检周期描述
   * </pre>
   *
   * <code>string schedule = 11;</code>
   */
  @Override
  public String getSchedule() {
    return schedule_;
  }
  /**
   * <pre>
   *巡检周期描述
   * </pre>
   *
   * <code>string schedule = 11;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getScheduleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(schedule_);
  }
  /**
   * <pre>
   *巡检周期描述
   * </pre>
   *
   * <code>string schedule = 11;</code>
   */
  private void setSchedule(
      String value) {
    Objects.requireNonNull(value);
    
    schedule_ = value;
  }
  /**
   * <pre>
   *巡检周期描述
   * </pre>
   *
   * <code>string schedule = 11;</code>
   */
  private void clearSchedule() {
    
    schedule_ = getDefaultInstance().getSchedule();
  }
  /**
   * <pre>
   *巡检周期描述
   * </pre>
   *
   * <code>string schedule = 11;</code>
   */
  private void setScheduleBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    
    schedule_ = value.toStringUtf8();
  }

  public static final int SCHEDULESTARTTIME_FIELD_NUMBER = 12;
  private int scheduleStartTime_;
  /**
   * <pre>
   *周期开始时间
   * </pre>
   *
   * <code>int32 scheduleStartTime = 12;</code>
   */
  @Override
  public int getScheduleStartTime() {
    return scheduleStartTime_;
  }
  /**
   * <pre>
   *周期开始时间
   * </pre>
   *
   * <code>int32 scheduleStartTime = 12;</code>
   */
  private void setScheduleStartTime(int value) {
    
    scheduleStartTime_ = value;
  }
  /**
   * <pre>
   *周期开始时间
   * </pre>
   *
   * <code>int32 scheduleStartTime = 12;</code>
   */
  private void clearScheduleStartTime() {
    
    scheduleStartTime_ = 0;
  }

  public static final int SCHEDULEENDTIME_FIELD_NUMBER = 13;
  private int scheduleEndTime_;
  /**
   * <pre>
   *周期结束时间
   * </pre>
   *
   * <code>int32 scheduleEndTime = 13;</code>
   */
  @Override
  public int getScheduleEndTime() {
    return scheduleEndTime_;
  }
  /**
   * <pre>
   *周期结束时间
   * </pre>
   *
   * <code>int32 scheduleEndTime = 13;</code>
   */
  private void setScheduleEndTime(int value) {
    
    scheduleEndTime_ = value;
  }
  /**
   * <pre>
   *周期结束时间
   * </pre>
   *
   * <code>int32 scheduleEndTime = 13;</code>
   */
  private void clearScheduleEndTime() {
    
    scheduleEndTime_ = 0;
  }

  public static final int CTIME_FIELD_NUMBER = 14;
  private int cTime_;
  /**
   * <pre>
   *创建路线的时间
   * </pre>
   *
   * <code>int32 cTime = 14;</code>
   */
  @Override
  public int getCTime() {
    return cTime_;
  }
  /**
   * <pre>
   *创建路线的时间
   * </pre>
   *
   * <code>int32 cTime = 14;</code>
   */
  private void setCTime(int value) {
    
    cTime_ = value;
  }
  /**
   * <pre>
   *创建路线的时间
   * </pre>
   *
   * <code>int32 cTime = 14;</code>
   */
  private void clearCTime() {
    
    cTime_ = 0;
  }

  public static final int CREATEUID_FIELD_NUMBER = 15;
  private long createUid_;
  /**
   * <pre>
   *创建人id
   * </pre>
   *
   * <code>int64 createUid = 15;</code>
   */
  @Override
  public long getCreateUid() {
    return createUid_;
  }
  /**
   * <pre>
   *创建人id
   * </pre>
   *
   * <code>int64 createUid = 15;</code>
   */
  private void setCreateUid(long value) {
    
    createUid_ = value;
  }
  /**
   * <pre>
   *创建人id
   * </pre>
   *
   * <code>int64 createUid = 15;</code>
   */
  private void clearCreateUid() {
    
    createUid_ = 0L;
  }

  public static final int CREATEUSER_FIELD_NUMBER = 16;
  private UserBase createUser_;
  /**
   * <pre>
   *创建人
   * </pre>
   *
   * <code>marki.UserBase createUser = 16;</code>
   */
  @Override
  public boolean hasCreateUser() {
    return createUser_ != null;
  }
  /**
   * <pre>
   *创建人
   * </pre>
   *
   * <code>marki.UserBase createUser = 16;</code>
   */
  @Override
  public UserBase getCreateUser() {
    return createUser_ == null ? UserBase.getDefaultInstance() : createUser_;
  }
  /**
   * <pre>
   *创建人
   * </pre>
   *
   * <code>marki.UserBase createUser = 16;</code>
   */
  private void setCreateUser(UserBase value) {
    Objects.requireNonNull(value);
    createUser_ = value;
    
  }
  /**
   * <pre>
   *创建人
   * </pre>
   *
   * <code>marki.UserBase createUser = 16;</code>
   */
  private void setCreateUser(
      UserBase.Builder builderForValue) {
    createUser_ = builderForValue.build();
    
  }
  /**
   * <pre>
   *创建人
   * </pre>
   *
   * <code>marki.UserBase createUser = 16;</code>
   */
  private void mergeCreateUser(UserBase value) {
    if (createUser_ != null &&
        createUser_ != UserBase.getDefaultInstance()) {
      createUser_ =
        UserBase.newBuilder(createUser_).mergeFrom(value).buildPartial();
    } else {
      createUser_ = value;
    }
    
  }
  /**
   * <pre>
   *创建人
   * </pre>
   *
   * <code>marki.UserBase createUser = 16;</code>
   */
  private void clearCreateUser() {  createUser_ = null;
    
  }

  public static final int CHECKUIDLIST_FIELD_NUMBER = 17;
  private Internal.LongList checkUidList_;
  /**
   * <pre>
   *巡视人list
   * </pre>
   *
   * <code>repeated int64 checkUidList = 17;</code>
   */
  @Override
  public java.util.List<Long>
      getCheckUidListList() {
    return checkUidList_;
  }
  /**
   * <pre>
   *巡视人list
   * </pre>
   *
   * <code>repeated int64 checkUidList = 17;</code>
   */
  @Override
  public int getCheckUidListCount() {
    return checkUidList_.size();
  }
  /**
   * <pre>
   *巡视人list
   * </pre>
   *
   * <code>repeated int64 checkUidList = 17;</code>
   */
  @Override
  public long getCheckUidList(int index) {
    return checkUidList_.getLong(index);
  }
  /**
   * Same copy-before-write rule as ensureRoutePointInfosIsMutable, for the primitive long list.
   */
  private void ensureCheckUidListIsMutable() {
    if (!checkUidList_.isModifiable()) {
      checkUidList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(checkUidList_);
     }
  }

  /**
   * <pre>
   *巡视人list
   * </pre>
   *
   * <code>repeated int64 checkUidList = 17;</code>
   */
  private void setCheckUidList(
      int index, long value) {
    ensureCheckUidListIsMutable();
    // Replaces the value at an existing index. It does not grow the list.
    checkUidList_.setLong(index, value);
  }
  /**
   * <pre>
   *巡视人list
   * </pre>
   *
   * <code>repeated int64 checkUidList = 17;</code>
   */
  private void addCheckUidList(long value) {
    ensureCheckUidListIsMutable();
    checkUidList_.addLong(value);
  }
  /**
   * <pre>
   *巡视人list
   * </pre>
   *
   * <code>repeated int64 checkUidList = 17;</code>
   */
  private void addAllCheckUidList(
      Iterable<? extends Long> values) {
    ensureCheckUidListIsMutable();
    AbstractMessageLite.addAll(
        values, checkUidList_);
  }
  /**
   * <pre>
   *巡视人list
   * </pre>
   *
   * <code>repeated int64 checkUidList = 17;</code>
   */
  private void clearCheckUidList() {
    // Same as clearRoutePointInfos: the field is reset to the shared empty list rather than
    // cleared in place.
    checkUidList_ = emptyLongList();
  }

  public static final int CHECKUSERNAME_FIELD_NUMBER = 18;
  private String checkUserName_;
  /**
   * <pre>
   *执行人名字
   * </pre>
   *
   * <code>string checkUserName = 18;</code>
   */
  @Override
  public String getCheckUserName() {
    return checkUserName_;
  }
  /**
   * <pre>
   *执行人名字
   * </pre>
   *
   * <code>string checkUserName = 18;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getCheckUserNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(checkUserName_);
  }
  /**
   * <pre>
   *执行人名字
   * </pre>
   *
   * <code>string checkUserName = 18;</code>
   */
  private void setCheckUserName(
      String value) {
    Objects.requireNonNull(value);
    
    checkUserName_ = value;
  }
  /**
   * <pre>
   *执行人名字
   * </pre>
   *
   * <code>string checkUserName = 18;</code>
   */
  private void clearCheckUserName() {
    
    checkUserName_ = getDefaultInstance().getCheckUserName();
  }
  /**
   * <pre>
   *执行人名字
   * </pre>
   *
   * <code>string checkUserName = 18;</code>
   */
  private void setCheckUserNameBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    
    checkUserName_ = value.toStringUtf8();
  }

  public static final int CHECKSTATUS_FIELD_NUMBER = 19;
  private int checkStatus_;
  /**
   * <pre>
   *巡视任务状态
   * </pre>
   *
   * <code>int32 checkStatus = 19;</code>
   */
  @Override
  public int getCheckStatus() {
    return checkStatus_;
  }
  /**
   * <pre>
   *巡视任务状态
   * </pre>
   *
   * <code>int32 checkStatus = 19;</code>
   */
  private void setCheckStatus(int value) {
    
    checkStatus_ = value;
  }
  /**
   * <pre>
   *巡视任务状态
   * </pre>
   *
   * <code>int32 checkStatus = 19;</code>
   */
  private void clearCheckStatus() {
    
    checkStatus_ = 0;
  }

  public static final int CHECKTYPE_FIELD_NUMBER = 20;
  private int checkType_;
  /**
   * <pre>
   *巡视类型
   * </pre>
   *
   * <code>.marki.CheckTypeEnum checkType = 20;</code>
   */
  @Override
  public int getCheckTypeValue() {
    return checkType_;
  }
  /**
   * <pre>
   *巡视类型
   * </pre>
   *
   * <code>.marki.CheckTypeEnum checkType = 20;</code>
   */
  @Override
  public CheckTypeEnum getCheckType() {
    // Same mapping as getStatus: an undefined number reads as UNRECOGNIZED, while
    // getCheckTypeValue keeps the raw int.
    CheckTypeEnum result = CheckTypeEnum.forNumber(checkType_);
    return result == null ? CheckTypeEnum.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   *巡视类型
   * </pre>
   *
   * <code>.marki.CheckTypeEnum checkType = 20;</code>
   */
  private void setCheckTypeValue(int value) {
      checkType_ = value;
  }
  /**
   * <pre>
   *巡视类型
   * </pre>
   *
   * <code>.marki.CheckTypeEnum checkType = 20;</code>
   */
  private void setCheckType(CheckTypeEnum value) {
    Objects.requireNonNull(value);
    
    checkType_ = value.getNumber();
  }
  /**
   * <pre>
   *巡视类型
   * </pre>
   *
   * <code>.marki.CheckTypeEnum checkType = 20;</code>
   */
  private void clearCheckType() {
    
    checkType_ = 0;
  }

  public static final int ROUTESTATUS_FIELD_NUMBER = 21;
  private int routeStatus_;
  /**
   * <pre>
   *巡检任务状态
   * </pre>
   *
   * <code>.marki.EInspectionRouteStatus routeStatus = 21;</code>
   */
  @Override
  public int getRouteStatusValue() {
    return routeStatus_;
  }
  /**
   * <pre>
   *巡检任务状态
   * </pre>
   *
   * <code>.marki.EInspectionRouteStatus routeStatus = 21;</code>
   */
  @Override
  public EInspectionRouteStatus getRouteStatus() {
    // Same mapping as getStatus, applied to field 21.
    EInspectionRouteStatus result = EInspectionRouteStatus.forNumber(routeStatus_);
    return result == null ? EInspectionRouteStatus.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   *巡检任务状态
   * </pre>
   *
   * <code>.marki.EInspectionRouteStatus routeStatus = 21;</code>
   */
  private void setRouteStatusValue(int value) {
      routeStatus_ = value;
  }
  /**
   * <pre>
   *巡检任务状态
   * </pre>
   *
   * <code>.marki.EInspectionRouteStatus routeStatus = 21;</code>
   */
  private void setRouteStatus(EInspectionRouteStatus value) {
    Objects.requireNonNull(value);
    
    routeStatus_ = value.getNumber();
  }
  /**
   * <pre>
   *巡检任务状态
   * </pre>
   *
   * <code>.marki.EInspectionRouteStatus routeStatus = 21;</code>
   */
  private void clearRouteStatus() {
    
    routeStatus_ = 0;
  }

  public static final int CHECKUSERLIST_FIELD_NUMBER = 22;
  private Internal.ProtobufList<UserBase> checkUserList_;
  /**
   * <pre>
   *巡视人列表
   * </pre>
   *
   * <code>repeated .marki.UserBase checkUserList = 22;</code>
   */
  @Override
  public java.util.List<UserBase> getCheckUserListList() {
    return checkUserList_;
  }
  /**
   * <pre>
   *巡视人列表
   * </pre>
   *
   * <code>repeated .marki.UserBase checkUserList = 22;</code>
   */
  public java.util.List<? extends UserBaseOrBuilder>
      getCheckUserListOrBuilderList() {
    return checkUserList_;
  }
  /**
   * <pre>
   *巡视人列表
   * </pre>
   *
   * <code>repeated .marki.UserBase checkUserList = 22;</code>
   */
  @Override
  public int getCheckUserListCount() {
    return checkUserList_.size();
  }
  /**
   * <pre>
   *巡视人列表
   * </pre>
   *
   * <code>repeated .marki.UserBase checkUserList = 22;</code>
   */
  @Override
  public UserBase getCheckUserList(int index) {
    return checkUserList_.get(index);
  }
  /**
   * <pre>
   *巡视人列表
   * </pre>
   *
   * <code>repeated .marki.UserBase checkUserList = 22;</code>
   */
  public UserBaseOrBuilder getCheckUserListOrBuilder(
      int index) {
    return checkUserList_.get(index);
  }
  /**
   * Same copy-before-write rule as ensureRoutePointInfosIsMutable.
   */
  private void ensureCheckUserListIsMutable() {
    if (!checkUserList_.isModifiable()) {
      checkUserList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(checkUserList_);
     }
  }

  /**
   * <pre>
   *巡视人列表
   * </pre>
   *
   * <code>repeated .marki.UserBase checkUserList = 22;</code>
   */
  private void setCheckUserList(
      int index, UserBase value) {
    Objects.requireNonNull(value);
    ensureCheckUserListIsMutable();
    checkUserList_.set(index, value);
  }
  /**
   * <pre>
   *巡视人列表
   * </pre>
   *
   * <code>repeated .marki.UserBase checkUserList = 22;</code>
   */
  private void setCheckUserList(
      int index, UserBase.Builder builderForValue) {
    ensureCheckUserListIsMutable();
    checkUserList_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   *巡视人列表
   * </pre>
   *
   * <code>repeated .marki.UserBase checkUserList = 22;</code>
   */
  private void addCheckUserList(UserBase value) {
    Objects.requireNonNull(value);
    ensureCheckUserListIsMutable();
    checkUserList_.add(value);
  }
  /**
   * <pre>
   *巡视人列表
   * </pre>
   *
   * <code>repeated .marki.UserBase checkUserList = 22;</code>
   */
  private void addCheckUserList(
      int index, UserBase value) {
    Objects.requireNonNull(value);
    ensureCheckUserListIsMutable();
    checkUserList_.add(index, value);
  }
  /**
   * <pre>
   *巡视人列表
   * </pre>
   *
   * <code>repeated .marki.UserBase checkUserList = 22;</code>
   */
  private void addCheckUserList(
      UserBase.Builder builderForValue) {
    ensureCheckUserListIsMutable();
    checkUserList_.add(builderForValue.build());
  }
  /**
   * <pre>
   *巡视人列表
   * </pre>
   *
   * <code>repeated .marki.UserBase checkUserList = 22;</code>
   */
  private void addCheckUserList(
      int index, UserBase.Builder builderForValue) {
    ensureCheckUserListIsMutable();
    checkUserList_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   *巡视人列表
   * </pre>
   *
   * <code>repeated .marki.UserBase checkUserList = 22;</code>
   */
  private void addAllCheckUserList(
      Iterable<? extends UserBase> values) {
    ensureCheckUserListIsMutable();
    AbstractMessageLite.addAll(
        values, checkUserList_);
  }
  /**
   * <pre>
   *巡视人列表
   * </pre>
   *
   * <code>repeated .marki.UserBase checkUserList = 22;</code>
   */
  private void clearCheckUserList() {
    checkUserList_ = emptyProtobufList();
  }
  /**
   * <pre>
   *巡视人列表
   * </pre>
   *
   * <code>repeated .marki.UserBase checkUserList = 22;</code>
   */
  private void removeCheckUserList(int index) {
    ensureCheckUserListIsMutable();
    checkUserList_.remove(index);
  }

  public static final int DATELIST_FIELD_NUMBER = 23;
  private Internal.LongList dateList_;
  /**
   * <pre>
   *巡检日期
   * </pre>
   *
   * <code>repeated int64 dateList = 23;</code>
   */
  @Override
  public java.util.List<Long>
      getDateListList() {
    return dateList_;
  }
  /**
   * <pre>
   *巡检日期
   * </pre>
   *
   * <code>repeated int64 dateList = 23;</code>
   */
  @Override
  public int getDateListCount() {
    return dateList_.size();
  }
  /**
   * <pre>
   *巡检日期
   * </pre>
   *
   * <code>repeated int64 dateList = 23;</code>
   */
  @Override
  public long getDateList(int index) {
    return dateList_.getLong(index);
  }
  /**
   * Same copy-before-write rule as ensureCheckUidListIsMutable.
   */
  private void ensureDateListIsMutable() {
    if (!dateList_.isModifiable()) {
      dateList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(dateList_);
     }
  }

  /**
   * <pre>
   *巡检日期
   * </pre>
   *
   * <code>repeated int64 dateList = 23;</code>
   */
  private void setDateList(
      int index, long value) {
    ensureDateListIsMutable();
    dateList_.setLong(index, value);
  }
  /**
   * <pre>
   *巡检日期
   * </pre>
   *
   * <code>repeated int64 dateList = 23;</code>
   */
  private void addDateList(long value) {
    ensureDateListIsMutable();
    dateList_.addLong(value);
  }
  /**
   * <pre>
   *巡检日期
   * </pre>
   *
   * <code>repeated int64 dateList = 23;</code>
   */
  private void addAllDateList(
      Iterable<? extends Long> values) {
    ensureDateListIsMutable();
    AbstractMessageLite.addAll(
        values, dateList_);
  }
  /**
   * <pre>
   *巡检日期
   * </pre>
   *
   * <code>repeated int64 dateList = 23;</code>
   */
  private void clearDateList() {
    dateList_ = emptyLongList();
  }

  /**
   * Writes fields in field-number order. Every condition here must stay in step with
   * getSerializedSize.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills the cached size of this message and, through computeMessageSize, of every nested
    // message. writeMessage then writes their length prefixes from cached values instead of
    // recomputing them.
    getSerializedSize();
    if (id_ != 0L) {
      output.writeInt64(1, id_);
    }
    if (teamId_ != 0L) {
      output.writeInt64(2, teamId_);
    }
    // An empty string is not written, so "" and an unset name read back the same.
    if (!name_.isEmpty()) {
      output.writeString(3, getName());
    }
    if (startTime_ != 0) {
      output.writeInt32(4, startTime_);
    }
    if (endTime_ != 0) {
      output.writeInt32(5, endTime_);
    }
    if (checkUid_ != 0L) {
      output.writeInt64(6, checkUid_);
    }
    // Presence is decided by null, not by content, so a user that is set but empty is still
    // written.
    if (checkUser_ != null) {
      output.writeMessage(7, getCheckUser());
    }
    // Status is omitted only when it equals DEFAULT_INSPECTION_ROUTE_STATUS's number. Any other
    // raw int, including one the enum lacks, is written as is.
    if (status_ != EInspectionRouteStatus.DEFAULT_INSPECTION_ROUTE_STATUS.getNumber()) {
      output.writeEnum(8, status_);
    }
    for (int i = 0; i < routePointInfos_.size(); i++) {
      output.writeMessage(9, routePointInfos_.get(i));
    }
    if (scheduleType_ != 0) {
      output.writeInt32(10, scheduleType_);
    }
    if (!schedule_.isEmpty()) {
      output.writeString(11, getSchedule());
    }
    if (scheduleStartTime_ != 0) {
      output.writeInt32(12, scheduleStartTime_);
    }
    if (scheduleEndTime_ != 0) {
      output.writeInt32(13, scheduleEndTime_);
    }
    if (cTime_ != 0) {
      output.writeInt32(14, cTime_);
    }
    if (createUid_ != 0L) {
      output.writeInt64(15, createUid_);
    }
    if (createUser_ != null) {
      output.writeMessage(16, getCreateUser());
    }
    // Repeated int64 fields are written unpacked, one tag per element. getSerializedSize counts
    // them the same way, and the parser accepts both forms.
    for (int i = 0; i < checkUidList_.size(); i++) {
      output.writeInt64(17, checkUidList_.getLong(i));
    }
    if (!checkUserName_.isEmpty()) {
      output.writeString(18, getCheckUserName());
    }
    if (checkStatus_ != 0) {
      output.writeInt32(19, checkStatus_);
    }
    // checkType is omitted only when it equals CheckTypeEnum.Unknown's number.
    if (checkType_ != CheckTypeEnum.Unknown.getNumber()) {
      output.writeEnum(20, checkType_);
    }
    if (routeStatus_ != EInspectionRouteStatus.DEFAULT_INSPECTION_ROUTE_STATUS.getNumber()) {
      output.writeEnum(21, routeStatus_);
    }
    for (int i = 0; i < checkUserList_.size(); i++) {
      output.writeMessage(22, checkUserList_.get(i));
    }
    for (int i = 0; i < dateList_.size(); i++) {
      output.writeInt64(23, dateList_.getLong(i));
    }
  }

  /**
   * Size in bytes of exactly what writeTo emits. Each condition must match writeTo's, or the
   * length prefix an enclosing message writes for this one will not match the bytes that follow.
   */
  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until the first computation. After that the stored value is
    // returned unchanged, so fields must not change once the size has been taken.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Fields at their default add nothing: 0, an empty string, a null message, or the default enum
    // number. This matches writeTo, which omits them.
    if (id_ != 0L) {
      // An int64 costs 1 tag byte plus its varint. A negative value always takes 10 bytes, so id =
      // -1 costs 11 bytes.
      size += CodedOutputStream
        .computeInt64Size(1, id_);
    }
    if (teamId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, teamId_);
    }
    if (!name_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getName());
    }
    if (startTime_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(4, startTime_);
    }
    if (endTime_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(5, endTime_);
    }
    if (checkUid_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(6, checkUid_);
    }
    // A set message counts even when it is empty. An empty UserBase still costs 2 bytes: tag 58
    // plus a length byte of 0.
    if (checkUser_ != null) {
      size += CodedOutputStream
        .computeMessageSize(7, getCheckUser());
    }
    if (status_ != EInspectionRouteStatus.DEFAULT_INSPECTION_ROUTE_STATUS.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(8, status_);
    }
    for (int i = 0; i < routePointInfos_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(9, routePointInfos_.get(i));
    }
    if (scheduleType_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(10, scheduleType_);
    }
    if (!schedule_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(11, getSchedule());
    }
    if (scheduleStartTime_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(12, scheduleStartTime_);
    }
    if (scheduleEndTime_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(13, scheduleEndTime_);
    }
    if (cTime_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(14, cTime_);
    }
    if (createUid_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(15, createUid_);
    }
    if (createUser_ != null) {
      size += CodedOutputStream
        .computeMessageSize(16, getCreateUser());
    }
    {
      // Worked example: checkUidList [5, 300] gives dataSize 1 + 2 = 3. Adding 2 tag bytes for
      // each of the 2 elements gives 7 bytes in all.
      int dataSize = 0;
      for (int i = 0; i < checkUidList_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt64SizeNoTag(checkUidList_.getLong(i));
      }
      size += dataSize;
      // each element carries a two-byte tag for field 17
      size += 2 * getCheckUidListList().size();
    }
    if (!checkUserName_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(18, getCheckUserName());
    }
    if (checkStatus_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(19, checkStatus_);
    }
    if (checkType_ != CheckTypeEnum.Unknown.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(20, checkType_);
    }
    if (routeStatus_ != EInspectionRouteStatus.DEFAULT_INSPECTION_ROUTE_STATUS.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(21, routeStatus_);
    }
    for (int i = 0; i < checkUserList_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(22, checkUserList_.get(i));
    }
    {
      // Worked example: dateList [1, 2, 3] gives dataSize 3, plus 6 tag bytes, for 9 bytes in all.
      int dataSize = 0;
      for (int i = 0; i < dateList_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt64SizeNoTag(dateList_.getLong(i));
      }
      size += dataSize;
      // each element carries a two-byte tag for field 23
      size += 2 * getDateListList().size();
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Parses a whole buffer and throws InvalidProtocolBufferException on malformed input. Unknown
   * fields are dropped, as in MERGE_FROM_STREAM.
   */
  public static InspectionRouteInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static InspectionRouteInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InspectionRouteInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static InspectionRouteInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InspectionRouteInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static InspectionRouteInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes. This is the form
   * writeDelimitedTo produces, so several messages can share one stream.
   */
  public static InspectionRouteInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static InspectionRouteInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InspectionRouteInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static InspectionRouteInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * The builder starts from the shared default instance. Its first change copies it, so the
   * default is never altered.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(InspectionRouteInfo prototype) {
    // Starts from the default instance and merges prototype in. Later builder changes do not
    // affect prototype.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.ai.marki.protobuf.InspectionRouteInfo}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        InspectionRouteInfo, Builder> implements
      InspectionRouteInfoOrBuilder {
    // Construct using com.ai.marki.protobuf.InspectionRouteInfo.newBuilder()
    private Builder() {
      // Builder for InspectionRouteInfo. It wraps one instance and calls copyOnWrite before each
      // change, so messages already built from it keep their values.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *巡检路线ID
     * </pre>
     *
     * <code>int64 id = 1;</code>
     */
    @Override
    public long getId() {
      return instance.getId();
    }
    /**
     * <pre>
     *巡检路线ID
     * </pre>
     *
     * <code>int64 id = 1;</code>
     */
    public Builder setId(long value) {
      // copyOnWrite gives the builder a private instance before the private setter runs on it.
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <pre>
     *巡检路线ID
     * </pre>
     *
     * <code>int64 id = 1;</code>
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }

    /**
     * <pre>
     *所属班组ID
     * </pre>
     *
     * <code>int64 teamId = 2;</code>
     */
    @Override
    public long getTeamId() {
      return instance.getTeamId();
    }
    /**
     * <pre>
     *所属班组ID
     * </pre>
     *
     * <code>int64 teamId = 2;</code>
     */
    public Builder setTeamId(long value) {
      copyOnWrite();
      instance.setTeamId(value);
      return this;
    }
    /**
     * <pre>
     *所属班组ID
     * </pre>
     *
     * <code>int64 teamId = 2;</code>
     */
    public Builder clearTeamId() {
      copyOnWrite();
      instance.clearTeamId();
      return this;
    }

    /**
     * <pre>
     *巡检路线名称
     * </pre>
     *
     * <code>string name = 3;</code>
     */
    @Override
    public String getName() {
      return instance.getName();
    }
    /**
     * <pre>
     *巡检路线名称
     * </pre>
     *
     * <code>string name = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <pre>
     *巡检路线名称
     * </pre>
     *
     * <code>string name = 3;</code>
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <pre>
     *巡检路线名称
     * </pre>
     *
     * <code>string name = 3;</code>
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <pre>
     *巡检路线名称
     * </pre>
     *
     * <code>string name = 3;</code>
     */
    public Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <pre>
     *开始时间
     * </pre>
     *
     * <code>int32 startTime = 4;</code>
     */
    @Override
    public int getStartTime() {
      return instance.getStartTime();
    }
    /**
     * <pre>
     *开始时间
     * </pre>
     *
     * <code>int32 startTime = 4;</code>
     */
    public Builder setStartTime(int value) {
      copyOnWrite();
      instance.setStartTime(value);
      return this;
    }
    /**
     * <pre>
     *开始时间
     * </pre>
     *
     * <code>int32 startTime = 4;</code>
     */
    public Builder clearStartTime() {
      copyOnWrite();
      instance.clearStartTime();
      return this;
    }

    /**
     * <pre>
     *截止时间
     * </pre>
     *
     * <code>int32 endTime = 5;</code>
     */
    @Override
    public int getEndTime() {
      return instance.getEndTime();
    }
    /**
     * <pre>
     *截止时间
     * </pre>
     *
     * <code>int32 endTime = 5;</code>
     */
    public Builder setEndTime(int value) {
      copyOnWrite();
      instance.setEndTime(value);
      return this;
    }
    /**
     * <pre>
     *截止时间
     * </pre>
     *
     * <code>int32 endTime = 5;</code>
     */
    public Builder clearEndTime() {
      copyOnWrite();
      instance.clearEndTime();
      return this;
    }

    /**
     * <pre>
     *巡视人id
     * </pre>
     *
     * <code>int64 checkUid = 6;</code>
     */
    @Override
    public long getCheckUid() {
      return instance.getCheckUid();
    }
    /**
     * <pre>
     *巡视人id
     * </pre>
     *
     * <code>int64 checkUid = 6;</code>
     */
    public Builder setCheckUid(long value) {
      copyOnWrite();
      instance.setCheckUid(value);
      return this;
    }
    /**
     * <pre>
     *巡视人id
     * </pre>
     *
     * <code>int64 checkUid = 6;</code>
     */
    public Builder clearCheckUid() {
      copyOnWrite();
      instance.clearCheckUid();
      return this;
    }

    /**
     * <pre>
     *巡视人
     * </pre>
     *
     * <code>marki.UserBase checkUser = 7;</code>
     */
    @Override
    public boolean hasCheckUser() {
      return instance.hasCheckUser();
    }
    /**
     * <pre>
     *巡视人
     * </pre>
     *
     * <code>marki.UserBase checkUser = 7;</code>
     */
    @Override
    public UserBase getCheckUser() {
      return instance.getCheckUser();
    }
    /**
     * <pre>
     *巡视人
     * </pre>
     *
     * <code>marki.UserBase checkUser = 7;</code>
     */
    public Builder setCheckUser(UserBase value) {
      copyOnWrite();
      instance.setCheckUser(value);
      return this;
      }
    /**
     * <pre>
     *巡视人
     * </pre>
     *
     * <code>marki.UserBase checkUser = 7;</code>
     */
    public Builder setCheckUser(
        UserBase.Builder builderForValue) {
      copyOnWrite();
      instance.setCheckUser(builderForValue);
      return this;
    }
    /**
     * <pre>
     *巡视人
     * </pre>
     *
     * <code>marki.UserBase checkUser = 7;</code>
     */
    public Builder mergeCheckUser(UserBase value) {
      // Same merge rule as the message's mergeCheckUser, applied to the builder's own copy.
      copyOnWrite();
      instance.mergeCheckUser(value);
      return this;
    }
    /**
     * <pre>
     *巡视人
     * </pre>
     *
     * <code>marki.UserBase checkUser = 7;</code>
     */
    public Builder clearCheckUser() {      copyOnWrite();
      instance.clearCheckUser();
      return this;
    }

    /**
     * <pre>
     *巡检路线状态
     * </pre>
     *
     * <code>.marki.EInspectionRouteStatus status = 8;</code>
     */
    @Override
    public int getStatusValue() {
      return instance.getStatusValue();
    }
    /**
     * <pre>
     *巡检路线状态
     * </pre>
     *
     * <code>.marki.EInspectionRouteStatus status = 8;</code>
     */
    public Builder setStatusValue(int value) {
      copyOnWrite();
      instance.setStatusValue(value);
      return this;
    }
    /**
     * <pre>
     *巡检路线状态
     * </pre>
     *
     * <code>.marki.EInspectionRouteStatus status = 8;</code>
     */
    @Override
    public EInspectionRouteStatus getStatus() {
      return instance.getStatus();
    }
    /**
     * <pre>
     *巡检路线状态
     * </pre>
     *
     * <code>.marki.EInspectionRouteStatus status = 8;</code>
     */
    public Builder setStatus(EInspectionRouteStatus value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    /**
     * <pre>
     *巡检路线状态
     * </pre>
     *
     * <code>.marki.EInspectionRouteStatus status = 8;</code>
     */
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    /**
     * <pre>
     *巡检路线点信息列表
     * </pre>
     *
     * <code>repeated .marki.RoutePointInfo routePointInfos = 9;</code>
     */
    @Override
    public java.util.List<RoutePointInfo> getRoutePointInfosList() {
      // Wrapped read-only so callers cannot change the list and bypass copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getRoutePointInfosList());
    }
    /**
     * <pre>
     *巡检路线点信息列表
     * </pre>
     *
     * <code>repeated .marki.RoutePointInfo routePointInfos = 9;</code>
     */
    @Override
    public int getRoutePointInfosCount() {
      return instance.getRoutePointInfosCount();
    }/**
     * <pre>
     *巡检路线点信息列表
     * </pre>
     *
     * <code>repeated .marki.RoutePointInfo routePointInfos = 9;</code>
     */
    @Override
    public RoutePointInfo getRoutePointInfos(int index) {
      return instance.getRoutePointInfos(index);
    }
    /**
     * <pre>
     *巡检路线点信息列表
     * </pre>
     *
     * <code>repeated .marki.RoutePointInfo routePointInfos = 9;</code>
     */
    public Builder setRoutePointInfos(
        int index, RoutePointInfo value) {
      copyOnWrite();
      instance.setRoutePointInfos(index, value);
      return this;
    }
    /**
     * <pre>
     *巡检路线点信息列表
     * </pre>
     *
     * <code>repeated .marki.RoutePointInfo routePointInfos = 9;</code>
     */
    public Builder setRoutePointInfos(
        int index, RoutePointInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setRoutePointInfos(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     *巡检路线点信息列表
     * </pre>
     *
     * <code>repeated .marki.RoutePointInfo routePointInfos = 9;</code>
     */
    public Builder addRoutePointInfos(RoutePointInfo value) {
      copyOnWrite();
      instance.addRoutePointInfos(value);
      return this;
    }
    /**
     * <pre>
     *巡检路线点信息列表
     * </pre>
     *
     * <code>repeated .marki.RoutePointInfo routePointInfos = 9;</code>
     */
    public Builder addRoutePointInfos(
        int index, RoutePointInfo value) {
      copyOnWrite();
      instance.addRoutePointInfos(index, value);
      return this;
    }
    /**
     * <pre>
     *巡检路线点信息列表
     * </pre>
     *
     * <code>repeated .marki.RoutePointInfo routePointInfos = 9;</code>
     */
    public Builder addRoutePointInfos(
        RoutePointInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addRoutePointInfos(builderForValue);
      return this;
    }
    /**
     * <pre>
     *巡检路线点信息列表
     * </pre>
     *
     * <code>repeated .marki.RoutePointInfo routePointInfos = 9;</code>
     */
    public Builder addRoutePointInfos(
        int index, RoutePointInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addRoutePointInfos(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     *巡检路线点信息列表
     * </pre>
     *
     * <code>repeated .marki.RoutePointInfo routePointInfos = 9;</code>
     */
    public Builder addAllRoutePointInfos(
        Iterable<? extends RoutePointInfo> values) {
      copyOnWrite();
      instance.addAllRoutePointInfos(values);
      return this;
    }
    /**
     * <pre>
     *巡检路线点信息列表
     * </pre>
     *
     * <code>repeated .marki.RoutePointInfo routePointInfos = 9;</code>
     */
    public Builder clearRoutePointInfos() {
      copyOnWrite();
      instance.clearRoutePointInfos();
      return this;
    }
    /**
     * <pre>
     *巡检路线点信息列表
     * </pre>
     *
     * <code>repeated .marki.RoutePointInfo routePointInfos = 9;</code>
     */
    public Builder removeRoutePointInfos(int index) {
      copyOnWrite();
      instance.removeRoutePointInfos(index);
      return this;
    }

    /**
     * <pre>
     *巡检周期
     * </pre>
     *
     * <code>int32 scheduleType = 10;</code>
     */
    @Override
    public int getScheduleType() {
      return instance.getScheduleType();
    }
    /**
     * <pre>
     *巡检周期
     * </pre>
     *
     * <code>int32 scheduleType = 10;</code>
     */
    public Builder setScheduleType(int value) {
      copyOnWrite();
      instance.setScheduleType(value);
      return this;
    }
    /**
     * <pre>
     *巡检周期
     * </pre>
     *
     * <code>int32 scheduleType = 10;</code>
     */
    public Builder clearScheduleType() {
      copyOnWrite();
      instance.clearScheduleType();
      return this;
    }

    /**
     * <pre>
     *巡检周期描述
     * </pre>
     *
     * <code>string schedule = 11;</code>
     */
    @Override
    public String getSchedule() {
      return instance.getSchedule();
    }
    /**
     * <pre>
     *巡检周期描述
     * </pre>
     *
     * <code>string schedule = 11;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getScheduleBytes() {
      return instance.getScheduleBytes();
    }
    /**
     * <pre>
     *巡检周期描述
     * </pre>
     *
     * <code>string schedule = 11;</code>
     */
    public Builder setSchedule(
        String value) {
      copyOnWrite();
      instance.setSchedule(value);
      return this;
    }
    /**
     * <pre>
     *巡检周期描述
     * </pre>
     *
     * <code>string schedule = 11;</code>
     */
    public Builder clearSchedule() {
      copyOnWrite();
      instance.clearSchedule();
      return this;
    }
    /**
     * <pre>
     *巡检周期描述
     * </pre>
     *
     * <code>string schedule = 11;</code>
     */
    public Builder setScheduleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setScheduleBytes(value);
      return this;
    }

    /**
     * <pre>
     *周期开始时间
     * </pre>
     *
     * <code>int32 scheduleStartTime = 12;</code>
     */
    @Override
    public int getScheduleStartTime() {
      return instance.getScheduleStartTime();
    }
    /**
     * <pre>
     *周期开始时间
     * </pre>
     *
     * <code>int32 scheduleStartTime = 12;</code>
     */
    public Builder setScheduleStartTime(int value) {
      copyOnWrite();
      instance.setScheduleStartTime(value);
      return this;
    }
    /**
     * <pre>
     *周期开始时间
     * </pre>
     *
     * <code>int32 scheduleStartTime = 12;</code>
     */
    public Builder clearScheduleStartTime() {
      copyOnWrite();
      instance.clearScheduleStartTime();
      return this;
    }

    /**
     * <pre>
     *周期结束时间
     * </pre>
     *
     * <code>int32 scheduleEndTime = 13;</code>
     */
    @Override
    public int getScheduleEndTime() {
      return instance.getScheduleEndTime();
    }
    /**
     * <pre>
     *周期结束时间
     * </pre>
     *
     * <code>int32 scheduleEndTime = 13;</code>
     */
    public Builder setScheduleEndTime(int value) {
      copyOnWrite();
      instance.setScheduleEndTime(value);
      return this;
    }
    /**
     * <pre>
     *周期结束时间
     * </pre>
     *
     * <code>int32 scheduleEndTime = 13;</code>
     */
    public Builder clearScheduleEndTime() {
      copyOnWrite();
      instance.clearScheduleEndTime();
      return this;
    }

    /**
     * <pre>
     *创建路线的时间
     * </pre>
     *
     * <code>int32 cTime = 14;</code>
     */
    @Override
    public int getCTime() {
      return instance.getCTime();
    }
    /**
     * <pre>
     *创建路线的时间
     * </pre>
     *
     * <code>int32 cTime = 14;</code>
     */
    public Builder setCTime(int value) {
      copyOnWrite();
      instance.setCTime(value);
      return this;
    }
    /**
     * <pre>
     *创建路线的时间
     * </pre>
     *
     * <code>int32 cTime = 14;</code>
     */
    public Builder clearCTime() {
      copyOnWrite();
      instance.clearCTime();
      return this;
    }

    /**
     * <pre>
     *创建人id
     * </pre>
     *
     * <code>int64 createUid = 15;</code>
     */
    @Override
    public long getCreateUid() {
      return instance.getCreateUid();
    }
    /**
     * <pre>
     *创建人id
     * </pre>
     *
     * <code>int64 createUid = 15;</code>
     */
    public Builder setCreateUid(long value) {
      copyOnWrite();
      instance.setCreateUid(value);
      return this;
    }
    /**
     * <pre>
     *创建人id
     * </pre>
     *
     * <code>int64 createUid = 15;</code>
     */
    public Builder clearCreateUid() {
      copyOnWrite();
      instance.clearCreateUid();
      return this;
    }

    /**
     * <pre>
     *创建人
     * </pre>
     *
     * <code>marki.UserBase createUser = 16;</code>
     */
    @Override
    public boolean hasCreateUser() {
      return instance.hasCreateUser();
    }
    /**
     * <pre>
     *创建人
     * </pre>
     *
     * <code>marki.UserBase createUser = 16;</code>
     */
    @Override
    public UserBase getCreateUser() {
      return instance.getCreateUser();
    }
    /**
     * <pre>
     *创建人
     * </pre>
     *
     * <code>marki.UserBase createUser = 16;</code>
     */
    public Builder setCreateUser(UserBase value) {
      copyOnWrite();
      instance.setCreateUser(value);
      return this;
      }
    /**
     * <pre>
     *创建人
     * </pre>
     *
     * <code>marki.UserBase createUser = 16;</code>
     */
    public Builder setCreateUser(
        UserBase.Builder builderForValue) {
      copyOnWrite();
      instance.setCreateUser(builderForValue);
      return this;
    }
    /**
     * <pre>
     *创建人
     * </pre>
     *
     * <code>marki.UserBase createUser = 16;</code>
     */
    public Builder mergeCreateUser(UserBase value) {
      copyOnWrite();
      instance.mergeCreateUser(value);
      return this;
    }
    /**
     * <pre>
     *创建人
     * </pre>
     *
     * <code>marki.UserBase createUser = 16;</code>
     */
    public Builder clearCreateUser() {      copyOnWrite();
      instance.clearCreateUser();
      return this;
    }

    /**
     * <pre>
     *巡视人list
     * </pre>
     *
     * <code>repeated int64 checkUidList = 17;</code>
     */
    @Override
    public java.util.List<Long>
        getCheckUidListList() {
      // Read-only wrapper, for the same reason as getRoutePointInfosList.
      return java.util.Collections.unmodifiableList(
          instance.getCheckUidListList());
    }
    /**
     * <pre>
     *巡视人list
     * </pre>
     *
     * <code>repeated int64 checkUidList = 17;</code>
     */
    @Override
    public int getCheckUidListCount() {
      return instance.getCheckUidListCount();
    }
    /**
     * <pre>
     *巡视人list
     * </pre>
     *
     * <code>repeated int64 checkUidList = 17;</code>
     */
    @Override
    public long getCheckUidList(int index) {
      return instance.getCheckUidList(index);
    }
    /**
     * <pre>
     *巡视人list
     * </pre>
     *
     * <code>repeated int64 checkUidList = 17;</code>
     */
    public Builder setCheckUidList(
        int index, long value) {
      copyOnWrite();
      instance.setCheckUidList(index, value);
      return this;
    }
    /**
     * <pre>
     *巡视人list
     * </pre>
     *
     * <code>repeated int64 checkUidList = 17;</code>
     */
    public Builder addCheckUidList(long value) {
      copyOnWrite();
      instance.addCheckUidList(value);
      return this;
    }
    /**
     * <pre>
     *巡视人list
     * </pre>
     *
     * <code>repeated int64 checkUidList = 17;</code>
     */
    public Builder addAllCheckUidList(
        Iterable<? extends Long> values) {
      copyOnWrite();
      instance.addAllCheckUidList(values);
      return this;
    }
    /**
     * <pre>
     *巡视人list
     * </pre>
     *
     * <code>repeated int64 checkUidList = 17;</code>
     */
    public Builder clearCheckUidList() {
      copyOnWrite();
      instance.clearCheckUidList();
      return this;
    }

    /**
     * <pre>
     *执行人名字
     * </pre>
     *
     * <code>string checkUserName = 18;</code>
     */
    @Override
    public String getCheckUserName() {
      return instance.getCheckUserName();
    }
    /**
     * <pre>
     *执行人名字
     * </pre>
     *
     * <code>string checkUserName = 18;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getCheckUserNameBytes() {
      return instance.getCheckUserNameBytes();
    }
    /**
     * <pre>
     *执行人名字
     * </pre>
     *
     * <code>string checkUserName = 18;</code>
     */
    public Builder setCheckUserName(
        String value) {
      copyOnWrite();
      instance.setCheckUserName(value);
      return this;
    }
    /**
     * <pre>
     *执行人名字
     * </pre>
     *
     * <code>string checkUserName = 18;</code>
     */
    public Builder clearCheckUserName() {
      copyOnWrite();
      instance.clearCheckUserName();
      return this;
    }
    /**
     * <pre>
     *执行人名字
     * </pre>
     *
     * <code>string checkUserName = 18;</code>
     */
    public Builder setCheckUserNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCheckUserNameBytes(value);
      return this;
    }

    /**
     * <pre>
     *巡视任务状态
     * </pre>
     *
     * <code>int32 checkStatus = 19;</code>
     */
    @Override
    public int getCheckStatus() {
      return instance.getCheckStatus();
    }
    /**
     * <pre>
     *巡视任务状态
     * </pre>
     *
     * <code>int32 checkStatus = 19;</code>
     */
    public Builder setCheckStatus(int value) {
      copyOnWrite();
      instance.setCheckStatus(value);
      return this;
    }
    /**
     * <pre>
     *巡视任务状态
     * </pre>
     *
     * <code>int32 checkStatus = 19;</code>
     */
    public Builder clearCheckStatus() {
      copyOnWrite();
      instance.clearCheckStatus();
      return this;
    }

    /**
     * <pre>
     *巡视类型
     * </pre>
     *
     * <code>.marki.CheckTypeEnum checkType = 20;</code>
     */
    @Override
    public int getCheckTypeValue() {
      return instance.getCheckTypeValue();
    }
    /**
     * <pre>
     *巡视类型
     * </pre>
     *
     * <code>.marki.CheckTypeEnum checkType = 20;</code>
     */
    public Builder setCheckTypeValue(int value) {
      copyOnWrite();
      instance.setCheckTypeValue(value);
      return this;
    }
    /**
     * <pre>
     *巡视类型
     * </pre>
     *
     * <code>.marki.CheckTypeEnum checkType = 20;</code>
     */
    @Override
    public CheckTypeEnum getCheckType() {
      return instance.getCheckType();
    }
    /**
     * <pre>
     *巡视类型
     * </pre>
     *
     * <code>.marki.CheckTypeEnum checkType = 20;</code>
     */
    public Builder setCheckType(CheckTypeEnum value) {
      copyOnWrite();
      instance.setCheckType(value);
      return this;
    }
    /**
     * <pre>
     *巡视类型
     * </pre>
     *
     * <code>.marki.CheckTypeEnum checkType = 20;</code>
     */
    public Builder clearCheckType() {
      copyOnWrite();
      instance.clearCheckType();
      return this;
    }

    /**
     * <pre>
     *巡检任务状态
     * </pre>
     *
     * <code>.marki.EInspectionRouteStatus routeStatus = 21;</code>
     */
    @Override
    public int getRouteStatusValue() {
      return instance.getRouteStatusValue();
    }
    /**
     * <pre>
     *巡检任务状态
     * </pre>
     *
     * <code>.marki.EInspectionRouteStatus routeStatus = 21;</code>
     */
    public Builder setRouteStatusValue(int value) {
      copyOnWrite();
      instance.setRouteStatusValue(value);
      return this;
    }
    /**
     * <pre>
     *巡检任务状态
     * </pre>
     *
     * <code>.marki.EInspectionRouteStatus routeStatus = 21;</code>
     */
    @Override
    public EInspectionRouteStatus getRouteStatus() {
      return instance.getRouteStatus();
    }
    /**
     * <pre>
     *巡检任务状态
     * </pre>
     *
     * <code>.marki.EInspectionRouteStatus routeStatus = 21;</code>
     */
    public Builder setRouteStatus(EInspectionRouteStatus value) {
      copyOnWrite();
      instance.setRouteStatus(value);
      return this;
    }
    /**
     * <pre>
     *巡检任务状态
     * </pre>
     *
     * <code>.marki.EInspectionRouteStatus routeStatus = 21;</code>
     */
    public Builder clearRouteStatus() {
      copyOnWrite();
      instance.clearRouteStatus();
      return this;
    }

    /**
     * <pre>
     *巡视人列表
     * </pre>
     *
     * <code>repeated .marki.UserBase checkUserList = 22;</code>
     */
    @Override
    public java.util.List<UserBase> getCheckUserListList() {
      // Read-only wrapper, for the same reason as getRoutePointInfosList.
      return java.util.Collections.unmodifiableList(
          instance.getCheckUserListList());
    }
    /**
     * <pre>
     *巡视人列表
     * </pre>
     *
     * <code>repeated .marki.UserBase checkUserList = 22;</code>
     */
    @Override
    public int getCheckUserListCount() {
      return instance.getCheckUserListCount();
    }/**
     * <pre>
     *巡视人列表
     * </pre>
     *
     * <code>repeated .marki.UserBase checkUserList = 22;</code>
     */
    @Override
    public UserBase getCheckUserList(int index) {
      return instance.getCheckUserList(index);
    }
    /**
     * <pre>
     *巡视人列表
     * </pre>
     *
     * <code>repeated .marki.UserBase checkUserList = 22;</code>
     */
    public Builder setCheckUserList(
        int index, UserBase value) {
      copyOnWrite();
      instance.setCheckUserList(index, value);
      return this;
    }
    /**
     * <pre>
     *巡视人列表
     * </pre>
     *
     * <code>repeated .marki.UserBase checkUserList = 22;</code>
     */
    public Builder setCheckUserList(
        int index, UserBase.Builder builderForValue) {
      copyOnWrite();
      instance.setCheckUserList(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     *巡视人列表
     * </pre>
     *
     * <code>repeated .marki.UserBase checkUserList = 22;</code>
     */
    public Builder addCheckUserList(UserBase value) {
      copyOnWrite();
      instance.addCheckUserList(value);
      return this;
    }
    /**
     * <pre>
     *巡视人列表
     * </pre>
     *
     * <code>repeated .marki.UserBase checkUserList = 22;</code>
     */
    public Builder addCheckUserList(
        int index, UserBase value) {
      copyOnWrite();
      instance.addCheckUserList(index, value);
      return this;
    }
    /**
     * <pre>
     *巡视人列表
     * </pre>
     *
     * <code>repeated .marki.UserBase checkUserList = 22;</code>
     */
    public Builder addCheckUserList(
        UserBase.Builder builderForValue) {
      copyOnWrite();
      instance.addCheckUserList(builderForValue);
      return this;
    }
    /**
     * <pre>
     *巡视人列表
     * </pre>
     *
     * <code>repeated .marki.UserBase checkUserList = 22;</code>
     */
    public Builder addCheckUserList(
        int index, UserBase.Builder builderForValue) {
      copyOnWrite();
      instance.addCheckUserList(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     *巡视人列表
     * </pre>
     *
     * <code>repeated .marki.UserBase checkUserList = 22;</code>
     */
    public Builder addAllCheckUserList(
        Iterable<? extends UserBase> values) {
      copyOnWrite();
      instance.addAllCheckUserList(values);
      return this;
    }
    /**
     * <pre>
     *巡视人列表
     * </pre>
     *
     * <code>repeated .marki.UserBase checkUserList = 22;</code>
     */
    public Builder clearCheckUserList() {
      copyOnWrite();
      instance.clearCheckUserList();
      return this;
    }
    /**
     * <pre>
     *巡视人列表
     * </pre>
     *
     * <code>repeated .marki.UserBase checkUserList = 22;</code>
     */
    public Builder removeCheckUserList(int index) {
      copyOnWrite();
      instance.removeCheckUserList(index);
      return this;
    }

    /**
     * <pre>
     *巡检日期
     * </pre>
     *
     * <code>repeated int64 dateList = 23;</code>
     */
    @Override
    public java.util.List<Long>
        getDateListList() {
      // Read-only wrapper, for the same reason as getRoutePointInfosList.
      return java.util.Collections.unmodifiableList(
          instance.getDateListList());
    }
    /**
     * <pre>
     *巡检日期
     * </pre>
     *
     * <code>repeated int64 dateList = 23;</code>
     */
    @Override
    public int getDateListCount() {
      return instance.getDateListCount();
    }
    /**
     * <pre>
     *巡检日期
     * </pre>
     *
     * <code>repeated int64 dateList = 23;</code>
     */
    @Override
    public long getDateList(int index) {
      return instance.getDateList(index);
    }
    /**
     * <pre>
     *巡检日期
     * </pre>
     *
     * <code>repeated int64 dateList = 23;</code>
     */
    public Builder setDateList(
        int index, long value) {
      copyOnWrite();
      instance.setDateList(index, value);
      return this;
    }
    /**
     * <pre>
     *巡检日期
     * </pre>
     *
     * <code>repeated int64 dateList = 23;</code>
     */
    public Builder addDateList(long value) {
      copyOnWrite();
      instance.addDateList(value);
      return this;
    }
    /**
     * <pre>
     *巡检日期
     * </pre>
     *
     * <code>repeated int64 dateList = 23;</code>
     */
    public Builder addAllDateList(
        Iterable<? extends Long> values) {
      copyOnWrite();
      instance.addAllDateList(values);
      return this;
    }
    /**
     * <pre>
     *巡检日期
     * </pre>
     *
     * <code>repeated int64 dateList = 23;</code>
     */
    public Builder clearDateList() {
      copyOnWrite();
      instance.clearDateList();
      return this;
    }

  }
  /**
   * The single entry point the lite runtime uses to create, freeze, merge, parse and expose the
   * parser for this type. Every case returns, except the parse case, which falls through.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      // A fresh mutable empty instance. Builders copy into one of these, and parsing fills one.
      case NEW_MUTABLE_INSTANCE: {
        return new InspectionRouteInfo();
      }
      // No field is checked here and the result is never null, so every instance counts as
      // initialized.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Freezes only the four lists. Scalars and strings need no freezing, and nested messages are
      // not touched here.
      case MAKE_IMMUTABLE: {
        routePointInfos_.makeImmutable();
        checkUidList_.makeImmutable();
        checkUserList_.makeImmutable();
        dateList_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Used for merging and comparing. For each scalar the visitor gets whether this side and the
      // other side hold a non-default value, plus both values. It returns the value to keep.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        InspectionRouteInfo other = (InspectionRouteInfo) arg1;
        id_ = visitor.visitLong(id_ != 0L, id_,
            other.id_ != 0L, other.id_);
        teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
            other.teamId_ != 0L, other.teamId_);
        name_ = visitor.visitString(!name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        startTime_ = visitor.visitInt(startTime_ != 0, startTime_,
            other.startTime_ != 0, other.startTime_);
        endTime_ = visitor.visitInt(endTime_ != 0, endTime_,
            other.endTime_ != 0, other.endTime_);
        checkUid_ = visitor.visitLong(checkUid_ != 0L, checkUid_,
            other.checkUid_ != 0L, other.checkUid_);
        // Message fields pass the raw references, so null stands for unset to the visitor.
        checkUser_ = (UserBase) visitor.visitMessage(checkUser_,
            other.checkUser_);
        status_ = visitor.visitInt(status_ != 0, status_,
            other.status_ != 0, other.status_);
        // Lists are handed over whole. The visitor decides whether to append, keep or compare
        // them.
        routePointInfos_= visitor.visitList(routePointInfos_,
            other.routePointInfos_);
        scheduleType_ = visitor.visitInt(scheduleType_ != 0, scheduleType_,
            other.scheduleType_ != 0, other.scheduleType_);
        schedule_ = visitor.visitString(!schedule_.isEmpty(), schedule_,
            !other.schedule_.isEmpty(), other.schedule_);
        scheduleStartTime_ = visitor.visitInt(scheduleStartTime_ != 0, scheduleStartTime_,
            other.scheduleStartTime_ != 0, other.scheduleStartTime_);
        scheduleEndTime_ = visitor.visitInt(scheduleEndTime_ != 0, scheduleEndTime_,
            other.scheduleEndTime_ != 0, other.scheduleEndTime_);
        cTime_ = visitor.visitInt(cTime_ != 0, cTime_,
            other.cTime_ != 0, other.cTime_);
        createUid_ = visitor.visitLong(createUid_ != 0L, createUid_,
            other.createUid_ != 0L, other.createUid_);
        createUser_ = (UserBase) visitor.visitMessage(createUser_,
            other.createUser_);
        checkUidList_= visitor.visitLongList(checkUidList_,
            other.checkUidList_);
        checkUserName_ = visitor.visitString(!checkUserName_.isEmpty(), checkUserName_,
            !other.checkUserName_.isEmpty(), other.checkUserName_);
        checkStatus_ = visitor.visitInt(checkStatus_ != 0, checkStatus_,
            other.checkStatus_ != 0, other.checkStatus_);
        checkType_ = visitor.visitInt(checkType_ != 0, checkType_,
            other.checkType_ != 0, other.checkType_);
        routeStatus_ = visitor.visitInt(routeStatus_ != 0, routeStatus_,
            other.routeStatus_ != 0, other.routeStatus_);
        checkUserList_= visitor.visitList(checkUserList_,
            other.checkUserList_);
        dateList_= visitor.visitLongList(dateList_,
            other.dateList_);
        // Only the merge visitor ORs in the other message's bitField0_. Other visitors leave it
        // untouched.
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      // Reads tag/value pairs into this instance until tag 0 or an end-group tag. Scalars and
      // strings keep the last value seen, message fields merge with an earlier occurrence, and
      // lists append.
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at end of input, which ends the loop through case 0.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Field numbers not handled below are skipped and not kept, so they are lost on
              // re-serialization. skipField returns false only for an end-group tag, which also
              // ends this message.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Each case label is the field number times 8 plus the wire type. Tag 8 is field 1
              // as a varint (1 * 8 + 0).
              case 8: {

                id_ = input.readInt64();
                break;
              }
              case 16: {

                teamId_ = input.readInt64();
                break;
              }
              // Tag 26 is field 3, length-delimited (3 * 8 + 2). readStringRequireUtf8 throws
              // InvalidProtocolBufferException on malformed UTF-8, so name_ only ever holds
              // decoded text.
              case 26: {
                String s = input.readStringRequireUtf8();

                name_ = s;
                break;
              }
              case 32: {

                startTime_ = input.readInt32();
                break;
              }
              case 40: {

                endTime_ = input.readInt32();
                break;
              }
              case 48: {

                checkUid_ = input.readInt64();
                break;
              }
              case 58: {
                // When field 7 appears more than once, the new occurrence is merged into the
                // existing user rather than replacing it. The builder must be taken from the old
                // value before readMessage overwrites checkUser_.
                UserBase.Builder subBuilder = null;
                if (checkUser_ != null) {
                  subBuilder = checkUser_.toBuilder();
                }
                // readMessage reads the length prefix and then exactly that many bytes as a
                // UserBase.
                checkUser_ = input.readMessage(UserBase.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(checkUser_);
                  checkUser_ = subBuilder.buildPartial();
                }

                break;
              }
              case 64: {
                  // The raw number is stored without checking it against the enum. An unknown
                  // value therefore survives parse and re-serialize, while getStatus reports it as
                  // UNRECOGNIZED.
                  int rawValue = input.readEnum();

                status_ = rawValue;
                break;
              }
              case 74: {
                // The list may be the shared immutable empty list or a frozen one, so it is copied
                // before the first append.
                if (!routePointInfos_.isModifiable()) {
                  routePointInfos_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(routePointInfos_);
                }
                routePointInfos_.add(
                    input.readMessage(RoutePointInfo.parser(), extensionRegistry));
                break;
              }
              case 80: {

                scheduleType_ = input.readInt32();
                break;
              }
              case 90: {
                String s = input.readStringRequireUtf8();

                schedule_ = s;
                break;
              }
              case 96: {

                scheduleStartTime_ = input.readInt32();
                break;
              }
              case 104: {

                scheduleEndTime_ = input.readInt32();
                break;
              }
              case 112: {

                cTime_ = input.readInt32();
                break;
              }
              case 120: {

                createUid_ = input.readInt64();
                break;
              }
              // Tag 130 is field 16, length-delimited (16 * 8 + 2). Because it is above 127 it
              // takes two varint bytes. The merge rule of field 7 applies here too.
              case 130: {
                UserBase.Builder subBuilder = null;
                if (createUser_ != null) {
                  subBuilder = createUser_.toBuilder();
                }
                createUser_ = input.readMessage(UserBase.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(createUser_);
                  createUser_ = subBuilder.buildPartial();
                }

                break;
              }
              // Tag 136 is field 17 as a single unpacked varint (17 * 8 + 0).
              case 136: {
                if (!checkUidList_.isModifiable()) {
                  checkUidList_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(checkUidList_);
                }
                checkUidList_.addLong(input.readInt64());
                break;
              }
              case 138: {
                // Tag 138 is field 17 packed (17 * 8 + 2): one byte length, then varints back to
                // back. pushLimit confines reads to that length, so the loop ends exactly at the
                // end of the run.
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                // The copy is skipped for a zero-length run, so an empty packed field leaves the
                // shared empty list in place.
                if (!checkUidList_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  checkUidList_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(checkUidList_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  checkUidList_.addLong(input.readInt64());
                }
                // popLimit restores the enclosing limit. Without it, the rest of the message would
                // be treated as already ended.
                input.popLimit(limit);
                break;
              }
              case 146: {
                String s = input.readStringRequireUtf8();

                checkUserName_ = s;
                break;
              }
              case 152: {

                checkStatus_ = input.readInt32();
                break;
              }
              case 160: {
                  int rawValue = input.readEnum();

                checkType_ = rawValue;
                break;
              }
              case 168: {
                  int rawValue = input.readEnum();

                routeStatus_ = rawValue;
                break;
              }
              case 178: {
                if (!checkUserList_.isModifiable()) {
                  checkUserList_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(checkUserList_);
                }
                checkUserList_.add(
                    input.readMessage(UserBase.parser(), extensionRegistry));
                break;
              }
              // Field 23 is accepted both unpacked (tag 184 = 23 * 8 + 0) and packed (tag 186 = 23
              // * 8 + 2). Both forms append to dateList_.
              case 184: {
                if (!dateList_.isModifiable()) {
                  dateList_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(dateList_);
                }
                dateList_.addLong(input.readInt64());
                break;
              }
              case 186: {
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                if (!dateList_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  dateList_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(dateList_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  dateList_.addLong(input.readInt64());
                }
                input.popLimit(limit);
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Parse errors are rethrown inside a RuntimeException with this partly filled instance
          // attached as the unfinished message. Fields read before the error stay set on it.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Any other IOException becomes an InvalidProtocolBufferException with the same message,
          // so callers deal with one exception type.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // The parse case has no return, so when a parse completes, control falls through to here and
      // the default instance is returned. The parsed data is in this instance, not in the return
      // value.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      // The parser is created lazily with double-checked locking. PARSER is volatile, so a thread
      // that sees it non-null also sees a fully built parser.
      case GET_PARSER: {
        if (PARSER == null) {    synchronized (InspectionRouteInfo.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * The shared empty instance. Parsing, newBuilder, clearName and clearSchedule all start from or
   * read it.
   */
  private static final InspectionRouteInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new InspectionRouteInfo();
    // Freezing it at class load keeps its shared lists from being changed through any reference.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static InspectionRouteInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile is required by the double-checked locking in GET_PARSER.
   */
  private static volatile com.google.protobuf.Parser<InspectionRouteInfo> PARSER;

  /**
   * getParserForType reaches the GET_PARSER case, so this returns the same lazily created parser
   * every time.
   */
  public static com.google.protobuf.Parser<InspectionRouteInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
