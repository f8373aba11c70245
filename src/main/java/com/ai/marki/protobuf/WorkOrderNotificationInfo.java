/*
 * A notification record about a work order is held here and converted to and from the protobuf
 * binary format with the lite runtime. The record carries two 64-bit ids, a team sub-message, a
 * text body, a popup-type enum, four user sub-messages and a 32-bit time value. The message's own
 * setters are private, so values change only through the nested Builder, which calls copyOnWrite
 * before every change and then edits its internal instance. writeTo and getSerializedSize walk the
 * fields in ascending number order and skip zero, empty and absent values, while decoding happens
 * in the MERGE_FROM_STREAM branch of dynamicMethod. One immutable default instance is built in the
 * static block and shared by parsing, builders and the lazily created parser.
 */
package com.ai.marki.protobuf;

import java.util.Objects;

/**
 * Protobuf type {@code WorkOrderNotificationInfo}
 */
public final class WorkOrderNotificationInfo extends
        com.google.protobuf.GeneratedMessageLite<
                WorkOrderNotificationInfo, WorkOrderNotificationInfo.Builder> implements
        // @@protoc_insertion_point(message_implements:WorkOrderNotificationInfo)
        WorkOrderNotificationInfoOrBuilder {
  /**
   * Only content_ needs an explicit start value. The numeric fields default to zero and the
   * sub-message fields to null, meaning absent, while writeTo and getSerializedSize call
   * content_.isEmpty() and would throw if it were left null.
   */
  private WorkOrderNotificationInfo() {
    content_ = "";
  }
  /**
   * Wire field number for workOrderId. The decoder's tag 8 is this number shifted left three bits
   * with varint wire type 0 (1 << 3 | 0 = 8).
   */
  public static final int WORKORDERID_FIELD_NUMBER = 1;
  /**
   * Zero doubles as "not set": writeTo and getSerializedSize omit the field when it is 0L, so a
   * zero id and a missing id read back the same.
   */
  private long workOrderId_;
  /**
   * <pre>
   *工单号
   * </pre>
   *
   * <code>int64 workOrderId = 1;</code>
   */
  @java.lang.Override
  public long getWorkOrderId() {
    return workOrderId_;
  }
  /**
   * <pre>
   *工单号
   * </pre>
   *
   * <code>int64 workOrderId = 1;</code>
   */
  private void setWorkOrderId(long value) {
    
    // Private, so it is reachable only from the nested Builder, which has already run copyOnWrite
    // before calling it; the same holds for every private setter, merge and clear method here.
    workOrderId_ = value;
  }
  /**
   * <pre>
   *工单号
   * </pre>
   *
   * <code>int64 workOrderId = 1;</code>
   */
  private void clearWorkOrderId() {
    
    // Returning to 0L means the field is left out of the encoded bytes from then on.
    workOrderId_ = 0L;
  }

  /**
   * Field number 2; its varint wire tag in the decoder is 2 << 3 = 16.
   */
  public static final int PROGRESSID_FIELD_NUMBER = 2;
  private long progressId_;
  /**
   * <pre>
   *工单进度
   * </pre>
   *
   * <code>int64 progressId = 2;</code>
   */
  @java.lang.Override
  public long getProgressId() {
    return progressId_;
  }
  /**
   * <pre>
   *工单进度
   * </pre>
   *
   * <code>int64 progressId = 2;</code>
   */
  private void setProgressId(long value) {
    
    progressId_ = value;
  }
  /**
   * <pre>
   *工单进度
   * </pre>
   *
   * <code>int64 progressId = 2;</code>
   */
  private void clearProgressId() {
    
    progressId_ = 0L;
  }

  /**
   * Field number 3; as a length-delimited message its wire tag is 3 << 3 | 2 = 26.
   */
  public static final int TEAMINFO_FIELD_NUMBER = 3;
  /**
   * Null is the absence marker for the team sub-message: hasTeamInfo tests it, and writeTo skips
   * the field while it is null.
   */
  private com.ai.marki.protobuf.TeamInfo teamInfo_;
  /**
   * <pre>
   *团队信息
   * </pre>
   *
   * <code>.TeamInfo teamInfo = 3;</code>
   */
  @java.lang.Override
  public boolean hasTeamInfo() {
    // Presence is tracked by reference, so a field set to an empty TeamInfo still reports true and
    // is still written, as a zero-length message.
    return teamInfo_ != null;
  }
  /**
   * <pre>
   *团队信息
   * </pre>
   *
   * <code>.TeamInfo teamInfo = 3;</code>
   */
  @java.lang.Override
  public com.ai.marki.protobuf.TeamInfo getTeamInfo() {
    // Never returns null: when the field is absent, readers get the shared TeamInfo default
    // instance, so callers must use hasTeamInfo to tell an unset field from an empty one.
    return teamInfo_ == null ? com.ai.marki.protobuf.TeamInfo.getDefaultInstance() : teamInfo_;
  }
  /**
   * <pre>
   *团队信息
   * </pre>
   *
   * <code>.TeamInfo teamInfo = 3;</code>
   */
  private void setTeamInfo(com.ai.marki.protobuf.TeamInfo value) {
    // A null argument throws NullPointerException here; clearTeamInfo is the way to make the field
    // absent.
    Objects.requireNonNull(value);
  teamInfo_ = value;
    }
  /**
   * <pre>
   *团队信息
   * </pre>
   *
   * <code>.TeamInfo teamInfo = 3;</code>
   */
  private void setTeamInfo(
      com.ai.marki.protobuf.TeamInfo.Builder builderForValue) {
    // The passed builder is built at the time of this call, so the stored message reflects its
    // contents at that moment.
    teamInfo_ = builderForValue.build();
      }
  /**
   * <pre>
   *团队信息
   * </pre>
   *
   * <code>.TeamInfo teamInfo = 3;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeTeamInfo(com.ai.marki.protobuf.TeamInfo value) {
  // Merging into an absent or default-valued field just adopts the incoming message. Otherwise the
  // current value is copied into a TeamInfo builder, the incoming one is merged over it field by
  // field, and buildPartial produces the result without an initialization check. The default test
  // is by reference, hence the suppressed ReferenceEquality warning.
  if (teamInfo_ != null &&
        teamInfo_ != com.ai.marki.protobuf.TeamInfo.getDefaultInstance()) {
      teamInfo_ =
        com.ai.marki.protobuf.TeamInfo.newBuilder(teamInfo_).mergeFrom(value).buildPartial();
    } else {
      teamInfo_ = value;
    }
  }
  /**
   * <pre>
   *团队信息
   * </pre>
   *
   * <code>.TeamInfo teamInfo = 3;</code>
   */
  private void clearTeamInfo() {  teamInfo_ = null;
  }

  /**
   * Field number 4; its length-delimited wire tag is 4 << 3 | 2 = 34.
   */
  public static final int CONTENT_FIELD_NUMBER = 4;
  /**
   * Starts as "" in the constructor and the setters reject null, so the isEmpty checks in writeTo
   * and getSerializedSize do not meet a null coming from those paths.
   */
  private java.lang.String content_;
  /**
   * <pre>
   *消息内容
   * </pre>
   *
   * <code>string content = 4;</code>
   */
  @java.lang.Override
  public java.lang.String getContent() {
    return content_;
  }
  /**
   * <pre>
   *消息内容
   * </pre>
   *
   * <code>string content = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getContentBytes() {
    // Encodes the string to UTF-8 on every call, producing a new ByteString each time rather than
    // keeping one.
    return com.google.protobuf.ByteString.copyFromUtf8(content_);
  }
  /**
   * <pre>
   *消息内容
   * </pre>
   *
   * <code>string content = 4;</code>
   */
  private void setContent(
      java.lang.String value) {
    // Null throws NullPointerException. An empty string is accepted and simply leaves field 4 out
    // of the encoded output.
    Objects.requireNonNull(value);
  
    content_ = value;
  }
  /**
   * <pre>
   *消息内容
   * </pre>
   *
   * <code>string content = 4;</code>
   */
  private void clearContent() {
    
    // The default instance came from the no-argument constructor, so this restores "".
    content_ = getDefaultInstance().getContent();
  }
  /**
   * <pre>
   *消息内容
   * </pre>
   *
   * <code>string content = 4;</code>
   */
  private void setContentBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Bytes that are not valid UTF-8 are rejected before anything is stored, leaving content_
    // unchanged. Valid bytes are decoded once and kept as a String.
    checkByteStringIsUtf8(value);
    content_ = value.toStringUtf8();

  }

  /**
   * Field number 5; its varint wire tag is 5 << 3 = 40.
   */
  public static final int NOTICETYPE_FIELD_NUMBER = 5;
  /**
   * Stored as the raw enum number rather than the constant, so a number with no matching constant
   * is kept as-is and can be written back out.
   */
  private int noticeType_;
  /**
   * <code>.WorkOrderPopupType noticeType = 5;</code>
   */
  @java.lang.Override
  public int getNoticeTypeValue() {
    // Returns the stored number unchanged, including numbers that match no WorkOrderPopupType
    // constant.
    return noticeType_;
  }
  /**
   * <code>.WorkOrderPopupType noticeType = 5;</code>
   */
  @java.lang.Override
  public com.ai.marki.protobuf.WorkOrderPopupType getNoticeType() {
    // forNumber yields null for a number with no constant, and that case is reported as
    // UNRECOGNIZED instead of null. For such a value, getNoticeTypeValue still returns the
    // original number.
    com.ai.marki.protobuf.WorkOrderPopupType result = com.ai.marki.protobuf.WorkOrderPopupType.forNumber(noticeType_);
    return result == null ? com.ai.marki.protobuf.WorkOrderPopupType.UNRECOGNIZED : result;
  }
  /**
   * <code>.WorkOrderPopupType noticeType = 5;</code>
   */
  private void setNoticeTypeValue(int value) {
      // Any int is stored without a range check; getNoticeType later maps unknown numbers to
      // UNRECOGNIZED.
      noticeType_ = value;
  }
  /**
   * <code>.WorkOrderPopupType noticeType = 5;</code>
   */
  private void setNoticeType(com.ai.marki.protobuf.WorkOrderPopupType value) {
    Objects.requireNonNull(value);
    // Null throws NullPointerException; otherwise the constant's wire number is what gets stored.
    noticeType_ = value.getNumber();
    
  }
  /**
   * <code>.WorkOrderPopupType noticeType = 5;</code>
   */
  private void clearNoticeType() {
    
    noticeType_ = 0;
  }

  /**
   * Field number 6, wire tag 6 << 3 | 2 = 50. The other user fields follow as 7, 8 and 9, with
   * tags 58, 66 and 74.
   */
  public static final int ORDERCREATOR_FIELD_NUMBER = 6;
  /**
   * Null means absent. The same null-as-absent rule holds for progressCreator_, originWorker_ and
   * worker_, which use the same accessor pattern.
   */
  private com.ai.marki.protobuf.UserBase orderCreator_;
  /**
   * <pre>
   *工单创建者
   * </pre>
   *
   * <code>.UserBase orderCreator = 6;</code>
   */
  @java.lang.Override
  public boolean hasOrderCreator() {
    // True for any non-null value, even an empty UserBase.
    return orderCreator_ != null;
  }
  /**
   * <pre>
   *工单创建者
   * </pre>
   *
   * <code>.UserBase orderCreator = 6;</code>
   */
  @java.lang.Override
  public com.ai.marki.protobuf.UserBase getOrderCreator() {
    // Absent reads return the shared UserBase default instance, never null.
    return orderCreator_ == null ? com.ai.marki.protobuf.UserBase.getDefaultInstance() : orderCreator_;
  }
  /**
   * <pre>
   *工单创建者
   * </pre>
   *
   * <code>.UserBase orderCreator = 6;</code>
   */
  private void setOrderCreator(com.ai.marki.protobuf.UserBase value) {
    Objects.requireNonNull(value);
  // Replaces the whole sub-message. Use mergeOrderCreator to combine fields with an existing value
  // instead.
  orderCreator_ = value;
    }
  /**
   * <pre>
   *工单创建者
   * </pre>
   *
   * <code>.UserBase orderCreator = 6;</code>
   */
  private void setOrderCreator(
      com.ai.marki.protobuf.UserBase.Builder builderForValue) {
    orderCreator_ = builderForValue.build();
      }
  /**
   * <pre>
   *工单创建者
   * </pre>
   *
   * <code>.UserBase orderCreator = 6;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeOrderCreator(com.ai.marki.protobuf.UserBase value) {
  // Same rule as mergeTeamInfo: adopt the incoming message when the field is absent or the
  // default, otherwise merge it field by field through a UserBase builder.
  if (orderCreator_ != null &&
        orderCreator_ != com.ai.marki.protobuf.UserBase.getDefaultInstance()) {
      orderCreator_ =
        com.ai.marki.protobuf.UserBase.newBuilder(orderCreator_).mergeFrom(value).buildPartial();
    } else {
      orderCreator_ = value;
    }
  }
  /**
   * <pre>
   *工单创建者
   * </pre>
   *
   * <code>.UserBase orderCreator = 6;</code>
   */
  private void clearOrderCreator() {  orderCreator_ = null;
  }

  public static final int PROGRESSCREATOR_FIELD_NUMBER = 7;
  private com.ai.marki.protobuf.UserBase progressCreator_;
  /**
   * <pre>
   *进度创建者
   * </pre>
   *
   * <code>.UserBase progressCreator = 7;</code>
   */
  @java.lang.Override
  public boolean hasProgressCreator() {
    // Reports only whether a reference is stored, not whether it holds any non-default values.
    return progressCreator_ != null;
  }
  /**
   * <pre>
   *进度创建者
   * </pre>
   *
   * <code>.UserBase progressCreator = 7;</code>
   */
  @java.lang.Override
  public com.ai.marki.protobuf.UserBase getProgressCreator() {
    return progressCreator_ == null ? com.ai.marki.protobuf.UserBase.getDefaultInstance() : progressCreator_;
  }
  /**
   * <pre>
   *进度创建者
   * </pre>
   *
   * <code>.UserBase progressCreator = 7;</code>
   */
  private void setProgressCreator(com.ai.marki.protobuf.UserBase value) {
    // Null is rejected before assignment, so the previous progressCreator_ survives a failed call.
    Objects.requireNonNull(value);
  progressCreator_ = value;
    }
  /**
   * <pre>
   *进度创建者
   * </pre>
   *
   * <code>.UserBase progressCreator = 7;</code>
   */
  private void setProgressCreator(
      com.ai.marki.protobuf.UserBase.Builder builderForValue) {
    progressCreator_ = builderForValue.build();
      }
  /**
   * <pre>
   *进度创建者
   * </pre>
   *
   * <code>.UserBase progressCreator = 7;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeProgressCreator(com.ai.marki.protobuf.UserBase value) {
  // The default check compares references, so an equal but separately built empty UserBase takes
  // the merge branch rather than being replaced.
  if (progressCreator_ != null &&
        progressCreator_ != com.ai.marki.protobuf.UserBase.getDefaultInstance()) {
      progressCreator_ =
        com.ai.marki.protobuf.UserBase.newBuilder(progressCreator_).mergeFrom(value).buildPartial();
    } else {
      progressCreator_ = value;
    }
  }
  /**
   * <pre>
   *进度创建者
   * </pre>
   *
   * <code>.UserBase progressCreator = 7;</code>
   */
  private void clearProgressCreator() {  progressCreator_ = null;
  }

  public static final int ORIGINWORKER_FIELD_NUMBER = 8;
  private com.ai.marki.protobuf.UserBase originWorker_;
  /**
   * <pre>
   *原执行人
   * </pre>
   *
   * <code>.UserBase originWorker = 8;</code>
   */
  @java.lang.Override
  public boolean hasOriginWorker() {
    // Same presence test as the other user fields: non-null means present.
    return originWorker_ != null;
  }
  /**
   * <pre>
   *原执行人
   * </pre>
   *
   * <code>.UserBase originWorker = 8;</code>
   */
  @java.lang.Override
  public com.ai.marki.protobuf.UserBase getOriginWorker() {
    return originWorker_ == null ? com.ai.marki.protobuf.UserBase.getDefaultInstance() : originWorker_;
  }
  /**
   * <pre>
   *原执行人
   * </pre>
   *
   * <code>.UserBase originWorker = 8;</code>
   */
  private void setOriginWorker(com.ai.marki.protobuf.UserBase value) {
    // Stores the caller's message reference directly, with no copy made.
    Objects.requireNonNull(value);
  originWorker_ = value;
    }
  /**
   * <pre>
   *原执行人
   * </pre>
   *
   * <code>.UserBase originWorker = 8;</code>
   */
  private void setOriginWorker(
      com.ai.marki.protobuf.UserBase.Builder builderForValue) {
    originWorker_ = builderForValue.build();
      }
  /**
   * <pre>
   *原执行人
   * </pre>
   *
   * <code>.UserBase originWorker = 8;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeOriginWorker(com.ai.marki.protobuf.UserBase value) {
  // buildPartial skips the initialization check, so the merged originWorker_ is stored whatever
  // its field state.
  if (originWorker_ != null &&
        originWorker_ != com.ai.marki.protobuf.UserBase.getDefaultInstance()) {
      originWorker_ =
        com.ai.marki.protobuf.UserBase.newBuilder(originWorker_).mergeFrom(value).buildPartial();
    } else {
      originWorker_ = value;
    }
  }
  /**
   * <pre>
   *原执行人
   * </pre>
   *
   * <code>.UserBase originWorker = 8;</code>
   */
  private void clearOriginWorker() {  originWorker_ = null;
  }

  public static final int WORKER_FIELD_NUMBER = 9;
  private com.ai.marki.protobuf.UserBase worker_;
  /**
   * <pre>
   *新执行人
   * </pre>
   *
   * <code>.UserBase worker = 9;</code>
   */
  @java.lang.Override
  public boolean hasWorker() {
    // Presence of worker_ is independent of originWorker_; either, both or neither may be set.
    return worker_ != null;
  }
  /**
   * <pre>
   *新执行人
   * </pre>
   *
   * <code>.UserBase worker = 9;</code>
   */
  @java.lang.Override
  public com.ai.marki.protobuf.UserBase getWorker() {
    return worker_ == null ? com.ai.marki.protobuf.UserBase.getDefaultInstance() : worker_;
  }
  /**
   * <pre>
   *新执行人
   * </pre>
   *
   * <code>.UserBase worker = 9;</code>
   */
  private void setWorker(com.ai.marki.protobuf.UserBase value) {
    // Null throws; clearWorker is the path to absence.
    Objects.requireNonNull(value);
  worker_ = value;
    }
  /**
   * <pre>
   *新执行人
   * </pre>
   *
   * <code>.UserBase worker = 9;</code>
   */
  private void setWorker(
      com.ai.marki.protobuf.UserBase.Builder builderForValue) {
    worker_ = builderForValue.build();
      }
  /**
   * <pre>
   *新执行人
   * </pre>
   *
   * <code>.UserBase worker = 9;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeWorker(com.ai.marki.protobuf.UserBase value) {
  // When worker_ is null or the default, the incoming message is stored by reference with no copy.
  if (worker_ != null &&
        worker_ != com.ai.marki.protobuf.UserBase.getDefaultInstance()) {
      worker_ =
        com.ai.marki.protobuf.UserBase.newBuilder(worker_).mergeFrom(value).buildPartial();
    } else {
      worker_ = value;
    }
  }
  /**
   * <pre>
   *新执行人
   * </pre>
   *
   * <code>.UserBase worker = 9;</code>
   */
  private void clearWorker() {  worker_ = null;
  }

  /**
   * Field number 10; its varint tag is 10 << 3 = 80, the last case in the decoder.
   */
  public static final int ADDTIME_FIELD_NUMBER = 10;
  /**
   * Signed 32-bit value where zero means unset and is skipped when encoding. A negative value
   * encodes as a ten-byte varint.
   */
  private int addTime_;
  /**
   * <pre>
   *添加时间
   * </pre>
   *
   * <code>int32 addTime = 10;</code>
   */
  @java.lang.Override
  public int getAddTime() {
    return addTime_;
  }
  /**
   * <pre>
   *添加时间
   * </pre>
   *
   * <code>int32 addTime = 10;</code>
   */
  private void setAddTime(int value) {
    
    addTime_ = value;
  }
  /**
   * <pre>
   *添加时间
   * </pre>
   *
   * <code>int32 addTime = 10;</code>
   */
  private void clearAddTime() {
    
    addTime_ = 0;
  }


  /**
   * Writes each field as tag plus value in ascending field-number order, skipping defaults. These
   * checks must match getSerializedSize, because that size is what enclosing messages and
   * delimited writers emit as the length prefix.
   */
  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
          throws java.io.IOException {
    if (workOrderId_ != 0L) {
      output.writeInt64(1, workOrderId_);
    }
    if (progressId_ != 0L) {
      output.writeInt64(2, progressId_);
    }
    // The field is known non-null here, so getTeamInfo returns teamInfo_ itself rather than the
    // default.
    if (teamInfo_ != null) {
      output.writeMessage(3, getTeamInfo());
    }
    // An empty string writes nothing, so "" and a missing field decode identically.
    if (!content_.isEmpty()) {
      output.writeString(4, getContent());
    }
    // Skipping is decided against DEFAULT_WO_POPUP_TYPE's number, so a field holding that number
    // is not written at all.
    if (noticeType_ != com.ai.marki.protobuf.WorkOrderPopupType.DEFAULT_WO_POPUP_TYPE.getNumber()) {
      output.writeEnum(5, noticeType_);
    }
    if (orderCreator_ != null) {
      output.writeMessage(6, getOrderCreator());
    }
    if (progressCreator_ != null) {
      output.writeMessage(7, getProgressCreator());
    }
    if (originWorker_ != null) {
      output.writeMessage(8, getOriginWorker());
    }
    if (worker_ != null) {
      output.writeMessage(9, getWorker());
    }
    if (addTime_ != 0) {
      output.writeInt32(10, addTime_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSerializedSize, held in the library base class, is -1 until first computed; later
    // calls return the cached total. This holds because a built message is not mutated afterward:
    // copyOnWrite gives the Builder a fresh instance before its next change.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Example: workOrderId_ = 300 costs 1 tag byte plus a 2-byte varint, so computeInt64Size
    // returns 3. A negative id takes a 10-byte varint, giving 11.
    if (workOrderId_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
              .computeInt64Size(1, workOrderId_);
    }
    if (progressId_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
              .computeInt64Size(2, progressId_);
    }
    if (teamInfo_ != null) {
      size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(3, getTeamInfo());
    }
    // computeStringSize counts the tag, the length varint and the UTF-8 byte count rather than the
    // char count. For example, "工单" adds 1 + 1 + 6 = 8 bytes, since each of those characters is
    // three UTF-8 bytes.
    if (!content_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
              .computeStringSize(4, getContent());
    }
    if (noticeType_ != com.ai.marki.protobuf.WorkOrderPopupType.DEFAULT_WO_POPUP_TYPE.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
              .computeEnumSize(5, noticeType_);
    }
    if (orderCreator_ != null) {
      size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(6, getOrderCreator());
    }
    if (progressCreator_ != null) {
      size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(7, getProgressCreator());
    }
    if (originWorker_ != null) {
      size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(8, getOriginWorker());
    }
    if (worker_ != null) {
      size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(9, getWorker());
    }
    if (addTime_ != 0) {
      size += com.google.protobuf.CodedOutputStream
              .computeInt32Size(10, addTime_);
    }
    // Cached so that writing a nested or delimited message, which asks for the size before
    // writing, does not repeat the walk.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parse overload hands DEFAULT_INSTANCE to the library. The library creates a fresh
   * instance through NEW_MUTABLE_INSTANCE and fills it via MERGE_FROM_STREAM, and malformed input
   * surfaces as InvalidProtocolBufferException.
   */
  public static com.ai.marki.protobuf.WorkOrderNotificationInfo parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  /**
   * The registry is passed down to the sub-message reads in the decoder, so extensions of nested
   * types can be resolved.
   */
  public static com.ai.marki.protobuf.WorkOrderNotificationInfo parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.WorkOrderNotificationInfo parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.WorkOrderNotificationInfo parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  /**
   * Consumes the stream to its end as a single message. To read several messages from one stream,
   * use parseDelimitedFrom.
   */
  public static com.ai.marki.protobuf.WorkOrderNotificationInfo parseFrom(java.io.InputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.WorkOrderNotificationInfo parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length first and then exactly that many bytes, so messages written with a
   * length prefix can be read one after another. At a clean end of stream the library returns null
   * instead of a message.
   */
  public static com.ai.marki.protobuf.WorkOrderNotificationInfo parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.WorkOrderNotificationInfo parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads from the CodedInputStream's current position until its end or an end-group tag.
   */
  public static com.ai.marki.protobuf.WorkOrderNotificationInfo parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.WorkOrderNotificationInfo parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the default instance, so every field begins at zero, "", or absent.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Merges the prototype's set fields onto a fresh default builder. The builder's sub-message
   * fields start absent, so the prototype's sub-messages are adopted by reference.
   */
  public static Builder newBuilder(com.ai.marki.protobuf.WorkOrderNotificationInfo prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code WorkOrderNotificationInfo}
   */
  public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
                  com.ai.marki.protobuf.WorkOrderNotificationInfo, Builder> implements
          // @@protoc_insertion_point(builder_implements:WorkOrderNotificationInfo)
          com.ai.marki.protobuf.WorkOrderNotificationInfoOrBuilder {
    // Construct using com.ai.marki.protobuf.WorkOrderNotificationInfo.newBuilder()
    private Builder() {
      // The builder begins pointing at the shared immutable default, and copyOnWrite swaps in a
      // mutable copy before the first change so DEFAULT_INSTANCE itself is not altered.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *工单号
     * </pre>
     *
     * <code>int64 workOrderId = 1;</code>
     */
    @java.lang.Override
    public long getWorkOrderId() {
      // Reads go straight to the current instance without copying it.
      return instance.getWorkOrderId();
    }
    /**
     * <pre>
     *工单号
     * </pre>
     *
     * <code>int64 workOrderId = 1;</code>
     */
    public Builder setWorkOrderId(long value) {
      // copyOnWrite must come before the write. Without it, the change would land on an instance
      // already returned by build() or on DEFAULT_INSTANCE.
      copyOnWrite();
      instance.setWorkOrderId(value);
      return this;
    }
    /**
     * <pre>
     *工单号
     * </pre>
     *
     * <code>int64 workOrderId = 1;</code>
     */
    public Builder clearWorkOrderId() {
      copyOnWrite();
      // Resets to 0L, which drops field 1 from the next build's encoded form.
      instance.clearWorkOrderId();
      return this;
    }

    /**
     * <pre>
     *工单进度
     * </pre>
     *
     * <code>int64 progressId = 2;</code>
     */
    @java.lang.Override
    public long getProgressId() {
      return instance.getProgressId();
    }
    /**
     * <pre>
     *工单进度
     * </pre>
     *
     * <code>int64 progressId = 2;</code>
     */
    public Builder setProgressId(long value) {
      // Chained calls return this same builder, so several setters can be applied before one
      // build().
      copyOnWrite();
      instance.setProgressId(value);
      return this;
    }
    /**
     * <pre>
     *工单进度
     * </pre>
     *
     * <code>int64 progressId = 2;</code>
     */
    public Builder clearProgressId() {
      copyOnWrite();
      instance.clearProgressId();
      return this;
    }

    /**
     * <pre>
     *团队信息
     * </pre>
     *
     * <code>.TeamInfo teamInfo = 3;</code>
     */
    @java.lang.Override
    public boolean hasTeamInfo() {
      return instance.hasTeamInfo();
    }
    /**
     * <pre>
     *团队信息
     * </pre>
     *
     * <code>.TeamInfo teamInfo = 3;</code>
     */
    @java.lang.Override
    public com.ai.marki.protobuf.TeamInfo getTeamInfo() {
      return instance.getTeamInfo();
    }
    /**
     * <pre>
     *团队信息
     * </pre>
     *
     * <code>.TeamInfo teamInfo = 3;</code>
     */
    public Builder setTeamInfo(com.ai.marki.protobuf.TeamInfo value) {
      copyOnWrite();
      // A null value throws NullPointerException from the message setter after the copy has been
      // made, leaving the builder's field unchanged.
      instance.setTeamInfo(value);
      return this;
      }
    /**
     * <pre>
     *团队信息
     * </pre>
     *
     * <code>.TeamInfo teamInfo = 3;</code>
     */
    public Builder setTeamInfo(
            com.ai.marki.protobuf.TeamInfo.Builder builderForValue) {
      copyOnWrite();
      // The passed builder is built here; later edits to it do not reach this field.
      instance.setTeamInfo(builderForValue);
      return this;
    }
    /**
     * <pre>
     *团队信息
     * </pre>
     *
     * <code>.TeamInfo teamInfo = 3;</code>
     */
    public Builder mergeTeamInfo(com.ai.marki.protobuf.TeamInfo value) {
      copyOnWrite();
      // Follows the message's mergeTeamInfo rules: adopt when absent or default, field-wise merge
      // otherwise.
      instance.mergeTeamInfo(value);
      return this;
    }
    /**
     * <pre>
     *团队信息
     * </pre>
     *
     * <code>.TeamInfo teamInfo = 3;</code>
     */
    public Builder clearTeamInfo() {  copyOnWrite();
      // Afterward hasTeamInfo reports false and getTeamInfo returns the TeamInfo default.
      instance.clearTeamInfo();
      return this;
    }

    /**
     * <pre>
     *消息内容
     * </pre>
     *
     * <code>string content = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getContent() {
      return instance.getContent();
    }
    /**
     * <pre>
     *消息内容
     * </pre>
     *
     * <code>string content = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getContentBytes() {
      return instance.getContentBytes();
    }
    /**
     * <pre>
     *消息内容
     * </pre>
     *
     * <code>string content = 4;</code>
     */
    public Builder setContent(
            java.lang.String value) {
      copyOnWrite();
      // Null throws NullPointerException; an empty string clears field 4 from the encoding just as
      // clearContent does.
      instance.setContent(value);
      return this;
    }
    /**
     * <pre>
     *消息内容
     * </pre>
     *
     * <code>string content = 4;</code>
     */
    public Builder clearContent() {
      copyOnWrite();
      instance.clearContent();
      return this;
    }
    /**
     * <pre>
     *消息内容
     * </pre>
     *
     * <code>string content = 4;</code>
     */
    public Builder setContentBytes(
            com.google.protobuf.ByteString value) {
      copyOnWrite();
      // Invalid UTF-8 is rejected by the message setter and content stays as it was.
      instance.setContentBytes(value);
      return this;
    }

    /**
     * <code>.WorkOrderPopupType noticeType = 5;</code>
     */
    @java.lang.Override
    public int getNoticeTypeValue() {
      return instance.getNoticeTypeValue();
    }
    /**
     * <code>.WorkOrderPopupType noticeType = 5;</code>
     */
    public Builder setNoticeTypeValue(int value) {
      copyOnWrite();
      // No range check: an unknown number is kept and reads back as UNRECOGNIZED from
      // getNoticeType.
      instance.setNoticeTypeValue(value);
      return this;
    }
    /**
     * <code>.WorkOrderPopupType noticeType = 5;</code>
     */
    @java.lang.Override
    public com.ai.marki.protobuf.WorkOrderPopupType getNoticeType() {
      return instance.getNoticeType();
    }
    /**
     * <code>.WorkOrderPopupType noticeType = 5;</code>
     */
    public Builder setNoticeType(com.ai.marki.protobuf.WorkOrderPopupType value) {
      copyOnWrite();
      // The constant is reduced to its number before storage, matching how setNoticeTypeValue
      // stores the field.
      instance.setNoticeType(value);
      return this;
    }
    /**
     * <code>.WorkOrderPopupType noticeType = 5;</code>
     */
    public Builder clearNoticeType() {
      copyOnWrite();
      // Sets the stored number to 0.
      instance.clearNoticeType();
      return this;
    }

    /**
     * <pre>
     *工单创建者
     * </pre>
     *
     * <code>.UserBase orderCreator = 6;</code>
     */
    @java.lang.Override
    public boolean hasOrderCreator() {
      return instance.hasOrderCreator();
    }
    /**
     * <pre>
     *工单创建者
     * </pre>
     *
     * <code>.UserBase orderCreator = 6;</code>
     */
    @java.lang.Override
    public com.ai.marki.protobuf.UserBase getOrderCreator() {
      return instance.getOrderCreator();
    }
    /**
     * <pre>
     *工单创建者
     * </pre>
     *
     * <code>.UserBase orderCreator = 6;</code>
     */
    public Builder setOrderCreator(com.ai.marki.protobuf.UserBase value) {
      copyOnWrite();
      // Null throws NullPointerException from the message setter.
      instance.setOrderCreator(value);
      return this;
      }
    /**
     * <pre>
     *工单创建者
     * </pre>
     *
     * <code>.UserBase orderCreator = 6;</code>
     */
    public Builder setOrderCreator(
            com.ai.marki.protobuf.UserBase.Builder builderForValue) {
      copyOnWrite();
      instance.setOrderCreator(builderForValue);
      return this;
    }
    /**
     * <pre>
     *工单创建者
     * </pre>
     *
     * <code>.UserBase orderCreator = 6;</code>
     */
    public Builder mergeOrderCreator(com.ai.marki.protobuf.UserBase value) {
      copyOnWrite();
      // Merges into an existing creator field by field, or adopts the value if the field was
      // absent.
      instance.mergeOrderCreator(value);
      return this;
    }
    /**
     * <pre>
     *工单创建者
     * </pre>
     *
     * <code>.UserBase orderCreator = 6;</code>
     */
    public Builder clearOrderCreator() {  copyOnWrite();
      // Makes hasOrderCreator false; reads then return the UserBase default.
      instance.clearOrderCreator();
      return this;
    }

    /**
     * <pre>
     *进度创建者
     * </pre>
     *
     * <code>.UserBase progressCreator = 7;</code>
     */
    @java.lang.Override
    public boolean hasProgressCreator() {
      return instance.hasProgressCreator();
    }
    /**
     * <pre>
     *进度创建者
     * </pre>
     *
     * <code>.UserBase progressCreator = 7;</code>
     */
    @java.lang.Override
    public com.ai.marki.protobuf.UserBase getProgressCreator() {
      return instance.getProgressCreator();
    }
    /**
     * <pre>
     *进度创建者
     * </pre>
     *
     * <code>.UserBase progressCreator = 7;</code>
     */
    public Builder setProgressCreator(com.ai.marki.protobuf.UserBase value) {
      copyOnWrite();
      // Replaces any previous progress creator entirely.
      instance.setProgressCreator(value);
      return this;
      }
    /**
     * <pre>
     *进度创建者
     * </pre>
     *
     * <code>.UserBase progressCreator = 7;</code>
     */
    public Builder setProgressCreator(
            com.ai.marki.protobuf.UserBase.Builder builderForValue) {
      copyOnWrite();
      instance.setProgressCreator(builderForValue);
      return this;
    }
    /**
     * <pre>
     *进度创建者
     * </pre>
     *
     * <code>.UserBase progressCreator = 7;</code>
     */
    public Builder mergeProgressCreator(com.ai.marki.protobuf.UserBase value) {
      copyOnWrite();
      // Same adopt-or-merge behavior as the other merge methods.
      instance.mergeProgressCreator(value);
      return this;
    }
    /**
     * <pre>
     *进度创建者
     * </pre>
     *
     * <code>.UserBase progressCreator = 7;</code>
     */
    public Builder clearProgressCreator() {  copyOnWrite();
      instance.clearProgressCreator();
      return this;
    }

    /**
     * <pre>
     *原执行人
     * </pre>
     *
     * <code>.UserBase originWorker = 8;</code>
     */
    @java.lang.Override
    public boolean hasOriginWorker() {
      return instance.hasOriginWorker();
    }
    /**
     * <pre>
     *原执行人
     * </pre>
     *
     * <code>.UserBase originWorker = 8;</code>
     */
    @java.lang.Override
    public com.ai.marki.protobuf.UserBase getOriginWorker() {
      return instance.getOriginWorker();
    }
    /**
     * <pre>
     *原执行人
     * </pre>
     *
     * <code>.UserBase originWorker = 8;</code>
     */
    public Builder setOriginWorker(com.ai.marki.protobuf.UserBase value) {
      copyOnWrite();
      // Null throws; the rest of the builder is untouched.
      instance.setOriginWorker(value);
      return this;
      }
    /**
     * <pre>
     *原执行人
     * </pre>
     *
     * <code>.UserBase originWorker = 8;</code>
     */
    public Builder setOriginWorker(
            com.ai.marki.protobuf.UserBase.Builder builderForValue) {
      copyOnWrite();
      instance.setOriginWorker(builderForValue);
      return this;
    }
    /**
     * <pre>
     *原执行人
     * </pre>
     *
     * <code>.UserBase originWorker = 8;</code>
     */
    public Builder mergeOriginWorker(com.ai.marki.protobuf.UserBase value) {
      copyOnWrite();
      // Combines the incoming fields with any originWorker already present.
      instance.mergeOriginWorker(value);
      return this;
    }
    /**
     * <pre>
     *原执行人
     * </pre>
     *
     * <code>.UserBase originWorker = 8;</code>
     */
    public Builder clearOriginWorker() {  copyOnWrite();
      instance.clearOriginWorker();
      return this;
    }

    /**
     * <pre>
     *新执行人
     * </pre>
     *
     * <code>.UserBase worker = 9;</code>
     */
    @java.lang.Override
    public boolean hasWorker() {
      return instance.hasWorker();
    }
    /**
     * <pre>
     *新执行人
     * </pre>
     *
     * <code>.UserBase worker = 9;</code>
     */
    @java.lang.Override
    public com.ai.marki.protobuf.UserBase getWorker() {
      return instance.getWorker();
    }
    /**
     * <pre>
     *新执行人
     * </pre>
     *
     * <code>.UserBase worker = 9;</code>
     */
    public Builder setWorker(com.ai.marki.protobuf.UserBase value) {
      copyOnWrite();
      // Stores the given message for the new worker field; originWorker is unaffected.
      instance.setWorker(value);
      return this;
      }
    /**
     * <pre>
     *新执行人
     * </pre>
     *
     * <code>.UserBase worker = 9;</code>
     */
    public Builder setWorker(
            com.ai.marki.protobuf.UserBase.Builder builderForValue) {
      copyOnWrite();
      instance.setWorker(builderForValue);
      return this;
    }
    /**
     * <pre>
     *新执行人
     * </pre>
     *
     * <code>.UserBase worker = 9;</code>
     */
    public Builder mergeWorker(com.ai.marki.protobuf.UserBase value) {
      copyOnWrite();
      // Adopts the value if worker is absent, otherwise merges field by field.
      instance.mergeWorker(value);
      return this;
    }
    /**
     * <pre>
     *新执行人
     * </pre>
     *
     * <code>.UserBase worker = 9;</code>
     */
    public Builder clearWorker() {  copyOnWrite();
      // Returns worker to absent so it is left out of the encoding.
      instance.clearWorker();
      return this;
    }

    /**
     * <pre>
     *添加时间
     * </pre>
     *
     * <code>int32 addTime = 10;</code>
     */
    @java.lang.Override
    public int getAddTime() {
      return instance.getAddTime();
    }
    /**
     * <pre>
     *添加时间
     * </pre>
     *
     * <code>int32 addTime = 10;</code>
     */
    public Builder setAddTime(int value) {
      copyOnWrite();
      // Any int is accepted; 0 is treated as unset and omitted from the encoded bytes.
      instance.setAddTime(value);
      return this;
    }
    /**
     * <pre>
     *添加时间
     * </pre>
     *
     * <code>int32 addTime = 10;</code>
     */
    public Builder clearAddTime() {
      copyOnWrite();
      // Sets addTime back to 0.
      instance.clearAddTime();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:WorkOrderNotificationInfo)
  }
  /**
   * Single entry point the lite runtime calls for instance creation, builders, copying, parsing
   * and parser lookup. The case is chosen by method, and arg0 and arg1 are cast differently per
   * case.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Fresh mutable instance with default values, used as the target that parsing and
        // copyOnWrite fill in.
        return new com.ai.marki.protobuf.WorkOrderNotificationInfo();
      }
      case IS_INITIALIZED: {
        // A non-null result counts as initialized; no field is checked here, so every instance
        // passes.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // No field holds a list or map, so there is nothing to freeze and null is returned.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // Copies or merges other into this through the visitor. For scalar fields, each call
        // passes "is set" flags computed as non-zero or non-empty, and the visitor chooses the
        // resulting value; sub-message fields pass both references to visitMessage.
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        com.ai.marki.protobuf.WorkOrderNotificationInfo other =
            (com.ai.marki.protobuf.WorkOrderNotificationInfo) arg1;
        workOrderId_ = visitor.visitLong(workOrderId_ != 0L, workOrderId_,
            other.workOrderId_ != 0L, other.workOrderId_);
        progressId_ = visitor.visitLong(progressId_ != 0L, progressId_,
            other.progressId_ != 0L, other.progressId_);
        teamInfo_ = visitor.visitMessage(teamInfo_, other.teamInfo_);
        content_ = visitor.visitString(!content_.isEmpty(), content_,
            !other.content_.isEmpty(), other.content_);
        // Here the enum's presence is tested against 0.
        noticeType_ = visitor.visitInt(noticeType_ != 0, noticeType_,
            other.noticeType_ != 0, other.noticeType_);
        orderCreator_ = visitor.visitMessage(orderCreator_, other.orderCreator_);
        progressCreator_ = visitor.visitMessage(progressCreator_, other.progressCreator_);
        originWorker_ = visitor.visitMessage(originWorker_, other.originWorker_);
        worker_ = visitor.visitMessage(worker_, other.worker_);
        addTime_ = visitor.visitInt(addTime_ != 0, addTime_,
            other.addTime_ != 0, other.addTime_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          // Reads one tag at a time until the end of input or an end-group tag sets done.
          boolean done = false;
          while (!done) {
            // Each tag is field number << 3 | wire type, and readTag yields 0 at end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // 8 = field 1 with varint wire type. If the field repeats in the input, the last
              // value read wins.
              case 8: {
                workOrderId_ = input.readInt64();
                break;
              }
              // 16 = field 2, varint.
              case 16: {
                progressId_ = input.readInt64();
                break;
              }
              case 26: {
                // An already present sub-message is merged with the one read
                com.ai.marki.protobuf.TeamInfo.Builder subBuilder = null;
                if (teamInfo_ != null) {
                  subBuilder = teamInfo_.toBuilder();
                }
                teamInfo_ = input.readMessage(com.ai.marki.protobuf.TeamInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(teamInfo_);
                  teamInfo_ = subBuilder.buildPartial();
                }
                break;
              }
              case 34: {
                // Invalid UTF-8 in field 4 throws InvalidProtocolBufferException, which is caught
                // below.
                content_ = input.readStringRequireUtf8();
                break;
              }
              case 40: {
                // The raw number is stored with no check against the known constants.
                noticeType_ = input.readEnum();
                break;
              }
              // 50 = field 6, length-delimited. If field 6 appears twice in the input, the second
              // copy is merged into the first rather than replacing it.
              case 50: {
                com.ai.marki.protobuf.UserBase.Builder subBuilder = null;
                if (orderCreator_ != null) {
                  subBuilder = orderCreator_.toBuilder();
                }
                orderCreator_ = input.readMessage(com.ai.marki.protobuf.UserBase.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(orderCreator_);
                  orderCreator_ = subBuilder.buildPartial();
                }
                break;
              }
              // 58 = field 7, with the same merge-on-repeat handling.
              case 58: {
                com.ai.marki.protobuf.UserBase.Builder subBuilder = null;
                if (progressCreator_ != null) {
                  subBuilder = progressCreator_.toBuilder();
                }
                progressCreator_ = input.readMessage(com.ai.marki.protobuf.UserBase.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(progressCreator_);
                  progressCreator_ = subBuilder.buildPartial();
                }
                break;
              }
              // 66 = field 8, with the same merge-on-repeat handling.
              case 66: {
                com.ai.marki.protobuf.UserBase.Builder subBuilder = null;
                if (originWorker_ != null) {
                  subBuilder = originWorker_.toBuilder();
                }
                originWorker_ = input.readMessage(com.ai.marki.protobuf.UserBase.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(originWorker_);
                  originWorker_ = subBuilder.buildPartial();
                }
                break;
              }
              // 74 = field 9, with the same merge-on-repeat handling.
              case 74: {
                com.ai.marki.protobuf.UserBase.Builder subBuilder = null;
                if (worker_ != null) {
                  subBuilder = worker_.toBuilder();
                }
                worker_ = input.readMessage(com.ai.marki.protobuf.UserBase.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(worker_);
                  worker_ = subBuilder.buildPartial();
                }
                break;
              }
              case 80: {
                // 80 = field 10, varint; readInt32 keeps the low 32 bits of the value.
                addTime_ = input.readInt32();
                break;
              }
              // Unknown field numbers or wire types are skipped and not kept, so they are lost on
              // re-encoding. skipField returns false for an end-group tag, which ends the loop.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Attaches this partly filled message before rethrowing. The exception is wrapped in
          // RuntimeException because dynamicMethod declares no checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Any other IOException becomes an InvalidProtocolBufferException carrying the same
          // message, then is wrapped the same way.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // Reached directly or by fall-through after a completed stream merge. In both cases the
        // return value is DEFAULT_INSTANCE, and the parsed values stay in this.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation reads the volatile once, then re-checks inside the class
        // lock, so only one parser is created even when threads race.
        com.google.protobuf.Parser<com.ai.marki.protobuf.WorkOrderNotificationInfo> parser = PARSER;
        if (parser == null) {
          synchronized (com.ai.marki.protobuf.WorkOrderNotificationInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.ai.marki.protobuf.WorkOrderNotificationInfo>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default: {
        // Any MethodToInvoke not handled above ends here.
        throw new UnsupportedOperationException();
      }
    }
  }


  // @@protoc_insertion_point(class_scope:WorkOrderNotificationInfo)
  private static final com.ai.marki.protobuf.WorkOrderNotificationInfo DEFAULT_INSTANCE;
  static {
    // The static initializer builds and freezes the shared default before any static method can
    // run, so parse and newBuilder can rely on it.
    DEFAULT_INSTANCE = new WorkOrderNotificationInfo();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static com.ai.marki.protobuf.WorkOrderNotificationInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile so a parser published by one thread is seen fully built by others.
   */
  private static volatile com.google.protobuf.Parser<WorkOrderNotificationInfo> PARSER;

  public static com.google.protobuf.Parser<WorkOrderNotificationInfo> parser() {
    // Goes through getParserForType, which reaches the GET_PARSER case and its lazy
    // initialization.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
