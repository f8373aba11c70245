package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds one progress entry of a work order, with proto3 rules. Scalar and enum fields equal to
 * zero (or to their default constant) are never written and read back as zero, so unset and zero
 * cannot be told apart. Only creator, originWorker and worker track presence, through a non-null
 * reference. All setters are private, and the Builder calls them on its own copy.
 */
public final class WorkOrderProgressInfo extends
        GeneratedMessageLite<WorkOrderProgressInfo, WorkOrderProgressInfo.Builder> implements
        WorkOrderProgressInfoOrBuilder {
  /**
   * Strings and lists start as "" and shared empty lists, never null. This is why getters, writeTo
   * and getSerializedSize call isEmpty() and size() without null checks.
   */
  private WorkOrderProgressInfo() {
    content_ = "";
    images_ = emptyProtobufList();
    attachs_ = emptyProtobufList();
    media_ = emptyProtobufList();
  }
  /**
   * bitField0_ is not set by any setter here. It is only OR-ed together during a visitor merge.
   */
  private int bitField0_;
  public static final int ID_FIELD_NUMBER = 1;
  private long id_;
  /**
   * <pre>
   *进度id
   * </pre>
   *
   * <code>int64 id = 1;</code>
   */
  public long getId() {
    return id_;
  }
  /**
   * <pre>
   *进度id
   * </pre>
   *
   * <code>int64 id = 1;</code>
   */
  private void setId(long value) {
    
    id_ = value;
  }
  /**
   * <pre>
   *进度id
   * </pre>
   *
   * <code>int64 id = 1;</code>
   */
  private void clearId() {
    
    id_ = 0L;
  }

  public static final int WORKORDERID_FIELD_NUMBER = 2;
  private long workOrderId_;
  /**
   * <pre>
   *工单id
   * </pre>
   *
   * <code>int64 workOrderId = 2;</code>
   */
  public long getWorkOrderId() {
    return workOrderId_;
  }
  /**
   * <pre>
   *工单id
   * </pre>
   *
   * <code>int64 workOrderId = 2;</code>
   */
  private void setWorkOrderId(long value) {
    
    workOrderId_ = value;
  }
  /**
   * <pre>
   *工单id
   * </pre>
   *
   * <code>int64 workOrderId = 2;</code>
   */
  private void clearWorkOrderId() {
    
    workOrderId_ = 0L;
  }

  public static final int PROGRESSTYPE_FIELD_NUMBER = 3;
  private int progressType_;
  /**
   * <pre>
   *进度类型
   * </pre>
   *
   * <code>EWorkOrderProgressType progressType = 3;</code>
   */
  public int getProgressTypeValue() {
    return progressType_;
  }
  /**
   * <pre>
   *进度类型
   * </pre>
   *
   * <code>EWorkOrderProgressType progressType = 3;</code>
   */
  public com.ai.marki.protobuf.EWorkOrderProgressType getProgressType() {
    // forNumber returns null for a number this enum has no constant for, and that maps to
    // UNRECOGNIZED. progressType_ keeps the raw number, so getProgressTypeValue and serialisation
    // still carry it.
    com.ai.marki.protobuf.EWorkOrderProgressType result = com.ai.marki.protobuf.EWorkOrderProgressType.forNumber(progressType_);
    return result == null ? com.ai.marki.protobuf.EWorkOrderProgressType.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   *进度类型
   * </pre>
   *
   * <code>EWorkOrderProgressType progressType = 3;</code>
   */
  private void setProgressTypeValue(int value) {
      // Accepts any int without a check. This is the only setter that can store a number the enum
      // lacks.
      progressType_ = value;
  }
  /**
   * <pre>
   *进度类型
   * </pre>
   *
   * <code>EWorkOrderProgressType progressType = 3;</code>
   */
  private void setProgressType(com.ai.marki.protobuf.EWorkOrderProgressType value) {
    // Null is rejected. To reset the field use clearProgressType, which stores 0.
    if (value == null) {
      throw new NullPointerException();
    }
    
    progressType_ = value.getNumber();
  }
  /**
   * <pre>
   *进度类型
   * </pre>
   *
   * <code>EWorkOrderProgressType progressType = 3;</code>
   */
  private void clearProgressType() {
    
    progressType_ = 0;
  }

  public static final int UID_FIELD_NUMBER = 4;
  private long uid_;
  /**
   * <pre>
   *创建人id
   * </pre>
   *
   * <code>int64 uid = 4;</code>
   */
  public long getUid() {
    return uid_;
  }
  /**
   * <pre>
   *创建人id
   * </pre>
   *
   * <code>int64 uid = 4;</code>
   */
  private void setUid(long value) {
    
    uid_ = value;
  }
  /**
   * <pre>
   *创建人id
   * </pre>
   *
   * <code>int64 uid = 4;</code>
   */
  private void clearUid() {
    
    uid_ = 0L;
  }

  public static final int CREATOR_FIELD_NUMBER = 5;
  private UserBase creator_;
  /**
   * <pre>
   *创建人
   * </pre>
   *
   * <code>UserBase creator = 5;</code>
   */
  public boolean hasCreator() {
    // Presence means the reference is non-null. A field set to an empty UserBase still counts as
    // present and is written as a zero-length field 5.
    return creator_ != null;
  }
  /**
   * <pre>
   *创建人
   * </pre>
   *
   * <code>UserBase creator = 5;</code>
   */
  public UserBase getCreator() {
    // Never returns null. An absent field yields the shared default instance, so only hasCreator
    // can tell absent from empty.
    return creator_ == null ? UserBase.getDefaultInstance() : creator_;
  }
  /**
   * <pre>
   *创建人
   * </pre>
   *
   * <code>UserBase creator = 5;</code>
   */
  private void setCreator(UserBase value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The UserBase is stored by reference.
    creator_ = value;
    
    }
  /**
   * <pre>
   *创建人
   * </pre>
   *
   * <code>UserBase creator = 5;</code>
   */
  private void setCreator(
      UserBase.Builder builderForValue) {
    // The builder is built at this moment. Later changes to that builder do not reach this field.
    creator_ = builderForValue.build();
    
  }
  /**
   * <pre>
   *创建人
   * </pre>
   *
   * <code>UserBase creator = 5;</code>
   */
  private void mergeCreator(UserBase value) {
    // A merge only happens over a real value. If the field is absent or still the shared default
    // instance, value is stored as it is. Otherwise the fields set in value are merged onto a
    // builder copy of the current one, and the result replaces it.
    if (creator_ != null &&
        creator_ != UserBase.getDefaultInstance()) {
      creator_ =
        UserBase.newBuilder(creator_).mergeFrom(value).buildPartial();
    } else {
      creator_ = value;
    }
    
  }
  /**
   * <pre>
   *创建人
   * </pre>
   *
   * <code>UserBase creator = 5;</code>
   */
  private void clearCreator() {  creator_ = null;
    
  }

  public static final int ORIGINWORKERUID_FIELD_NUMBER = 6;
  private long originWorkerUid_;
  /**
   * <pre>
   *--------------------转交人相关--------------------
   *原转交人id
   * </pre>
   *
   * <code>int64 originWorkerUid = 6;</code>
   */
  public long getOriginWorkerUid() {
    return originWorkerUid_;
  }
  /**
   * <pre>
   *--------------------转交人相关--------------------
   *原转交人id
   * </pre>
   *
   * <code>int64 originWorkerUid = 6;</code>
   */
  private void setOriginWorkerUid(long value) {
    
    originWorkerUid_ = value;
  }
  /**
   * <pre>
   *--------------------转交人相关--------------------
   *原转交人id
   * </pre>
   *
   * <code>int64 originWorkerUid = 6;</code>
   */
  private void clearOriginWorkerUid() {
    
    originWorkerUid_ = 0L;
  }

  public static final int ORIGINWORKER_FIELD_NUMBER = 7;
  private UserBase originWorker_;
  /**
   * <pre>
   *原转交人
   * </pre>
   *
   * <code>UserBase originWorker = 7;</code>
   */
  public boolean hasOriginWorker() {
    return originWorker_ != null;
  }
  /**
   * <pre>
   *原转交人
   * </pre>
   *
   * <code>UserBase originWorker = 7;</code>
   */
  public UserBase getOriginWorker() {
    return originWorker_ == null ? UserBase.getDefaultInstance() : originWorker_;
  }
  /**
   * <pre>
   *原转交人
   * </pre>
   *
   * <code>UserBase originWorker = 7;</code>
   */
  private void setOriginWorker(UserBase value) {
    if (value == null) {
      throw new NullPointerException();
    }
    originWorker_ = value;
    
    }
  /**
   * <pre>
   *原转交人
   * </pre>
   *
   * <code>UserBase originWorker = 7;</code>
   */
  private void setOriginWorker(
      UserBase.Builder builderForValue) {
    originWorker_ = builderForValue.build();
    
  }
  /**
   * <pre>
   *原转交人
   * </pre>
   *
   * <code>UserBase originWorker = 7;</code>
   */
  private void mergeOriginWorker(UserBase value) {
    // Same merge rule as mergeCreator, applied to originWorker_.
    if (originWorker_ != null &&
        originWorker_ != UserBase.getDefaultInstance()) {
      originWorker_ =
        UserBase.newBuilder(originWorker_).mergeFrom(value).buildPartial();
    } else {
      originWorker_ = value;
    }
    
  }
  /**
   * <pre>
   *原转交人
   * </pre>
   *
   * <code>UserBase originWorker = 7;</code>
   */
  private void clearOriginWorker() {  originWorker_ = null;
    
  }

  public static final int WORKERUID_FIELD_NUMBER = 8;
  private long workerUid_;
  /**
   * <pre>
   *转交人id
   * </pre>
   *
   * <code>int64 workerUid = 8;</code>
   */
  public long getWorkerUid() {
    return workerUid_;
  }
  /**
   * <pre>
   *转交人id
   * </pre>
   *
   * <code>int64 workerUid = 8;</code>
   */
  private void setWorkerUid(long value) {
    
    workerUid_ = value;
  }
  /**
   * <pre>
   *转交人id
   * </pre>
   *
   * <code>int64 workerUid = 8;</code>
   */
  private void clearWorkerUid() {
    
    workerUid_ = 0L;
  }

  public static final int WORKER_FIELD_NUMBER = 9;
  private UserBase worker_;
  /**
   * <pre>
   *转交人
   * </pre>
   *
   * <code>UserBase worker = 9;</code>
   */
  public boolean hasWorker() {
    return worker_ != null;
  }
  /**
   * <pre>
   *转交人
   * </pre>
   *
   * <code>UserBase worker = 9;</code>
   */
  public UserBase getWorker() {
    return worker_ == null ? UserBase.getDefaultInstance() : worker_;
  }
  /**
   * <pre>
   *转交人
   * </pre>
   *
   * <code>UserBase worker = 9;</code>
   */
  private void setWorker(UserBase value) {
    if (value == null) {
      throw new NullPointerException();
    }
    worker_ = value;
    
    }
  /**
   * <pre>
   *转交人
   * </pre>
   *
   * <code>UserBase worker = 9;</code>
   */
  private void setWorker(
      UserBase.Builder builderForValue) {
    worker_ = builderForValue.build();
    
  }
  /**
   * <pre>
   *转交人
   * </pre>
   *
   * <code>UserBase worker = 9;</code>
   */
  private void mergeWorker(UserBase value) {
    // Same merge rule as mergeCreator, applied to worker_.
    if (worker_ != null &&
        worker_ != UserBase.getDefaultInstance()) {
      worker_ =
        UserBase.newBuilder(worker_).mergeFrom(value).buildPartial();
    } else {
      worker_ = value;
    }
    
  }
  /**
   * <pre>
   *转交人
   * </pre>
   *
   * <code>UserBase worker = 9;</code>
   */
  private void clearWorker() {  worker_ = null;
    
  }

  public static final int CONTENT_FIELD_NUMBER = 10;
  private String content_;
  /**
   * <pre>
   *文字描述
   * </pre>
   *
   * <code>string content = 10;</code>
   */
  public String getContent() {
    return content_;
  }
  /**
   * <pre>
   *文字描述
   * </pre>
   *
   * <code>string content = 10;</code>
   */
  public ByteString
      getContentBytes() {
    // Builds a new ByteString from the String on every call. Nothing is cached.
    return ByteString.copyFromUtf8(content_);
  }
  /**
   * <pre>
   *文字描述
   * </pre>
   *
   * <code>string content = 10;</code>
   */
  private void setContent(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    content_ = value;
  }
  /**
   * <pre>
   *文字描述
   * </pre>
   *
   * <code>string content = 10;</code>
   */
  private void setContentBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects bytes that are not valid UTF-8, so content_ always re-encodes to the same bytes.
    checkByteStringIsUtf8(value);
    
    content_ = value.toStringUtf8();
  }
  /**
   * <pre>
   *文字描述
   * </pre>
   *
   * <code>string content = 10;</code>
   */
  private void clearContent() {
    
    // The default instance's content is "", which matches the starting value set in the
    // constructor.
    content_ = getDefaultInstance().getContent();
  }

  public static final int IMAGES_FIELD_NUMBER = 11;
  private Internal.ProtobufList<String> images_;
  /**
   * <pre>
   *图片
   * </pre>
   *
   * <code>repeated string images = 11;</code>
   */
  public java.util.List<String>
      getImagesList() {
    // Returns the internal list itself, not a copy. Once MAKE_IMMUTABLE has run, writes through
    // this reference throw instead of changing the message.
    return images_;
  }
  /**
   * <pre>
   *图片
   * </pre>
   *
   * <code>repeated string images = 11;</code>
   */
  public int getImagesCount() {
    return images_.size();
  }
  /**
   * <pre>
   *图片
   * </pre>
   *
   * <code>repeated string images = 11;</code>
   */
  public String getImages(int index) {
    return images_.get(index);
  }
  /**
   * <pre>
   *图片
   * </pre>
   *
   * <code>repeated string images = 11;</code>
   */
  public ByteString
      getImagesBytes(int index) {
    return ByteString.copyFromUtf8(
        images_.get(index));
  }
  /**
   * Copy-on-write. The lists start as the shared immutable empty list and are frozen by
   * MAKE_IMMUTABLE, so the first write takes a private copy. A list that is already modifiable is
   * written in place.
   */
  private void ensureImagesIsMutable() {
    if (!images_.isModifiable()) {
      images_ = mutableCopy(images_);
    }
  }
  /**
   * <pre>
   *图片
   * </pre>
   *
   * <code>repeated string images = 11;</code>
   */
  private void setImages(
      int index, String value) {
    // Null is rejected before the list is copied, so a failed call leaves images_ untouched.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureImagesIsMutable();
    // index must be in 0..size-1, and set never grows the list.
    images_.set(index, value);
  }
  /**
   * <pre>
   *图片
   * </pre>
   *
   * <code>repeated string images = 11;</code>
   */
  private void addImages(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureImagesIsMutable();
    images_.add(value);
  }
  /**
   * <pre>
   *图片
   * </pre>
   *
   * <code>repeated string images = 11;</code>
   */
  private void addAllImages(
      Iterable<String> values) {
    // The list is made mutable first because addAll writes straight into images_.
    ensureImagesIsMutable();
    AbstractMessageLite.addAll(
        values, images_);
  }
  /**
   * <pre>
   *图片
   * </pre>
   *
   * <code>repeated string images = 11;</code>
   */
  private void clearImages() {
    // The shared empty list is swapped in rather than clearing in place. This way a list still
    // referenced by another instance is never emptied under it.
    images_ = emptyProtobufList();
  }
  /**
   * <pre>
   *图片
   * </pre>
   *
   * <code>repeated string images = 11;</code>
   */
  private void addImagesBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Same UTF-8 rule as setContentBytes. It is checked before the list is copied, so a bad value
    // changes nothing.
    checkByteStringIsUtf8(value);
    ensureImagesIsMutable();
    images_.add(value.toStringUtf8());
  }

  public static final int ADDTIME_FIELD_NUMBER = 12;
  /**
   * Encoded as int32, where a negative value is sign-extended to 10 varint bytes. For example, -1
   * costs 11 bytes with the tag, while 0 is not written at all.
   */
  private int addTime_;
  /**
   * <pre>
   *创建时间
   * </pre>
   *
   * <code>int32 addTime = 12;</code>
   */
  public int getAddTime() {
    return addTime_;
  }
  /**
   * <pre>
   *创建时间
   * </pre>
   *
   * <code>int32 addTime = 12;</code>
   */
  private void setAddTime(int value) {
    
    addTime_ = value;
  }
  /**
   * <pre>
   *创建时间
   * </pre>
   *
   * <code>int32 addTime = 12;</code>
   */
  private void clearAddTime() {
    
    addTime_ = 0;
  }

  public static final int ORIGINWORKORDERSTATUS_FIELD_NUMBER = 13;
  private int originWorkOrderStatus_;
  /**
   * <pre>
   *进度发出前/原始工单状态
   * </pre>
   *
   * <code>EWorkOrderStatus originWorkOrderStatus = 13;</code>
   */
  public int getOriginWorkOrderStatusValue() {
    return originWorkOrderStatus_;
  }
  /**
   * <pre>
   *进度发出前/原始工单状态
   * </pre>
   *
   * <code>EWorkOrderStatus originWorkOrderStatus = 13;</code>
   */
  public com.ai.marki.protobuf.EWorkOrderStatus getOriginWorkOrderStatus() {
    com.ai.marki.protobuf.EWorkOrderStatus result = com.ai.marki.protobuf.EWorkOrderStatus.forNumber(originWorkOrderStatus_);
    return result == null ? com.ai.marki.protobuf.EWorkOrderStatus.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   *进度发出前/原始工单状态
   * </pre>
   *
   * <code>EWorkOrderStatus originWorkOrderStatus = 13;</code>
   */
  private void setOriginWorkOrderStatusValue(int value) {
      originWorkOrderStatus_ = value;
  }
  /**
   * <pre>
   *进度发出前/原始工单状态
   * </pre>
   *
   * <code>EWorkOrderStatus originWorkOrderStatus = 13;</code>
   */
  private void setOriginWorkOrderStatus(com.ai.marki.protobuf.EWorkOrderStatus value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    originWorkOrderStatus_ = value.getNumber();
  }
  /**
   * <pre>
   *进度发出前/原始工单状态
   * </pre>
   *
   * <code>EWorkOrderStatus originWorkOrderStatus = 13;</code>
   */
  private void clearOriginWorkOrderStatus() {
    
    originWorkOrderStatus_ = 0;
  }

  public static final int WORKORDERSTATUS_FIELD_NUMBER = 14;
  private int workOrderStatus_;
  /**
   * <pre>
   *相关工单状态
   * </pre>
   *
   * <code>EWorkOrderStatus workOrderStatus = 14;</code>
   */
  public int getWorkOrderStatusValue() {
    return workOrderStatus_;
  }
  /**
   * <pre>
   *相关工单状态
   * </pre>
   *
   * <code>EWorkOrderStatus workOrderStatus = 14;</code>
   */
  public com.ai.marki.protobuf.EWorkOrderStatus getWorkOrderStatus() {
    com.ai.marki.protobuf.EWorkOrderStatus result = com.ai.marki.protobuf.EWorkOrderStatus.forNumber(workOrderStatus_);
    return result == null ? com.ai.marki.protobuf.EWorkOrderStatus.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   *相关工单状态
   * </pre>
   *
   * <code>EWorkOrderStatus workOrderStatus = 14;</code>
   */
  private void setWorkOrderStatusValue(int value) {
      workOrderStatus_ = value;
  }
  /**
   * <pre>
   *相关工单状态
   * </pre>
   *
   * <code>EWorkOrderStatus workOrderStatus = 14;</code>
   */
  private void setWorkOrderStatus(com.ai.marki.protobuf.EWorkOrderStatus value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    workOrderStatus_ = value.getNumber();
  }
  /**
   * <pre>
   *相关工单状态
   * </pre>
   *
   * <code>EWorkOrderStatus workOrderStatus = 14;</code>
   */
  private void clearWorkOrderStatus() {
    
    workOrderStatus_ = 0;
  }

  public static final int ORIGINWORKERTEAMID_FIELD_NUMBER = 15;
  private long originWorkerTeamId_;
  /**
   * <pre>
   *原生集团id
   * </pre>
   *
   * <code>int64 originWorkerTeamId = 15;</code>
   */
  public long getOriginWorkerTeamId() {
    return originWorkerTeamId_;
  }
  /**
   * <pre>
   *原生集团id
   * </pre>
   *
   * <code>int64 originWorkerTeamId = 15;</code>
   */
  private void setOriginWorkerTeamId(long value) {
    
    originWorkerTeamId_ = value;
  }
  /**
   * <pre>
   *原生集团id
   * </pre>
   *
   * <code>int64 originWorkerTeamId = 15;</code>
   */
  private void clearOriginWorkerTeamId() {
    
    originWorkerTeamId_ = 0L;
  }

  public static final int WORKERTEAMID_FIELD_NUMBER = 16;
  private long workerTeamId_;
  /**
   * <pre>
   *推送进度时的集团id
   * </pre>
   *
   * <code>int64 workerTeamId = 16;</code>
   */
  public long getWorkerTeamId() {
    return workerTeamId_;
  }
  /**
   * <pre>
   *推送进度时的集团id
   * </pre>
   *
   * <code>int64 workerTeamId = 16;</code>
   */
  private void setWorkerTeamId(long value) {
    
    workerTeamId_ = value;
  }
  /**
   * <pre>
   *推送进度时的集团id
   * </pre>
   *
   * <code>int64 workerTeamId = 16;</code>
   */
  private void clearWorkerTeamId() {
    
    workerTeamId_ = 0L;
  }

  public static final int ORIGINENDTIME_FIELD_NUMBER = 17;
  /**
   * Same int32 encoding as addTime_: negative values cost 10 value bytes, and 0 is not written.
   */
  private int originEndTime_;
  /**
   * <pre>
   *原截止时间
   * </pre>
   *
   * <code>int32 originEndTime = 17;</code>
   */
  public int getOriginEndTime() {
    return originEndTime_;
  }
  /**
   * <pre>
   *原截止时间
   * </pre>
   *
   * <code>int32 originEndTime = 17;</code>
   */
  private void setOriginEndTime(int value) {
    
    originEndTime_ = value;
  }
  /**
   * <pre>
   *原截止时间
   * </pre>
   *
   * <code>int32 originEndTime = 17;</code>
   */
  private void clearOriginEndTime() {
    
    originEndTime_ = 0;
  }

  public static final int ENDTIME_FIELD_NUMBER = 18;
  private int endTime_;
  /**
   * <pre>
   *截止时间
   * </pre>
   *
   * <code>int32 endTime = 18;</code>
   */
  public int getEndTime() {
    return endTime_;
  }
  /**
   * <pre>
   *截止时间
   * </pre>
   *
   * <code>int32 endTime = 18;</code>
   */
  private void setEndTime(int value) {
    
    endTime_ = value;
  }
  /**
   * <pre>
   *截止时间
   * </pre>
   *
   * <code>int32 endTime = 18;</code>
   */
  private void clearEndTime() {
    
    endTime_ = 0;
  }

  public static final int ATTACHS_FIELD_NUMBER = 19;
  private Internal.ProtobufList<AttachInfo> attachs_;
  /**
   * <pre>
   *项目附加文件
   * </pre>
   *
   * <code>repeated AttachInfo attachs = 19;</code>
   */
  public java.util.List<AttachInfo> getAttachsList() {
    return attachs_;
  }
  /**
   * <pre>
   *项目附加文件
   * </pre>
   *
   * <code>repeated AttachInfo attachs = 19;</code>
   */
  public java.util.List<? extends AttachInfoOrBuilder>
      getAttachsOrBuilderList() {
    // The same list object, seen through the OrBuilder type. No copy is made.
    return attachs_;
  }
  /**
   * <pre>
   *项目附加文件
   * </pre>
   *
   * <code>repeated AttachInfo attachs = 19;</code>
   */
  public int getAttachsCount() {
    return attachs_.size();
  }
  /**
   * <pre>
   *项目附加文件
   * </pre>
   *
   * <code>repeated AttachInfo attachs = 19;</code>
   */
  public AttachInfo getAttachs(int index) {
    return attachs_.get(index);
  }
  /**
   * <pre>
   *项目附加文件
   * </pre>
   *
   * <code>repeated AttachInfo attachs = 19;</code>
   */
  public AttachInfoOrBuilder getAttachsOrBuilder(
      int index) {
    return attachs_.get(index);
  }
  private void ensureAttachsIsMutable() {
    if (!attachs_.isModifiable()) {
      attachs_ = mutableCopy(attachs_);
    }
  }
  /**
   * <pre>
   *项目附加文件
   * </pre>
   *
   * <code>repeated AttachInfo attachs = 19;</code>
   */
  private void setAttachs(
      int index, AttachInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureAttachsIsMutable();
    attachs_.set(index, value);
  }
  /**
   * <pre>
   *项目附加文件
   * </pre>
   *
   * <code>repeated AttachInfo attachs = 19;</code>
   */
  private void setAttachs(
      int index, AttachInfo.Builder builderForValue) {
    ensureAttachsIsMutable();
    // The builder is built once here. Changes made to it afterwards do not affect the stored
    // element.
    attachs_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   *项目附加文件
   * </pre>
   *
   * <code>repeated AttachInfo attachs = 19;</code>
   */
  private void addAttachs(AttachInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureAttachsIsMutable();
    attachs_.add(value);
  }
  /**
   * <pre>
   *项目附加文件
   * </pre>
   *
   * <code>repeated AttachInfo attachs = 19;</code>
   */
  private void addAttachs(
      int index, AttachInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureAttachsIsMutable();
    // index may equal the size, which appends. Any index beyond that throws.
    attachs_.add(index, value);
  }
  /**
   * <pre>
   *项目附加文件
   * </pre>
   *
   * <code>repeated AttachInfo attachs = 19;</code>
   */
  private void addAttachs(
      AttachInfo.Builder builderForValue) {
    ensureAttachsIsMutable();
    attachs_.add(builderForValue.build());
  }
  /**
   * <pre>
   *项目附加文件
   * </pre>
   *
   * <code>repeated AttachInfo attachs = 19;</code>
   */
  private void addAttachs(
      int index, AttachInfo.Builder builderForValue) {
    ensureAttachsIsMutable();
    attachs_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   *项目附加文件
   * </pre>
   *
   * <code>repeated AttachInfo attachs = 19;</code>
   */
  private void addAllAttachs(
      Iterable<? extends AttachInfo> values) {
    ensureAttachsIsMutable();
    AbstractMessageLite.addAll(
        values, attachs_);
  }
  /**
   * <pre>
   *项目附加文件
   * </pre>
   *
   * <code>repeated AttachInfo attachs = 19;</code>
   */
  private void clearAttachs() {
    attachs_ = emptyProtobufList();
  }
  /**
   * <pre>
   *项目附加文件
   * </pre>
   *
   * <code>repeated AttachInfo attachs = 19;</code>
   */
  private void removeAttachs(int index) {
    ensureAttachsIsMutable();
    // Later elements shift down by one, so indexes held by callers move.
    attachs_.remove(index);
  }

  public static final int MEDIA_FIELD_NUMBER = 20;
  private Internal.ProtobufList<WorkMediumInfo> media_;
  /**
   * <pre>
   *流媒体（视频/音频）
   * </pre>
   *
   * <code>repeated WorkMediumInfo media = 20;</code>
   */
  public java.util.List<WorkMediumInfo> getMediaList() {
    return media_;
  }
  /**
   * <pre>
   *流媒体（视频/音频）
   * </pre>
   *
   * <code>repeated WorkMediumInfo media = 20;</code>
   */
  public java.util.List<? extends WorkMediumInfoOrBuilder>
      getMediaOrBuilderList() {
    return media_;
  }
  /**
   * <pre>
   *流媒体（视频/音频）
   * </pre>
   *
   * <code>repeated WorkMediumInfo media = 20;</code>
   */
  public int getMediaCount() {
    return media_.size();
  }
  /**
   * <pre>
   *流媒体（视频/音频）
   * </pre>
   *
   * <code>repeated WorkMediumInfo media = 20;</code>
   */
  public WorkMediumInfo getMedia(int index) {
    return media_.get(index);
  }
  /**
   * <pre>
   *流媒体（视频/音频）
   * </pre>
   *
   * <code>repeated WorkMediumInfo media = 20;</code>
   */
  public WorkMediumInfoOrBuilder getMediaOrBuilder(
      int index) {
    return media_.get(index);
  }
  /**
   * Same copy-on-write rule as ensureImagesIsMutable.
   */
  private void ensureMediaIsMutable() {
    if (!media_.isModifiable()) {
      media_ = mutableCopy(media_);
    }
  }
  /**
   * <pre>
   *流媒体（视频/音频）
   * </pre>
   *
   * <code>repeated WorkMediumInfo media = 20;</code>
   */
  private void setMedia(
      int index, WorkMediumInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureMediaIsMutable();
    media_.set(index, value);
  }
  /**
   * <pre>
   *流媒体（视频/音频）
   * </pre>
   *
   * <code>repeated WorkMediumInfo media = 20;</code>
   */
  private void setMedia(
      int index, WorkMediumInfo.Builder builderForValue) {
    ensureMediaIsMutable();
    media_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   *流媒体（视频/音频）
   * </pre>
   *
   * <code>repeated WorkMediumInfo media = 20;</code>
   */
  private void addMedia(WorkMediumInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureMediaIsMutable();
    media_.add(value);
  }
  /**
   * <pre>
   *流媒体（视频/音频）
   * </pre>
   *
   * <code>repeated WorkMediumInfo media = 20;</code>
   */
  private void addMedia(
      int index, WorkMediumInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureMediaIsMutable();
    media_.add(index, value);
  }
  /**
   * <pre>
   *流媒体（视频/音频）
   * </pre>
   *
   * <code>repeated WorkMediumInfo media = 20;</code>
   */
  private void addMedia(
      WorkMediumInfo.Builder builderForValue) {
    ensureMediaIsMutable();
    media_.add(builderForValue.build());
  }
  /**
   * <pre>
   *流媒体（视频/音频）
   * </pre>
   *
   * <code>repeated WorkMediumInfo media = 20;</code>
   */
  private void addMedia(
      int index, WorkMediumInfo.Builder builderForValue) {
    ensureMediaIsMutable();
    media_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   *流媒体（视频/音频）
   * </pre>
   *
   * <code>repeated WorkMediumInfo media = 20;</code>
   */
  private void addAllMedia(
      Iterable<? extends WorkMediumInfo> values) {
    ensureMediaIsMutable();
    AbstractMessageLite.addAll(
        values, media_);
  }
  /**
   * <pre>
   *流媒体（视频/音频）
   * </pre>
   *
   * <code>repeated WorkMediumInfo media = 20;</code>
   */
  private void clearMedia() {
    media_ = emptyProtobufList();
  }
  /**
   * <pre>
   *流媒体（视频/音频）
   * </pre>
   *
   * <code>repeated WorkMediumInfo media = 20;</code>
   */
  private void removeMedia(int index) {
    ensureMediaIsMutable();
    media_.remove(index);
  }

  /**
   * Fields are written in ascending field order, each only when it differs from its default. When
   * this message is nested, its length prefix comes from getSerializedSize, so both methods must
   * skip exactly the same fields.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (id_ != 0L) {
      output.writeInt64(1, id_);
    }
    if (workOrderId_ != 0L) {
      output.writeInt64(2, workOrderId_);
    }
    // Enum fields are compared with their DEFAULT_ constant's number. A value equal to it is left
    // out, just like a zero scalar.
    if (progressType_ != com.ai.marki.protobuf.EWorkOrderProgressType.DEFAULT_WO_PROGRESS_TYPE.getNumber()) {
      output.writeEnum(3, progressType_);
    }
    if (uid_ != 0L) {
      output.writeInt64(4, uid_);
    }
    // The field is written whenever the reference is non-null, even for an empty UserBase.
    // Presence decides, not content.
    if (creator_ != null) {
      output.writeMessage(5, getCreator());
    }
    if (originWorkerUid_ != 0L) {
      output.writeInt64(6, originWorkerUid_);
    }
    if (originWorker_ != null) {
      output.writeMessage(7, getOriginWorker());
    }
    if (workerUid_ != 0L) {
      output.writeInt64(8, workerUid_);
    }
    if (worker_ != null) {
      output.writeMessage(9, getWorker());
    }
    // An empty string is not written, so "" and an unset content read back the same.
    if (!content_.isEmpty()) {
      output.writeString(10, getContent());
    }
    // Each element gets its own tag-and-length record, and empty strings inside the list are still
    // written. An empty list writes nothing.
    for (int i = 0; i < images_.size(); i++) {
      output.writeString(11, images_.get(i));
    }
    if (addTime_ != 0) {
      output.writeInt32(12, addTime_);
    }
    if (originWorkOrderStatus_ != com.ai.marki.protobuf.EWorkOrderStatus.DEFAULT_WORK_ORDER_STATUS.getNumber()) {
      output.writeEnum(13, originWorkOrderStatus_);
    }
    if (workOrderStatus_ != com.ai.marki.protobuf.EWorkOrderStatus.DEFAULT_WORK_ORDER_STATUS.getNumber()) {
      output.writeEnum(14, workOrderStatus_);
    }
    if (originWorkerTeamId_ != 0L) {
      output.writeInt64(15, originWorkerTeamId_);
    }
    if (workerTeamId_ != 0L) {
      output.writeInt64(16, workerTeamId_);
    }
    if (originEndTime_ != 0) {
      output.writeInt32(17, originEndTime_);
    }
    if (endTime_ != 0) {
      output.writeInt32(18, endTime_);
    }
    // Message elements are written one record each, in list order. A reader restores that order by
    // appending.
    for (int i = 0; i < attachs_.size(); i++) {
      output.writeMessage(19, attachs_.get(i));
    }
    for (int i = 0; i < media_.size(); i++) {
      output.writeMessage(20, media_.get(i));
    }
  }

  /**
   * The result is cached in memoizedSerializedSize, and -1 means not yet computed. The cache is
   * only correct because a built message no longer changes. The Builder never edits a built
   * instance: copyOnWrite gives it a fresh one first.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Every condition below must match the one in writeTo for the same field. Otherwise the length
    // prefix written for a nested copy of this message would not match the bytes that follow it.
    size = 0;
    if (id_ != 0L) {
      // The cost is the tag plus the varint. For example, id 300 takes 1 tag byte + 2 value bytes
      // = 3 bytes, and id 0 is skipped entirely.
      size += CodedOutputStream
        .computeInt64Size(1, id_);
    }
    if (workOrderId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, workOrderId_);
    }
    if (progressType_ != com.ai.marki.protobuf.EWorkOrderProgressType.DEFAULT_WO_PROGRESS_TYPE.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(3, progressType_);
    }
    if (uid_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(4, uid_);
    }
    // An empty UserBase still costs 2 bytes: one tag byte and a zero length byte.
    if (creator_ != null) {
      size += CodedOutputStream
        .computeMessageSize(5, getCreator());
    }
    if (originWorkerUid_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(6, originWorkerUid_);
    }
    if (originWorker_ != null) {
      size += CodedOutputStream
        .computeMessageSize(7, getOriginWorker());
    }
    if (workerUid_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(8, workerUid_);
    }
    if (worker_ != null) {
      size += CodedOutputStream
        .computeMessageSize(9, getWorker());
    }
    if (!content_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(10, getContent());
    }
    {
      // Strings are sized here without their tag, and the tags are added in bulk afterwards. For
      // example, images ["ab", "c"] gives (1+2) + (1+1) = 5 data bytes, plus 2 tag bytes, for 7 in
      // total. Tag 90 = 11<<3|2 is below 128, so one tag byte per element is exact. An empty list
      // adds 0.
      int dataSize = 0;
      for (int i = 0; i < images_.size(); i++) {
        dataSize += CodedOutputStream
          .computeStringSizeNoTag(images_.get(i));
      }
      size += dataSize;
      // one tag byte per image entry
      size += 1 * getImagesList().size();
    }
    if (addTime_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(12, addTime_);
    }
    if (originWorkOrderStatus_ != com.ai.marki.protobuf.EWorkOrderStatus.DEFAULT_WORK_ORDER_STATUS.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(13, originWorkOrderStatus_);
    }
    if (workOrderStatus_ != com.ai.marki.protobuf.EWorkOrderStatus.DEFAULT_WORK_ORDER_STATUS.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(14, workOrderStatus_);
    }
    if (originWorkerTeamId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(15, originWorkerTeamId_);
    }
    if (workerTeamId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(16, workerTeamId_);
    }
    if (originEndTime_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(17, originEndTime_);
    }
    if (endTime_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(18, endTime_);
    }
    // computeMessageSize already counts the tag, the length prefix and the body of each element.
    for (int i = 0; i < attachs_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(19, attachs_.get(i));
    }
    for (int i = 0; i < media_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(20, media_.get(i));
    }
    // The value is cached only once the sum is complete, so a partial total is never stored.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parse entry point starts from DEFAULT_INSTANCE as the prototype and fills a new
   * instance. Malformed input ends in InvalidProtocolBufferException.
   */
  public static WorkOrderProgressInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static WorkOrderProgressInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WorkOrderProgressInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static WorkOrderProgressInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WorkOrderProgressInfo parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static WorkOrderProgressInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length first and then exactly that many bytes, so several messages can follow
   * one another on one stream.
   */
  public static WorkOrderProgressInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static WorkOrderProgressInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WorkOrderProgressInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static WorkOrderProgressInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from a copy of DEFAULT_INSTANCE. The shared default itself is never changed.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(WorkOrderProgressInfo prototype) {
    // The prototype's values are merged into the new builder under the VISIT merge rules. The
    // prototype stays unchanged.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   *工单进度篇
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        WorkOrderProgressInfo, Builder> implements
      WorkOrderProgressInfoOrBuilder {
    /**
     * Wraps one instance. Every mutator calls copyOnWrite first, so a message already returned
     * from build() is never altered by later calls. Getters read the current instance without
     * copying.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *进度id
     * </pre>
     *
     * <code>int64 id = 1;</code>
     */
    public long getId() {
      return instance.getId();
    }
    /**
     * <pre>
     *进度id
     * </pre>
     *
     * <code>int64 id = 1;</code>
     */
    public Builder setId(long value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <pre>
     *进度id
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
     *工单id
     * </pre>
     *
     * <code>int64 workOrderId = 2;</code>
     */
    public long getWorkOrderId() {
      return instance.getWorkOrderId();
    }
    /**
     * <pre>
     *工单id
     * </pre>
     *
     * <code>int64 workOrderId = 2;</code>
     */
    public Builder setWorkOrderId(long value) {
      copyOnWrite();
      instance.setWorkOrderId(value);
      return this;
    }
    /**
     * <pre>
     *工单id
     * </pre>
     *
     * <code>int64 workOrderId = 2;</code>
     */
    public Builder clearWorkOrderId() {
      copyOnWrite();
      instance.clearWorkOrderId();
      return this;
    }

    /**
     * <pre>
     *进度类型
     * </pre>
     *
     * <code>EWorkOrderProgressType progressType = 3;</code>
     */
    public int getProgressTypeValue() {
      return instance.getProgressTypeValue();
    }
    /**
     * <pre>
     *进度类型
     * </pre>
     *
     * <code>EWorkOrderProgressType progressType = 3;</code>
     */
    public Builder setProgressTypeValue(int value) {
      copyOnWrite();
      instance.setProgressTypeValue(value);
      return this;
    }
    /**
     * <pre>
     *进度类型
     * </pre>
     *
     * <code>EWorkOrderProgressType progressType = 3;</code>
     */
    public com.ai.marki.protobuf.EWorkOrderProgressType getProgressType() {
      return instance.getProgressType();
    }
    /**
     * <pre>
     *进度类型
     * </pre>
     *
     * <code>EWorkOrderProgressType progressType = 3;</code>
     */
    public Builder setProgressType(com.ai.marki.protobuf.EWorkOrderProgressType value) {
      copyOnWrite();
      instance.setProgressType(value);
      return this;
    }
    /**
     * <pre>
     *进度类型
     * </pre>
     *
     * <code>EWorkOrderProgressType progressType = 3;</code>
     */
    public Builder clearProgressType() {
      copyOnWrite();
      instance.clearProgressType();
      return this;
    }

    /**
     * <pre>
     *创建人id
     * </pre>
     *
     * <code>int64 uid = 4;</code>
     */
    public long getUid() {
      return instance.getUid();
    }
    /**
     * <pre>
     *创建人id
     * </pre>
     *
     * <code>int64 uid = 4;</code>
     */
    public Builder setUid(long value) {
      copyOnWrite();
      instance.setUid(value);
      return this;
    }
    /**
     * <pre>
     *创建人id
     * </pre>
     *
     * <code>int64 uid = 4;</code>
     */
    public Builder clearUid() {
      copyOnWrite();
      instance.clearUid();
      return this;
    }

    /**
     * <pre>
     *创建人
     * </pre>
     *
     * <code>UserBase creator = 5;</code>
     */
    public boolean hasCreator() {
      return instance.hasCreator();
    }
    /**
     * <pre>
     *创建人
     * </pre>
     *
     * <code>UserBase creator = 5;</code>
     */
    public UserBase getCreator() {
      return instance.getCreator();
    }
    /**
     * <pre>
     *创建人
     * </pre>
     *
     * <code>UserBase creator = 5;</code>
     */
    public Builder setCreator(UserBase value) {
      copyOnWrite();
      instance.setCreator(value);
      return this;
      }
    /**
     * <pre>
     *创建人
     * </pre>
     *
     * <code>UserBase creator = 5;</code>
     */
    public Builder setCreator(
        UserBase.Builder builderForValue) {
      copyOnWrite();
      instance.setCreator(builderForValue);
      return this;
    }
    /**
     * <pre>
     *创建人
     * </pre>
     *
     * <code>UserBase creator = 5;</code>
     */
    public Builder mergeCreator(UserBase value) {
      copyOnWrite();
      instance.mergeCreator(value);
      return this;
    }
    /**
     * <pre>
     *创建人
     * </pre>
     *
     * <code>UserBase creator = 5;</code>
     */
    public Builder clearCreator() {  copyOnWrite();
      instance.clearCreator();
      return this;
    }

    /**
     * <pre>
     *--------------------转交人相关--------------------
     *原转交人id
     * </pre>
     *
     * <code>int64 originWorkerUid = 6;</code>
     */
    public long getOriginWorkerUid() {
      return instance.getOriginWorkerUid();
    }
    /**
     * <pre>
     *--------------------转交人相关--------------------
     *原转交人id
     * </pre>
     *
     * <code>int64 originWorkerUid = 6;</code>
     */
    public Builder setOriginWorkerUid(long value) {
      copyOnWrite();
      instance.setOriginWorkerUid(value);
      return this;
    }
    /**
     * <pre>
     *--------------------转交人相关--------------------
     *原转交人id
     * </pre>
     *
     * <code>int64 originWorkerUid = 6;</code>
     */
    public Builder clearOriginWorkerUid() {
      copyOnWrite();
      instance.clearOriginWorkerUid();
      return this;
    }

    /**
     * <pre>
     *原转交人
     * </pre>
     *
     * <code>UserBase originWorker = 7;</code>
     */
    public boolean hasOriginWorker() {
      return instance.hasOriginWorker();
    }
    /**
     * <pre>
     *原转交人
     * </pre>
     *
     * <code>UserBase originWorker = 7;</code>
     */
    public UserBase getOriginWorker() {
      return instance.getOriginWorker();
    }
    /**
     * <pre>
     *原转交人
     * </pre>
     *
     * <code>UserBase originWorker = 7;</code>
     */
    public Builder setOriginWorker(UserBase value) {
      copyOnWrite();
      instance.setOriginWorker(value);
      return this;
      }
    /**
     * <pre>
     *原转交人
     * </pre>
     *
     * <code>UserBase originWorker = 7;</code>
     */
    public Builder setOriginWorker(
        UserBase.Builder builderForValue) {
      copyOnWrite();
      instance.setOriginWorker(builderForValue);
      return this;
    }
    /**
     * <pre>
     *原转交人
     * </pre>
     *
     * <code>UserBase originWorker = 7;</code>
     */
    public Builder mergeOriginWorker(UserBase value) {
      copyOnWrite();
      instance.mergeOriginWorker(value);
      return this;
    }
    /**
     * <pre>
     *原转交人
     * </pre>
     *
     * <code>UserBase originWorker = 7;</code>
     */
    public Builder clearOriginWorker() {  copyOnWrite();
      instance.clearOriginWorker();
      return this;
    }

    /**
     * <pre>
     *转交人id
     * </pre>
     *
     * <code>int64 workerUid = 8;</code>
     */
    public long getWorkerUid() {
      return instance.getWorkerUid();
    }
    /**
     * <pre>
     *转交人id
     * </pre>
     *
     * <code>int64 workerUid = 8;</code>
     */
    public Builder setWorkerUid(long value) {
      copyOnWrite();
      instance.setWorkerUid(value);
      return this;
    }
    /**
     * <pre>
     *转交人id
     * </pre>
     *
     * <code>int64 workerUid = 8;</code>
     */
    public Builder clearWorkerUid() {
      copyOnWrite();
      instance.clearWorkerUid();
      return this;
    }

    /**
     * <pre>
     *转交人
     * </pre>
     *
     * <code>UserBase worker = 9;</code>
     */
    public boolean hasWorker() {
      return instance.hasWorker();
    }
    /**
     * <pre>
     *转交人
     * </pre>
     *
     * <code>UserBase worker = 9;</code>
     */
    public UserBase getWorker() {
      return instance.getWorker();
    }
    /**
     * <pre>
     *转交人
     * </pre>
     *
     * <code>UserBase worker = 9;</code>
     */
    public Builder setWorker(UserBase value) {
      copyOnWrite();
      instance.setWorker(value);
      return this;
      }
    /**
     * <pre>
     *转交人
     * </pre>
     *
     * <code>UserBase worker = 9;</code>
     */
    public Builder setWorker(
        UserBase.Builder builderForValue) {
      copyOnWrite();
      instance.setWorker(builderForValue);
      return this;
    }
    /**
     * <pre>
     *转交人
     * </pre>
     *
     * <code>UserBase worker = 9;</code>
     */
    public Builder mergeWorker(UserBase value) {
      copyOnWrite();
      instance.mergeWorker(value);
      return this;
    }
    /**
     * <pre>
     *转交人
     * </pre>
     *
     * <code>UserBase worker = 9;</code>
     */
    public Builder clearWorker() {  copyOnWrite();
      instance.clearWorker();
      return this;
    }

    /**
     * <pre>
     *文字描述
     * </pre>
     *
     * <code>string content = 10;</code>
     */
    public String getContent() {
      return instance.getContent();
    }
    /**
     * <pre>
     *文字描述
     * </pre>
     *
     * <code>string content = 10;</code>
     */
    public ByteString
        getContentBytes() {
      return instance.getContentBytes();
    }
    /**
     * <pre>
     *文字描述
     * </pre>
     *
     * <code>string content = 10;</code>
     */
    public Builder setContent(
        String value) {
      copyOnWrite();
      instance.setContent(value);
      return this;
    }
    /**
     * <pre>
     *文字描述
     * </pre>
     *
     * <code>string content = 10;</code>
     */
    public Builder setContentBytes(
        ByteString value) {
      copyOnWrite();
      instance.setContentBytes(value);
      return this;
    }
    /**
     * <pre>
     *文字描述
     * </pre>
     *
     * <code>string content = 10;</code>
     */
    public Builder clearContent() {
      copyOnWrite();
      instance.clearContent();
      return this;
    }

    /**
     * <pre>
     *图片
     * </pre>
     *
     * <code>repeated string images = 11;</code>
     */
    public java.util.List<String>
        getImagesList() {
      // The list is wrapped read-only because the instance's list may still be mutable here.
      // Changes have to go through the mutators so that copyOnWrite runs.
      return java.util.Collections.unmodifiableList(
          instance.getImagesList());
    }
    /**
     * <pre>
     *图片
     * </pre>
     *
     * <code>repeated string images = 11;</code>
     */
    public int getImagesCount() {
      return instance.getImagesCount();
    }
    /**
     * <pre>
     *图片
     * </pre>
     *
     * <code>repeated string images = 11;</code>
     */
    public String getImages(int index) {
      return instance.getImages(index);
    }
    /**
     * <pre>
     *图片
     * </pre>
     *
     * <code>repeated string images = 11;</code>
     */
    public ByteString
        getImagesBytes(int index) {
      return instance.getImagesBytes(index);
    }
    /**
     * <pre>
     *图片
     * </pre>
     *
     * <code>repeated string images = 11;</code>
     */
    public Builder setImages(
        int index, String value) {
      copyOnWrite();
      instance.setImages(index, value);
      return this;
    }
    /**
     * <pre>
     *图片
     * </pre>
     *
     * <code>repeated string images = 11;</code>
     */
    public Builder addImages(
        String value) {
      copyOnWrite();
      instance.addImages(value);
      return this;
    }
    /**
     * <pre>
     *图片
     * </pre>
     *
     * <code>repeated string images = 11;</code>
     */
    public Builder addAllImages(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllImages(values);
      return this;
    }
    /**
     * <pre>
     *图片
     * </pre>
     *
     * <code>repeated string images = 11;</code>
     */
    public Builder clearImages() {
      copyOnWrite();
      instance.clearImages();
      return this;
    }
    /**
     * <pre>
     *图片
     * </pre>
     *
     * <code>repeated string images = 11;</code>
     */
    public Builder addImagesBytes(
        ByteString value) {
      copyOnWrite();
      instance.addImagesBytes(value);
      return this;
    }

    /**
     * <pre>
     *创建时间
     * </pre>
     *
     * <code>int32 addTime = 12;</code>
     */
    public int getAddTime() {
      return instance.getAddTime();
    }
    /**
     * <pre>
     *创建时间
     * </pre>
     *
     * <code>int32 addTime = 12;</code>
     */
    public Builder setAddTime(int value) {
      copyOnWrite();
      instance.setAddTime(value);
      return this;
    }
    /**
     * <pre>
     *创建时间
     * </pre>
     *
     * <code>int32 addTime = 12;</code>
     */
    public Builder clearAddTime() {
      copyOnWrite();
      instance.clearAddTime();
      return this;
    }

    /**
     * <pre>
     *进度发出前/原始工单状态
     * </pre>
     *
     * <code>EWorkOrderStatus originWorkOrderStatus = 13;</code>
     */
    public int getOriginWorkOrderStatusValue() {
      return instance.getOriginWorkOrderStatusValue();
    }
    /**
     * <pre>
     *进度发出前/原始工单状态
     * </pre>
     *
     * <code>EWorkOrderStatus originWorkOrderStatus = 13;</code>
     */
    public Builder setOriginWorkOrderStatusValue(int value) {
      copyOnWrite();
      instance.setOriginWorkOrderStatusValue(value);
      return this;
    }
    /**
     * <pre>
     *进度发出前/原始工单状态
     * </pre>
     *
     * <code>EWorkOrderStatus originWorkOrderStatus = 13;</code>
     */
    public com.ai.marki.protobuf.EWorkOrderStatus getOriginWorkOrderStatus() {
      return instance.getOriginWorkOrderStatus();
    }
    /**
     * <pre>
     *进度发出前/原始工单状态
     * </pre>
     *
     * <code>EWorkOrderStatus originWorkOrderStatus = 13;</code>
     */
    public Builder setOriginWorkOrderStatus(com.ai.marki.protobuf.EWorkOrderStatus value) {
      copyOnWrite();
      instance.setOriginWorkOrderStatus(value);
      return this;
    }
    /**
     * <pre>
     *进度发出前/原始工单状态
     * </pre>
     *
     * <code>EWorkOrderStatus originWorkOrderStatus = 13;</code>
     */
    public Builder clearOriginWorkOrderStatus() {
      copyOnWrite();
      instance.clearOriginWorkOrderStatus();
      return this;
    }

    /**
     * <pre>
     *相关工单状态
     * </pre>
     *
     * <code>EWorkOrderStatus workOrderStatus = 14;</code>
     */
    public int getWorkOrderStatusValue() {
      return instance.getWorkOrderStatusValue();
    }
    /**
     * <pre>
     *相关工单状态
     * </pre>
     *
     * <code>EWorkOrderStatus workOrderStatus = 14;</code>
     */
    public Builder setWorkOrderStatusValue(int value) {
      copyOnWrite();
      instance.setWorkOrderStatusValue(value);
      return this;
    }
    /**
     * <pre>
     *相关工单状态
     * </pre>
     *
     * <code>EWorkOrderStatus workOrderStatus = 14;</code>
     */
    public com.ai.marki.protobuf.EWorkOrderStatus getWorkOrderStatus() {
      return instance.getWorkOrderStatus();
    }
    /**
     * <pre>
     *相关工单状态
     * </pre>
     *
     * <code>EWorkOrderStatus workOrderStatus = 14;</code>
     */
    public Builder setWorkOrderStatus(com.ai.marki.protobuf.EWorkOrderStatus value) {
      copyOnWrite();
      instance.setWorkOrderStatus(value);
      return this;
    }
    /**
     * <pre>
     *相关工单状态
     * </pre>
     *
     * <code>EWorkOrderStatus workOrderStatus = 14;</code>
     */
    public Builder clearWorkOrderStatus() {
      copyOnWrite();
      instance.clearWorkOrderStatus();
      return this;
    }

    /**
     * <pre>
     *原生集团id
     * </pre>
     *
     * <code>int64 originWorkerTeamId = 15;</code>
     */
    public long getOriginWorkerTeamId() {
      return instance.getOriginWorkerTeamId();
    }
    /**
     * <pre>
     *原生集团id
     * </pre>
     *
     * <code>int64 originWorkerTeamId = 15;</code>
     */
    public Builder setOriginWorkerTeamId(long value) {
      copyOnWrite();
      instance.setOriginWorkerTeamId(value);
      return this;
    }
    /**
     * <pre>
     *原生集团id
     * </pre>
     *
     * <code>int64 originWorkerTeamId = 15;</code>
     */
    public Builder clearOriginWorkerTeamId() {
      copyOnWrite();
      instance.clearOriginWorkerTeamId();
      return this;
    }

    /**
     * <pre>
     *推送进度时的集团id
     * </pre>
     *
     * <code>int64 workerTeamId = 16;</code>
     */
    public long getWorkerTeamId() {
      return instance.getWorkerTeamId();
    }
    /**
     * <pre>
     *推送进度时的集团id
     * </pre>
     *
     * <code>int64 workerTeamId = 16;</code>
     */
    public Builder setWorkerTeamId(long value) {
      copyOnWrite();
      instance.setWorkerTeamId(value);
      return this;
    }
    /**
     * <pre>
     *推送进度时的集团id
     * </pre>
     *
     * <code>int64 workerTeamId = 16;</code>
     */
    public Builder clearWorkerTeamId() {
      copyOnWrite();
      instance.clearWorkerTeamId();
      return this;
    }

    /**
     * <pre>
     *原截止时间
     * </pre>
     *
     * <code>int32 originEndTime = 17;</code>
     */
    public int getOriginEndTime() {
      return instance.getOriginEndTime();
    }
    /**
     * <pre>
     *原截止时间
     * </pre>
     *
     * <code>int32 originEndTime = 17;</code>
     */
    public Builder setOriginEndTime(int value) {
      copyOnWrite();
      instance.setOriginEndTime(value);
      return this;
    }
    /**
     * <pre>
     *原截止时间
     * </pre>
     *
     * <code>int32 originEndTime = 17;</code>
     */
    public Builder clearOriginEndTime() {
      copyOnWrite();
      instance.clearOriginEndTime();
      return this;
    }

    /**
     * <pre>
     *截止时间
     * </pre>
     *
     * <code>int32 endTime = 18;</code>
     */
    public int getEndTime() {
      return instance.getEndTime();
    }
    /**
     * <pre>
     *截止时间
     * </pre>
     *
     * <code>int32 endTime = 18;</code>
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
     * <code>int32 endTime = 18;</code>
     */
    public Builder clearEndTime() {
      copyOnWrite();
      instance.clearEndTime();
      return this;
    }

    /**
     * <pre>
     *项目附加文件
     * </pre>
     *
     * <code>repeated AttachInfo attachs = 19;</code>
     */
    public java.util.List<AttachInfo> getAttachsList() {
      // Read-only wrapper for the same reason as getImagesList.
      return java.util.Collections.unmodifiableList(
          instance.getAttachsList());
    }
    /**
     * <pre>
     *项目附加文件
     * </pre>
     *
     * <code>repeated AttachInfo attachs = 19;</code>
     */
    public int getAttachsCount() {
      return instance.getAttachsCount();
    }    /**
     * <pre>
     *项目附加文件
     * </pre>
     *
     * <code>repeated AttachInfo attachs = 19;</code>
     */
    public AttachInfo getAttachs(int index) {
      return instance.getAttachs(index);
    }
    /**
     * <pre>
     *项目附加文件
     * </pre>
     *
     * <code>repeated AttachInfo attachs = 19;</code>
     */
    public Builder setAttachs(
        int index, AttachInfo value) {
      copyOnWrite();
      instance.setAttachs(index, value);
      return this;
    }
    /**
     * <pre>
     *项目附加文件
     * </pre>
     *
     * <code>repeated AttachInfo attachs = 19;</code>
     */
    public Builder setAttachs(
        int index, AttachInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setAttachs(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     *项目附加文件
     * </pre>
     *
     * <code>repeated AttachInfo attachs = 19;</code>
     */
    public Builder addAttachs(AttachInfo value) {
      copyOnWrite();
      instance.addAttachs(value);
      return this;
    }
    /**
     * <pre>
     *项目附加文件
     * </pre>
     *
     * <code>repeated AttachInfo attachs = 19;</code>
     */
    public Builder addAttachs(
        int index, AttachInfo value) {
      copyOnWrite();
      instance.addAttachs(index, value);
      return this;
    }
    /**
     * <pre>
     *项目附加文件
     * </pre>
     *
     * <code>repeated AttachInfo attachs = 19;</code>
     */
    public Builder addAttachs(
        AttachInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addAttachs(builderForValue);
      return this;
    }
    /**
     * <pre>
     *项目附加文件
     * </pre>
     *
     * <code>repeated AttachInfo attachs = 19;</code>
     */
    public Builder addAttachs(
        int index, AttachInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addAttachs(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     *项目附加文件
     * </pre>
     *
     * <code>repeated AttachInfo attachs = 19;</code>
     */
    public Builder addAllAttachs(
        Iterable<? extends AttachInfo> values) {
      copyOnWrite();
      instance.addAllAttachs(values);
      return this;
    }
    /**
     * <pre>
     *项目附加文件
     * </pre>
     *
     * <code>repeated AttachInfo attachs = 19;</code>
     */
    public Builder clearAttachs() {
      copyOnWrite();
      instance.clearAttachs();
      return this;
    }
    /**
     * <pre>
     *项目附加文件
     * </pre>
     *
     * <code>repeated AttachInfo attachs = 19;</code>
     */
    public Builder removeAttachs(int index) {
      copyOnWrite();
      instance.removeAttachs(index);
      return this;
    }

    /**
     * <pre>
     *流媒体（视频/音频）
     * </pre>
     *
     * <code>repeated WorkMediumInfo media = 20;</code>
     */
    public java.util.List<WorkMediumInfo> getMediaList() {
      // Read-only wrapper for the same reason as getImagesList.
      return java.util.Collections.unmodifiableList(
          instance.getMediaList());
    }
    /**
     * <pre>
     *流媒体（视频/音频）
     * </pre>
     *
     * <code>repeated WorkMediumInfo media = 20;</code>
     */
    public int getMediaCount() {
      return instance.getMediaCount();
    }    /**
     * <pre>
     *流媒体（视频/音频）
     * </pre>
     *
     * <code>repeated WorkMediumInfo media = 20;</code>
     */
    public WorkMediumInfo getMedia(int index) {
      return instance.getMedia(index);
    }
    /**
     * <pre>
     *流媒体（视频/音频）
     * </pre>
     *
     * <code>repeated WorkMediumInfo media = 20;</code>
     */
    public Builder setMedia(
        int index, WorkMediumInfo value) {
      copyOnWrite();
      instance.setMedia(index, value);
      return this;
    }
    /**
     * <pre>
     *流媒体（视频/音频）
     * </pre>
     *
     * <code>repeated WorkMediumInfo media = 20;</code>
     */
    public Builder setMedia(
        int index, WorkMediumInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setMedia(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     *流媒体（视频/音频）
     * </pre>
     *
     * <code>repeated WorkMediumInfo media = 20;</code>
     */
    public Builder addMedia(WorkMediumInfo value) {
      copyOnWrite();
      instance.addMedia(value);
      return this;
    }
    /**
     * <pre>
     *流媒体（视频/音频）
     * </pre>
     *
     * <code>repeated WorkMediumInfo media = 20;</code>
     */
    public Builder addMedia(
        int index, WorkMediumInfo value) {
      copyOnWrite();
      instance.addMedia(index, value);
      return this;
    }
    /**
     * <pre>
     *流媒体（视频/音频）
     * </pre>
     *
     * <code>repeated WorkMediumInfo media = 20;</code>
     */
    public Builder addMedia(
        WorkMediumInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addMedia(builderForValue);
      return this;
    }
    /**
     * <pre>
     *流媒体（视频/音频）
     * </pre>
     *
     * <code>repeated WorkMediumInfo media = 20;</code>
     */
    public Builder addMedia(
        int index, WorkMediumInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addMedia(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     *流媒体（视频/音频）
     * </pre>
     *
     * <code>repeated WorkMediumInfo media = 20;</code>
     */
    public Builder addAllMedia(
        Iterable<? extends WorkMediumInfo> values) {
      copyOnWrite();
      instance.addAllMedia(values);
      return this;
    }
    /**
     * <pre>
     *流媒体（视频/音频）
     * </pre>
     *
     * <code>repeated WorkMediumInfo media = 20;</code>
     */
    public Builder clearMedia() {
      copyOnWrite();
      instance.clearMedia();
      return this;
    }
    /**
     * <pre>
     *流媒体（视频/音频）
     * </pre>
     *
     * <code>repeated WorkMediumInfo media = 20;</code>
     */
    public Builder removeMedia(int index) {
      copyOnWrite();
      instance.removeMedia(index);
      return this;
    }

  }
  /**
   * A single entry point for construction, freezing, merging, stream parsing and parser lookup,
   * selected by method.
   */
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh instance with empty strings and empty lists. Builders and parsing write into
        // instances like this.
        return new WorkOrderProgressInfo();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Only the three lists need freezing, because the other fields change only through the
      // private setters.
      case MAKE_IMMUTABLE: {
        images_.makeImmutable();
        attachs_.makeImmutable();
        media_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Walks the fields for merging or comparison, as the visitor decides. For scalars and enums,
      // each side's flag says whether it is non-zero. Under a merge visitor, a non-zero value in
      // other replaces this one, and a zero in other never overwrites. Message fields are handed
      // to visitMessage. The lists are passed as pairs, and a merge appends other's elements after
      // this side's.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        WorkOrderProgressInfo other = (WorkOrderProgressInfo) arg1;
        id_ = visitor.visitLong(id_ != 0L, id_,
            other.id_ != 0L, other.id_);
        workOrderId_ = visitor.visitLong(workOrderId_ != 0L, workOrderId_,
            other.workOrderId_ != 0L, other.workOrderId_);
        // Presence is tested against 0 here, while writeTo tests against
        // DEFAULT_WO_PROGRESS_TYPE.getNumber(). The two rules give the same result only while that
        // constant's number is 0. The same holds for the two status fields below.
        progressType_ = visitor.visitInt(progressType_ != 0, progressType_,
            other.progressType_ != 0, other.progressType_);
        uid_ = visitor.visitLong(uid_ != 0L, uid_,
            other.uid_ != 0L, other.uid_);
        creator_ = (UserBase) visitor.visitMessage(creator_, other.creator_);
        originWorkerUid_ = visitor.visitLong(originWorkerUid_ != 0L, originWorkerUid_,
            other.originWorkerUid_ != 0L, other.originWorkerUid_);
        originWorker_ = (UserBase) visitor.visitMessage(originWorker_, other.originWorker_);
        workerUid_ = visitor.visitLong(workerUid_ != 0L, workerUid_,
            other.workerUid_ != 0L, other.workerUid_);
        worker_ = (UserBase) visitor.visitMessage(worker_, other.worker_);
        content_ = visitor.visitString(!content_.isEmpty(), content_,
            !other.content_.isEmpty(), other.content_);
        images_= visitor.visitList(images_, other.images_);
        addTime_ = visitor.visitInt(addTime_ != 0, addTime_,
            other.addTime_ != 0, other.addTime_);
        originWorkOrderStatus_ = visitor.visitInt(originWorkOrderStatus_ != 0, originWorkOrderStatus_,
            other.originWorkOrderStatus_ != 0, other.originWorkOrderStatus_);
        workOrderStatus_ = visitor.visitInt(workOrderStatus_ != 0, workOrderStatus_,
            other.workOrderStatus_ != 0, other.workOrderStatus_);
        originWorkerTeamId_ = visitor.visitLong(originWorkerTeamId_ != 0L, originWorkerTeamId_,
            other.originWorkerTeamId_ != 0L, other.originWorkerTeamId_);
        workerTeamId_ = visitor.visitLong(workerTeamId_ != 0L, workerTeamId_,
            other.workerTeamId_ != 0L, other.workerTeamId_);
        originEndTime_ = visitor.visitInt(originEndTime_ != 0, originEndTime_,
            other.originEndTime_ != 0, other.originEndTime_);
        endTime_ = visitor.visitInt(endTime_ != 0, endTime_,
            other.endTime_ != 0, other.endTime_);
        attachs_= visitor.visitList(attachs_, other.attachs_);
        media_= visitor.visitList(media_, other.media_);
        // bitField0_ is combined only under the merge visitor. The other visitors leave it
        // untouched.
        if (visitor == MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      // Reads tags until the input ends. A tag is (fieldNumber << 3) | wireType, so 8 is field 1
      // as a varint and 42 = 5<<3|2 is field 5 length-delimited. Fields may arrive in any order
      // and more than once. A repeated scalar keeps the last value read, and a repeated list field
      // appends one element per record.
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        try {
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              // A tag of 0 marks the end of the input and stops the loop.
              case 0:
                done = true;
                break;
              // Tags with no matching case are skipped and their data is dropped, not kept.
              // skipField returns false on an end-group tag, which also ends the loop. The default
              // label sitting before the cases does not change which case matches.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                id_ = input.readInt64();
                break;
              }
              case 16: {

                workOrderId_ = input.readInt64();
                break;
              }
              case 24: {
                // The number is stored as read, with no check against the enum. An unknown number
                // therefore survives a parse and a re-serialisation, and getProgressType reports
                // it as UNRECOGNIZED.
                int rawValue = input.readEnum();

                progressType_ = rawValue;
                break;
              }
              case 32: {

                uid_ = input.readInt64();
                break;
              }
              case 42: {
                // A second field-5 record is merged into the first rather than replacing it. The
                // existing value is turned into a builder, and the newly read UserBase is merged
                // on top. On the first occurrence the parsed message is stored directly.
                UserBase.Builder subBuilder = null;
                if (creator_ != null) {
                  subBuilder = creator_.toBuilder();
                }
                creator_ = input.readMessage(UserBase.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(creator_);
                  creator_ = subBuilder.buildPartial();
                }

                break;
              }
              case 48: {

                originWorkerUid_ = input.readInt64();
                break;
              }
              case 58: {
                // Same merge-on-repeat rule as creator_, for field 7.
                UserBase.Builder subBuilder = null;
                if (originWorker_ != null) {
                  subBuilder = originWorker_.toBuilder();
                }
                originWorker_ = input.readMessage(UserBase.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(originWorker_);
                  originWorker_ = subBuilder.buildPartial();
                }

                break;
              }
              case 64: {

                workerUid_ = input.readInt64();
                break;
              }
              case 74: {
                // Same merge-on-repeat rule as creator_, for field 9.
                UserBase.Builder subBuilder = null;
                if (worker_ != null) {
                  subBuilder = worker_.toBuilder();
                }
                worker_ = input.readMessage(UserBase.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(worker_);
                  worker_ = subBuilder.buildPartial();
                }

                break;
              }
              case 82: {
                // readStringRequireUtf8 fails the parse on invalid UTF-8, so content_ never holds
                // undecodable text.
                String s = input.readStringRequireUtf8();

                content_ = s;
                break;
              }
              case 90: {
                String s = input.readStringRequireUtf8();
                // Each field-11 record adds exactly one element. The list is copied first if it is
                // still the shared immutable one.
                if (!images_.isModifiable()) {
                  images_ =
                      mutableCopy(images_);
                }
                images_.add(s);
                break;
              }
              case 96: {

                addTime_ = input.readInt32();
                break;
              }
              case 104: {
                int rawValue = input.readEnum();

                originWorkOrderStatus_ = rawValue;
                break;
              }
              case 112: {
                int rawValue = input.readEnum();

                workOrderStatus_ = rawValue;
                break;
              }
              case 120: {

                originWorkerTeamId_ = input.readInt64();
                break;
              }
              // Tags of 128 and above take two varint bytes on the wire. For example, 128 =
              // 16<<3|0 is sent as 0x80 0x01, so fields 16 to 20 cost one more tag byte than
              // fields 1 to 15.
              case 128: {

                workerTeamId_ = input.readInt64();
                break;
              }
              case 136: {

                originEndTime_ = input.readInt32();
                break;
              }
              case 144: {

                endTime_ = input.readInt32();
                break;
              }
              // 154 = 19<<3|2, a length-delimited AttachInfo. Each record is parsed as its own
              // message and appended in arrival order.
              case 154: {
                if (!attachs_.isModifiable()) {
                  attachs_ =
                      mutableCopy(attachs_);
                }
                attachs_.add(
                    input.readMessage(AttachInfo.parser(), extensionRegistry));
                break;
              }
              case 162: {
                if (!media_.isModifiable()) {
                  media_ =
                      mutableCopy(media_);
                }
                media_.add(
                    input.readMessage(WorkMediumInfo.parser(), extensionRegistry));
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so parse errors are wrapped in a
          // RuntimeException. setUnfinishedMessage carries along whatever fields were read before
          // the failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O errors are turned into InvalidProtocolBufferException with the same text, so
          // the wrapped cause is always of that one type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        // Leaves the switch and falls through to the final return. The parsed values are held in
        // this instance, not in the returned object.
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking. PARSER is volatile, so a thread that sees it non-null also sees
        // a fully built parser, and the lock is only taken while no parser exists yet.
        if (PARSER == null) {    synchronized (WorkOrderProgressInfo.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        // Any other method value is rejected.
        throw new UnsupportedOperationException();
      }
    }
    return DEFAULT_INSTANCE;
  }



  private static final WorkOrderProgressInfo DEFAULT_INSTANCE;
  static {
    // Created once when the class loads, then frozen so its empty lists cannot be changed through
    // any reference. newBuilder() and the parse calls all start from it.
    DEFAULT_INSTANCE = new WorkOrderProgressInfo();

    DEFAULT_INSTANCE.makeImmutable();
  }

  public static WorkOrderProgressInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<WorkOrderProgressInfo> PARSER;

  public static Parser<WorkOrderProgressInfo> parser() {
    // Goes through GET_PARSER, so every caller shares the one lazily created PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
