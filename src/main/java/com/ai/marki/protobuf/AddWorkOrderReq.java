package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 * 创建工单信息
 * </pre>
 *
 * Protobuf type {@code com.ai.marki.protobuf.AddWorkOrderReq}
 */
public final class AddWorkOrderReq extends
    GeneratedMessageLite<AddWorkOrderReq, AddWorkOrderReq.Builder> implements
    // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.AddWorkOrderReq)
    AddWorkOrderReqOrBuilder {
  /**
   * Outside this class, fields change only through Builder, since every setter here is private.
   * Lists start as shared empty lists, and the first add copies them through the
   * ensure...IsMutable methods.
   */
  private AddWorkOrderReq() {
    content_ = "";
    images_ = emptyProtobufList();
    workerUids_ = emptyLongList();
    attachs_ = emptyProtobufList();
    media_ = emptyProtobufList();
  }

  private int bitField0_;
  public static final int USER_FIELD_NUMBER = 1;
  private UserId user_;
  /**
   * <pre>
   * 创建人
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  @Override
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <pre>
   * 创建人
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  @Override
  public UserId getUser() {
    // Never returns null. hasUser tells an unset user from an empty one.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <pre>
   * 创建人
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // getClass() throws NullPointerException on null, so null is rejected before the field
    // changes. clearUser is the way to unset the field.
    value.getClass();
  user_ = value;
    
    }
  /**
   * <pre>
   * 创建人
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    // The builder is built at once, so later changes to it do not reach this field.
    user_ = builderForValue.build();
  }
  /**
   * <pre>
   * 创建人
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeUser(UserId value) {
  // The check is by reference: an unset field or the shared default instance is replaced outright
  // instead of merged into.
  if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  /**
   * <pre>
   * 创建人
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  private void clearUser() {  user_ = null;
    
  }

  public static final int TEAMID_FIELD_NUMBER = 2;
  private long teamID_;
  /**
   * <code>int64 teamID = 2;</code>
   */
  @Override
  public long getTeamID() {
    return teamID_;
  }
  /**
   * <code>int64 teamID = 2;</code>
   */
  private void setTeamID(long value) {
    
    teamID_ = value;
  }
  /**
   * <code>int64 teamID = 2;</code>
   */
  private void clearTeamID() {

    teamID_ = 0L;
  }

  public static final int CONTENT_FIELD_NUMBER = 3;
  private String content_;
  /**
   * <pre>
   * 工单描述
   * </pre>
   *
   * <code>string content = 3;</code>
   */
  @Override
  public String getContent() {
    return content_;
  }
  /**
   * <pre>
   * 工单描述
   * </pre>
   *
   * <code>string content = 3;</code>
   */
  @Override
  public ByteString
      getContentBytes() {
    // A new ByteString is encoded on every call.
    return ByteString.copyFromUtf8(content_);
  }
  /**
   * <pre>
   * 工单描述
   * </pre>
   *
   * <code>string content = 3;</code>
   */
  private void setContent(
      String value) {
    value.getClass();
  
    content_ = value;
  }
  /**
   * <pre>
   * 工单描述
   * </pre>
   *
   * <code>string content = 3;</code>
   */
  private void setContentBytes(
      ByteString value) {
    // Bytes that are not valid UTF-8 are rejected before the stored string changes.
    checkByteStringIsUtf8(value);
    content_ = value.toStringUtf8();
    
  }
  /**
   * <pre>
   * 工单描述
   * </pre>
   *
   * <code>string content = 3;</code>
   */
  private void clearContent() {
    
    // The default instance holds "", so this resets the field to empty.
    content_ = getDefaultInstance().getContent();
  }

  public static final int IMAGES_FIELD_NUMBER = 4;
  private Internal.ProtobufList<String> images_;
  /**
   * <pre>
   * 工单文件
   * </pre>
   *
   * <code>repeated string images = 4;</code>
   */
  @Override
  public java.util.List<String>
      getImagesList() {
    return images_;
  }
  /**
   * <pre>
   * 工单文件
   * </pre>
   *
   * <code>repeated string images = 4;</code>
   */
  @Override
  public int getImagesCount() {
    return images_.size();
  }
  /**
   * <pre>
   * 工单文件
   * </pre>
   *
   * <code>repeated string images = 4;</code>
   */
  @Override
  public String getImages(int index) {
    return images_.get(index);
  }
  /**
   * <pre>
   * 工单文件
   * </pre>
   *
   * <code>repeated string images = 4;</code>
   */
  @Override
  public ByteString
      getImagesBytes(int index) {
    return ByteString.copyFromUtf8(
        images_.get(index));
  }
  /**
   * <pre>
   * 工单文件
   * </pre>
   *
   * <code>repeated string images = 4;</code>
   */
  private void ensureImagesIsMutable() {
    // A list that was parsed or frozen cannot be changed in place. Copying it here leaves any
    // other message that shares the old list untouched.
    if (!images_.isModifiable()) {
      images_ =
          GeneratedMessageLite.mutableCopy(images_);
     }
  }
  /**
   * <pre>
   * 工单文件
   * </pre>
   *
   * <code>repeated string images = 4;</code>
   */
  private void setImages(
      int index, String value) {
    value.getClass();
  ensureImagesIsMutable();
    // The index must be in [0, size), or the list throws.
    images_.set(index, value);
  }
  /**
   * <pre>
   * 工单文件
   * </pre>
   *
   * <code>repeated string images = 4;</code>
   */
  private void addImages(
      String value) {
    value.getClass();
  ensureImagesIsMutable();
    images_.add(value);
  }
  /**
   * <pre>
   * 工单文件
   * </pre>
   *
   * <code>repeated string images = 4;</code>
   */
  private void addAllImages(
      Iterable<String> values) {
    ensureImagesIsMutable();
    AbstractMessageLite.addAll(
        values, images_);
  }
  /**
   * <pre>
   * 工单文件
   * </pre>
   *
   * <code>repeated string images = 4;</code>
   */
  private void clearImages() {
    images_ = emptyProtobufList();
  }
  /**
   * <pre>
   * 工单文件
   * </pre>
   *
   * <code>repeated string images = 4;</code>
   */
  private void addImagesBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    ensureImagesIsMutable();
    images_.add(value.toStringUtf8());
  }

  public static final int STARTTIME_FIELD_NUMBER = 5;
  private int startTime_;
  /**
   * <pre>
   * 开始时间
   * </pre>
   *
   * <code>int32 startTime = 5;</code>
   */
  @Override
  public int getStartTime() {
    return startTime_;
  }
  /**
   * <pre>
   * 开始时间
   * </pre>
   *
   * <code>int32 startTime = 5;</code>
   */
  private void setStartTime(int value) {

    startTime_ = value;
  }
  /**
   * <pre>
   * 开始时间
   * </pre>
   *
   * <code>int32 startTime = 5;</code>
   */
  private void clearStartTime() {

    startTime_ = 0;
  }

  public static final int ENDTIME_FIELD_NUMBER = 6;
  private int endTime_;
  /**
   * <pre>
   * 结束时间
   * </pre>
   *
   * <code>int32 endTime = 6;</code>
   */
  @Override
  public int getEndTime() {
    return endTime_;
  }
  /**
   * <pre>
   * 结束时间
   * </pre>
   *
   * <code>int32 endTime = 6;</code>
   */
  private void setEndTime(int value) {

    endTime_ = value;
  }
  /**
   * <pre>
   * 结束时间
   * </pre>
   *
   * <code>int32 endTime = 6;</code>
   */
  private void clearEndTime() {

    endTime_ = 0;
  }

  public static final int WORKERUID_FIELD_NUMBER = 7;
  private long workerUid_;
  /**
   * <pre>
   * 工单处理人
   * </pre>
   *
   * <code>int64 workerUid = 7;</code>
   */
  @Override
  public long getWorkerUid() {
    return workerUid_;
  }
  /**
   * <pre>
   * 工单处理人
   * </pre>
   *
   * <code>int64 workerUid = 7;</code>
   */
  private void setWorkerUid(long value) {
    
    workerUid_ = value;
  }
  /**
   * <pre>
   * 工单处理人
   * </pre>
   *
   * <code>int64 workerUid = 7;</code>
   */
  private void clearWorkerUid() {

    workerUid_ = 0L;
  }

  public static final int WORKERTEAMID_FIELD_NUMBER = 8;
  private long workerTeamId_;
  /**
   * <pre>
   * 工单处理团队
   * </pre>
   *
   * <code>int64 workerTeamId = 8;</code>
   */
  @Override
  public long getWorkerTeamId() {
    return workerTeamId_;
  }
  /**
   * <pre>
   * 工单处理团队
   * </pre>
   *
   * <code>int64 workerTeamId = 8;</code>
   */
  private void setWorkerTeamId(long value) {
    
    workerTeamId_ = value;
  }
  /**
   * <pre>
   * 工单处理团队
   * </pre>
   *
   * <code>int64 workerTeamId = 8;</code>
   */
  private void clearWorkerTeamId() {

    workerTeamId_ = 0L;
  }

  public static final int WORKERUIDS_FIELD_NUMBER = 9;
  private Internal.LongList workerUids_;
  /**
   * <pre>
   * 工单协助者
   * </pre>
   *
   * <code>repeated int64 workerUids = 9;</code>
   */
  @Override
  public java.util.List<Long>
      getWorkerUidsList() {
    return workerUids_;
  }
  /**
   * <pre>
   * 工单协助者
   * </pre>
   *
   * <code>repeated int64 workerUids = 9;</code>
   */
  @Override
  public int getWorkerUidsCount() {
    return workerUids_.size();
  }
  /**
   * <pre>
   * 工单协助者
   * </pre>
   *
   * <code>repeated int64 workerUids = 9;</code>
   */
  @Override
  public long getWorkerUids(int index) {
    return workerUids_.getLong(index);
  }
  /**
   * <pre>
   * 工单协助者
   * </pre>
   *
   * <code>repeated int64 workerUids = 9;</code>
   */
  private void ensureWorkerUidsIsMutable() {
    if (!workerUids_.isModifiable()) {
      workerUids_ =
          GeneratedMessageLite.mutableCopy(workerUids_);
     }
  }
  /**
   * <pre>
   * 工单协助者
   * </pre>
   *
   * <code>repeated int64 workerUids = 9;</code>
   */
  private void setWorkerUids(
      int index, long value) {
    ensureWorkerUidsIsMutable();
    // The index must be in [0, size), or the list throws.
    workerUids_.setLong(index, value);
  }
  /**
   * <pre>
   * 工单协助者
   * </pre>
   *
   * <code>repeated int64 workerUids = 9;</code>
   */
  private void addWorkerUids(long value) {
    ensureWorkerUidsIsMutable();
    workerUids_.addLong(value);
  }
  /**
   * <pre>
   * 工单协助者
   * </pre>
   *
   * <code>repeated int64 workerUids = 9;</code>
   */
  private void addAllWorkerUids(
      Iterable<? extends Long> values) {
    ensureWorkerUidsIsMutable();
    AbstractMessageLite.addAll(
        values, workerUids_);
  }
  /**
   * <pre>
   * 工单协助者
   * </pre>
   *
   * <code>repeated int64 workerUids = 9;</code>
   */
  private void clearWorkerUids() {
    workerUids_ = emptyLongList();
  }

  public static final int HANDMODEL_FIELD_NUMBER = 10;
  private int handModel_;
  /**
   * <code>.com.ai.marki.protobuf.EWorkOrderHandModel handModel = 10;</code>
   */
  @Override
  public int getHandModelValue() {
    return handModel_;
  }
  /**
   * <code>.com.ai.marki.protobuf.EWorkOrderHandModel handModel = 10;</code>
   */
  @Override
  public EWorkOrderHandModel getHandModel() {
    // forNumber returns null for a number with no constant, and that is reported as UNRECOGNIZED.
    // getHandModelValue still returns the raw number.
    EWorkOrderHandModel result = EWorkOrderHandModel.forNumber(handModel_);
    return result == null ? EWorkOrderHandModel.UNRECOGNIZED : result;
  }
  /**
   * <code>.com.ai.marki.protobuf.EWorkOrderHandModel handModel = 10;</code>
   */
  private void setHandModelValue(int value) {
      // Any int is stored as is, including numbers with no EWorkOrderHandModel constant.
      handModel_ = value;
  }
  /**
   * <code>.com.ai.marki.protobuf.EWorkOrderHandModel handModel = 10;</code>
   */
  private void setHandModel(EWorkOrderHandModel value) {
    handModel_ = value.getNumber();
    
  }
  /**
   * <code>.com.ai.marki.protobuf.EWorkOrderHandModel handModel = 10;</code>
   */
  private void clearHandModel() {
    
    // 0 is stored directly. writeTo decides whether to omit the field by comparing against
    // NO_DEFINE_HANDLE_MODEL.
    handModel_ = 0;
  }

  public static final int ATTACHS_FIELD_NUMBER = 11;
  private Internal.ProtobufList<AttachInfo> attachs_;
  /**
   * <pre>
   * 附件信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 11;</code>
   */
  @Override
  public java.util.List<AttachInfo> getAttachsList() {
    return attachs_;
  }
  /**
   * <pre>
   * 附件信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 11;</code>
   */
  public java.util.List<? extends AttachInfoOrBuilder>
          getAttachsOrBuilderList() {
    // Returns the very same list as getAttachsList. The elements are built messages, not builders.
    return attachs_;
  }
  /**
   * <pre>
   * 附件信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 11;</code>
   */
  @Override
  public int getAttachsCount() {
    return attachs_.size();
  }
  /**
   * <pre>
   * 附件信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 11;</code>
   */
  @Override
  public AttachInfo getAttachs(int index) {
    return attachs_.get(index);
  }
  /**
   * <pre>
   * 附件信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 11;</code>
   */
  public AttachInfoOrBuilder getAttachsOrBuilder(
      int index) {
    return attachs_.get(index);
  }
  /**
   * <pre>
   * 附件信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 11;</code>
   */
  private void ensureAttachsIsMutable() {
    if (!attachs_.isModifiable()) {
      attachs_ =
          GeneratedMessageLite.mutableCopy(attachs_);
     }
  }
  /**
   * <pre>
   * 附件信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 11;</code>
   */
  private void setAttachs(
      int index, AttachInfo value) {
    value.getClass();
  ensureAttachsIsMutable();
    attachs_.set(index, value);
  }
  /**
   * <pre>
   * 附件信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 11;</code>
   */
  private void setAttachs(
      int index, AttachInfo.Builder builderForValue) {
    ensureAttachsIsMutable();
    attachs_.set(index,
        builderForValue.build());
  }
  /**
   * <pre>
   * 附件信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 11;</code>
   */
  private void addAttachs(AttachInfo value) {
    value.getClass();
  ensureAttachsIsMutable();
    attachs_.add(value);
  }
  /**
   * <pre>
   * 附件信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 11;</code>
   */
  private void addAttachs(
      int index, AttachInfo value) {
    value.getClass();
  ensureAttachsIsMutable();
    attachs_.add(index, value);
  }
  /**
   * <pre>
   * 附件信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 11;</code>
   */
  private void addAttachs(
      AttachInfo.Builder builderForValue) {
    ensureAttachsIsMutable();
    attachs_.add(builderForValue.build());
  }
  /**
   * <pre>
   * 附件信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 11;</code>
   */
  private void addAttachs(
      int index, AttachInfo.Builder builderForValue) {
    ensureAttachsIsMutable();
    attachs_.add(index,
        builderForValue.build());
  }
  /**
   * <pre>
   * 附件信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 11;</code>
   */
  private void addAllAttachs(
      Iterable<? extends AttachInfo> values) {
    ensureAttachsIsMutable();
    AbstractMessageLite.addAll(
        values, attachs_);
  }
  /**
   * <pre>
   * 附件信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 11;</code>
   */
  private void clearAttachs() {
    attachs_ = emptyProtobufList();
  }
  /**
   * <pre>
   * 附件信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 11;</code>
   */
  private void removeAttachs(int index) {
    ensureAttachsIsMutable();
    // The index must be in [0, size). Later elements shift down by one.
    attachs_.remove(index);
  }

  public static final int MEDIA_FIELD_NUMBER = 12;
  private Internal.ProtobufList<WorkMediumInfo> media_;
  /**
   * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 12;</code>
   */
  @Override
  public java.util.List<WorkMediumInfo> getMediaList() {
    return media_;
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 12;</code>
   */
  public java.util.List<? extends WorkMediumInfoOrBuilder>
          getMediaOrBuilderList() {
    return media_;
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 12;</code>
   */
  @Override
  public int getMediaCount() {
    return media_.size();
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 12;</code>
   */
  @Override
  public WorkMediumInfo getMedia(int index) {
    return media_.get(index);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 12;</code>
   */
  public WorkMediumInfoOrBuilder getMediaOrBuilder(
      int index) {
    return media_.get(index);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 12;</code>
   */
  private void ensureMediaIsMutable() {
    if (!media_.isModifiable()) {
      media_ =
          GeneratedMessageLite.mutableCopy(media_);
     }
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 12;</code>
   */
  private void setMedia(
      int index, WorkMediumInfo value) {
    value.getClass();
  ensureMediaIsMutable();
    media_.set(index, value);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 12;</code>
   */
  private void setMedia(
      int index, WorkMediumInfo.Builder builderForValue) {
    ensureMediaIsMutable();
    media_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 12;</code>
   */
  private void addMedia(WorkMediumInfo value) {
    value.getClass();
  ensureMediaIsMutable();
    media_.add(value);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 12;</code>
   */
  private void addMedia(
      int index, WorkMediumInfo value) {
    value.getClass();
  ensureMediaIsMutable();
    media_.add(index, value);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 12;</code>
   */
  private void addMedia(
      WorkMediumInfo.Builder builderForValue) {
    ensureMediaIsMutable();
    media_.add(builderForValue.build());
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 12;</code>
   */
  private void addMedia(
      int index, WorkMediumInfo.Builder builderForValue) {
    ensureMediaIsMutable();
    media_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 12;</code>
   */
  private void addAllMedia(
      Iterable<? extends WorkMediumInfo> values) {
    ensureMediaIsMutable();
    AbstractMessageLite.addAll(
        values, media_);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 12;</code>
   */
  private void clearMedia() {
    media_ = emptyProtobufList();
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 12;</code>
   */
  private void removeMedia(int index) {
    ensureMediaIsMutable();
    media_.remove(index);
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Sizes are computed and cached before any bytes are written, and the result is dropped here.
    // Every field written below must also be counted in getSerializedSize in the same way.
    // Otherwise the cached size, which serves as the length prefix when this message is nested,
    // will not match the bytes.
    getSerializedSize();
    // user_ uses null for absence, so a set but empty UserId is still written. The scalars below
    // are skipped when zero or empty, and a reader cannot tell them from unset.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (teamID_ != 0L) {
      output.writeInt64(2, teamID_);
    }
    if (!content_.isEmpty()) {
      output.writeString(3, getContent());
    }
    // Repeated fields write one tag per element in list order. An empty list writes nothing.
    for (int i = 0; i < images_.size(); i++) {
      output.writeString(4, images_.get(i));
    }
    if (startTime_ != 0) {
      output.writeInt32(5, startTime_);
    }
    if (endTime_ != 0) {
      output.writeInt32(6, endTime_);
    }
    if (workerUid_ != 0L) {
      output.writeInt64(7, workerUid_);
    }
    if (workerTeamId_ != 0L) {
      output.writeInt64(8, workerTeamId_);
    }
    for (int i = 0; i < workerUids_.size(); i++) {
      output.writeInt64(9, workerUids_.getLong(i));
    }
    // The enum is written only when it differs from NO_DEFINE_HANDLE_MODEL. That value, like 0 or
    // "" for the other scalars, never reaches the wire and reads back as the default.
    if (handModel_ != EWorkOrderHandModel.NO_DEFINE_HANDLE_MODEL.getNumber()) {
      output.writeEnum(10, handModel_);
    }
    for (int i = 0; i < attachs_.size(); i++) {
      output.writeMessage(11, attachs_.get(i));
    }
    for (int i = 0; i < media_.size(); i++) {
      output.writeMessage(12, media_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means the size has not been computed yet. Nothing in this class resets the cached value,
    // so a size read before a later change would be stale. Builder always calls copyOnWrite before
    // it changes anything.
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      // computeMessageSize counts the tag, the length prefix and the nested message's own size.
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    if (teamID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, teamID_);
    }
    if (!content_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getContent());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < images_.size(); i++) {
        dataSize += CodedOutputStream
          .computeStringSizeNoTag(images_.get(i));
      }
      size += dataSize;
      // Each image costs one tag byte plus a length-prefixed UTF-8 string. The tag for field 4 (4
      // << 3 | 2 = 34) fits in one varint byte. Example: images "ab" and "" give (1 + 2) + (1 + 0)
      // = 4 data bytes plus 2 tag bytes, 6 in all.
      size += 1 * getImagesList().size();
    }
    if (startTime_ != 0) {
      // A negative int32 is sign-extended to 64 bits and costs 10 bytes as a varint. The same
      // holds for endTime.
      size += CodedOutputStream
        .computeInt32Size(5, startTime_);
    }
    if (endTime_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(6, endTime_);
    }
    if (workerUid_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(7, workerUid_);
    }
    if (workerTeamId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(8, workerTeamId_);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < workerUids_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt64SizeNoTag(workerUids_.getLong(i));
      }
      size += dataSize;
      // workerUids are written unpacked, one tag per value, and tag 72 (9 << 3 | 0) fits in one
      // byte. Example: values 1 and 300 take 1 and 2 varint bytes plus 2 tag bytes, 5 in all. A
      // negative value takes 10 bytes.
      size += 1 * getWorkerUidsList().size();
    }
    if (handModel_ != EWorkOrderHandModel.NO_DEFINE_HANDLE_MODEL.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(10, handModel_);
    }
    // Each attachment counts its own tag and length prefix, the same as the writeMessage calls in
    // writeTo.
    for (int i = 0; i < attachs_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(11, attachs_.get(i));
    }
    for (int i = 0; i < media_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(12, media_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parse starts from the shared default instance. Malformed input raises
   * InvalidProtocolBufferException rather than returning a partial message.
   */
  public static AddWorkOrderReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AddWorkOrderReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AddWorkOrderReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AddWorkOrderReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AddWorkOrderReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AddWorkOrderReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * A varint length prefix is read first, then exactly that many bytes, so several messages can
   * follow one another in one stream.
   */
  public static AddWorkOrderReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AddWorkOrderReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AddWorkOrderReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AddWorkOrderReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Each call returns a new builder over the default instance.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(AddWorkOrderReq prototype) {
    // Starts from the default and merges the prototype in, so the prototype itself is not changed.
    return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  /**
   * <pre>
   * 创建工单信息
   * </pre>
   *
   * Protobuf type {@code com.ai.marki.protobuf.AddWorkOrderReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        AddWorkOrderReq, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.AddWorkOrderReq)
      AddWorkOrderReqOrBuilder {
    // Construct using com.ai.marki.protobuf.AddWorkOrderReq.newBuilder()
    private Builder() {
      // The builder starts on the shared default instance. copyOnWrite gives it a private copy
      // before the first change.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 创建人
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
      // Reads go straight to the current instance without copying.
      return instance.hasUser();
    }
    /**
     * <pre>
     * 创建人
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <pre>
     * 创建人
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite must come first, so messages already built from this builder keep their
      // values.
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <pre>
     * 创建人
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <pre>
     * 创建人
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <pre>
     * 创建人
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <code>int64 teamID = 2;</code>
     */
    @Override
    public long getTeamID() {
      return instance.getTeamID();
    }
    /**
     * <code>int64 teamID = 2;</code>
     */
    public Builder setTeamID(long value) {
      copyOnWrite();
      instance.setTeamID(value);
      return this;
    }
    /**
     * <code>int64 teamID = 2;</code>
     */
    public Builder clearTeamID() {  copyOnWrite();
      instance.clearTeamID();
      return this;
    }

    /**
     * <pre>
     * 工单描述
     * </pre>
     *
     * <code>string content = 3;</code>
     */
    @Override
    public String getContent() {
      return instance.getContent();
    }
    /**
     * <pre>
     * 工单描述
     * </pre>
     *
     * <code>string content = 3;</code>
     */
    @Override
    public ByteString
        getContentBytes() {
      return instance.getContentBytes();
    }
    /**
     * <pre>
     * 工单描述
     * </pre>
     *
     * <code>string content = 3;</code>
     */
    public Builder setContent(
        String value) {
      copyOnWrite();
      instance.setContent(value);
      return this;
    }
    /**
     * <pre>
     * 工单描述
     * </pre>
     *
     * <code>string content = 3;</code>
     */
    public Builder setContentBytes(
        ByteString value) {
      copyOnWrite();
      instance.setContentBytes(value);
      return this;
    }
    /**
     * <pre>
     * 工单描述
     * </pre>
     *
     * <code>string content = 3;</code>
     */
    public Builder clearContent() {  copyOnWrite();
      instance.clearContent();
      return this;
    }

    /**
     * <pre>
     * 工单文件
     * </pre>
     *
     * <code>repeated string images = 4;</code>
     */
    @Override
    public java.util.List<String>
        getImagesList() {
      // The list is wrapped read-only, so callers cannot change it without going through
      // copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getImagesList());
    }
    /**
     * <pre>
     * 工单文件
     * </pre>
     *
     * <code>repeated string images = 4;</code>
     */
    @Override
    public int getImagesCount() {
      return instance.getImagesCount();
    }/**
     * <pre>
     * 工单文件
     * </pre>
     *
     * <code>repeated string images = 4;</code>
     */
    @Override
    public String getImages(int index) {
      return instance.getImages(index);
    }
    /**
     * <pre>
     * 工单文件
     * </pre>
     *
     * <code>repeated string images = 4;</code>
     */
    @Override
    public ByteString
        getImagesBytes(int index) {
      return instance.getImagesBytes(index);
    }
    /**
     * <pre>
     * 工单文件
     * </pre>
     *
     * <code>repeated string images = 4;</code>
     */
    public Builder setImages(
        int index, String value) {
      copyOnWrite();
      instance.setImages(index, value);
      return this;
    }
    /**
     * <pre>
     * 工单文件
     * </pre>
     *
     * <code>repeated string images = 4;</code>
     */
    public Builder addImages(
        String value) {
      copyOnWrite();
      instance.addImages(value);
      return this;
    }
    /**
     * <pre>
     * 工单文件
     * </pre>
     *
     * <code>repeated string images = 4;</code>
     */
    public Builder addAllImages(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllImages(values);
      return this;
    }
    /**
     * <pre>
     * 工单文件
     * </pre>
     *
     * <code>repeated string images = 4;</code>
     */
    public Builder clearImages() {  copyOnWrite();
      instance.clearImages();
      return this;
    }
    /**
     * <pre>
     * 工单文件
     * </pre>
     *
     * <code>repeated string images = 4;</code>
     */
    public Builder addImagesBytes(
        ByteString value) {
      copyOnWrite();
      instance.addImagesBytes(value);
      return this;
    }

    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>int32 startTime = 5;</code>
     */
    @Override
    public int getStartTime() {
      return instance.getStartTime();
    }
    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>int32 startTime = 5;</code>
     */
    public Builder setStartTime(int value) {
      copyOnWrite();
      instance.setStartTime(value);
      return this;
    }
    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>int32 startTime = 5;</code>
     */
    public Builder clearStartTime() {  copyOnWrite();
      instance.clearStartTime();
      return this;
    }

    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>int32 endTime = 6;</code>
     */
    @Override
    public int getEndTime() {
      return instance.getEndTime();
    }
    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>int32 endTime = 6;</code>
     */
    public Builder setEndTime(int value) {
      copyOnWrite();
      instance.setEndTime(value);
      return this;
    }
    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>int32 endTime = 6;</code>
     */
    public Builder clearEndTime() {  copyOnWrite();
      instance.clearEndTime();
      return this;
    }

    /**
     * <pre>
     * 工单处理人
     * </pre>
     *
     * <code>int64 workerUid = 7;</code>
     */
    @Override
    public long getWorkerUid() {
      return instance.getWorkerUid();
    }
    /**
     * <pre>
     * 工单处理人
     * </pre>
     *
     * <code>int64 workerUid = 7;</code>
     */
    public Builder setWorkerUid(long value) {
      copyOnWrite();
      instance.setWorkerUid(value);
      return this;
    }
    /**
     * <pre>
     * 工单处理人
     * </pre>
     *
     * <code>int64 workerUid = 7;</code>
     */
    public Builder clearWorkerUid() {  copyOnWrite();
      instance.clearWorkerUid();
      return this;
    }

    /**
     * <pre>
     * 工单处理团队
     * </pre>
     *
     * <code>int64 workerTeamId = 8;</code>
     */
    @Override
    public long getWorkerTeamId() {
      return instance.getWorkerTeamId();
    }
    /**
     * <pre>
     * 工单处理团队
     * </pre>
     *
     * <code>int64 workerTeamId = 8;</code>
     */
    public Builder setWorkerTeamId(long value) {
      copyOnWrite();
      instance.setWorkerTeamId(value);
      return this;
    }
    /**
     * <pre>
     * 工单处理团队
     * </pre>
     *
     * <code>int64 workerTeamId = 8;</code>
     */
    public Builder clearWorkerTeamId() {  copyOnWrite();
      instance.clearWorkerTeamId();
      return this;
    }

    /**
     * <pre>
     * 工单协助者
     * </pre>
     *
     * <code>repeated int64 workerUids = 9;</code>
     */
    @Override
    public java.util.List<Long>
        getWorkerUidsList() {
      // The list is wrapped read-only, so values can be added only through the builder's add
      // methods.
      return java.util.Collections.unmodifiableList(
          instance.getWorkerUidsList());
    }
    /**
     * <pre>
     * 工单协助者
     * </pre>
     *
     * <code>repeated int64 workerUids = 9;</code>
     */
    @Override
    public int getWorkerUidsCount() {
      return instance.getWorkerUidsCount();
    }/**
     * <pre>
     * 工单协助者
     * </pre>
     *
     * <code>repeated int64 workerUids = 9;</code>
     */
    @Override
    public long getWorkerUids(int index) {
      return instance.getWorkerUids(index);
    }
    /**
     * <pre>
     * 工单协助者
     * </pre>
     *
     * <code>repeated int64 workerUids = 9;</code>
     */
    public Builder setWorkerUids(
        int index, long value) {
      copyOnWrite();
      instance.setWorkerUids(index, value);
      return this;
    }
    /**
     * <pre>
     * 工单协助者
     * </pre>
     *
     * <code>repeated int64 workerUids = 9;</code>
     */
    public Builder addWorkerUids(long value) {
      copyOnWrite();
      instance.addWorkerUids(value);
      return this;
    }
    /**
     * <pre>
     * 工单协助者
     * </pre>
     *
     * <code>repeated int64 workerUids = 9;</code>
     */
    public Builder addAllWorkerUids(
        Iterable<? extends Long> values) {
      copyOnWrite();
      instance.addAllWorkerUids(values);
      return this;
    }
    /**
     * <pre>
     * 工单协助者
     * </pre>
     *
     * <code>repeated int64 workerUids = 9;</code>
     */
    public Builder clearWorkerUids() {  copyOnWrite();
      instance.clearWorkerUids();
      return this;
    }

    /**
     * <code>.com.ai.marki.protobuf.EWorkOrderHandModel handModel = 10;</code>
     */
    @Override
    public int getHandModelValue() {
      return instance.getHandModelValue();
    }
    /**
     * <code>.com.ai.marki.protobuf.EWorkOrderHandModel handModel = 10;</code>
     */
    public Builder setHandModelValue(int value) {
      copyOnWrite();
      instance.setHandModelValue(value);
      return this;
    }
    /**
     * <code>.com.ai.marki.protobuf.EWorkOrderHandModel handModel = 10;</code>
     */
    @Override
    public EWorkOrderHandModel getHandModel() {
      return instance.getHandModel();
    }
    /**
     * <code>.com.ai.marki.protobuf.EWorkOrderHandModel handModel = 10;</code>
     */
    public Builder setHandModel(EWorkOrderHandModel value) {
      copyOnWrite();
      instance.setHandModel(value);
      return this;
    }
    /**
     * <code>.com.ai.marki.protobuf.EWorkOrderHandModel handModel = 10;</code>
     */
    public Builder clearHandModel() {  copyOnWrite();
      instance.clearHandModel();
      return this;
    }

    /**
     * <pre>
     * 附件信息
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 11;</code>
     */
    @Override
    public java.util.List<AttachInfo> getAttachsList() {
      // The list is wrapped read-only. The elements are themselves immutable messages.
      return java.util.Collections.unmodifiableList(
          instance.getAttachsList());
    }
    /**
     * <pre>
     * 附件信息
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 11;</code>
     */
    @Override
    public int getAttachsCount() {
      return instance.getAttachsCount();
    }/**
     * <pre>
     * 附件信息
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 11;</code>
     */
    @Override
    public AttachInfo getAttachs(int index) {
      return instance.getAttachs(index);
    }
    /**
     * <pre>
     * 附件信息
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 11;</code>
     */
    public Builder setAttachs(
        int index, AttachInfo value) {
      copyOnWrite();
      instance.setAttachs(index, value);
      return this;
    }
    /**
     * <pre>
     * 附件信息
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 11;</code>
     */
    public Builder setAttachs(
        int index, AttachInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setAttachs(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * 附件信息
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 11;</code>
     */
    public Builder addAttachs(AttachInfo value) {
      copyOnWrite();
      instance.addAttachs(value);
      return this;
    }
    /**
     * <pre>
     * 附件信息
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 11;</code>
     */
    public Builder addAttachs(
        int index, AttachInfo value) {
      copyOnWrite();
      instance.addAttachs(index, value);
      return this;
    }
    /**
     * <pre>
     * 附件信息
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 11;</code>
     */
    public Builder addAttachs(
        AttachInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addAttachs(builderForValue);
      return this;
    }
    /**
     * <pre>
     * 附件信息
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 11;</code>
     */
    public Builder addAttachs(
        int index, AttachInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addAttachs(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * 附件信息
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 11;</code>
     */
    public Builder addAllAttachs(
        Iterable<? extends AttachInfo> values) {
      copyOnWrite();
      instance.addAllAttachs(values);
      return this;
    }
    /**
     * <pre>
     * 附件信息
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 11;</code>
     */
    public Builder clearAttachs() {  copyOnWrite();
      instance.clearAttachs();
      return this;
    }
    /**
     * <pre>
     * 附件信息
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.AttachInfo attachs = 11;</code>
     */
    public Builder removeAttachs(int index) {
      copyOnWrite();
      instance.removeAttachs(index);
      return this;
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 12;</code>
     */
    @Override
    public java.util.List<WorkMediumInfo> getMediaList() {
      return java.util.Collections.unmodifiableList(
          instance.getMediaList());
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 12;</code>
     */
    @Override
    public int getMediaCount() {
      return instance.getMediaCount();
    }/**
     * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 12;</code>
     */
    @Override
    public WorkMediumInfo getMedia(int index) {
      return instance.getMedia(index);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 12;</code>
     */
    public Builder setMedia(
        int index, WorkMediumInfo value) {
      copyOnWrite();
      instance.setMedia(index, value);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 12;</code>
     */
    public Builder setMedia(
        int index, WorkMediumInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setMedia(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 12;</code>
     */
    public Builder addMedia(WorkMediumInfo value) {
      copyOnWrite();
      instance.addMedia(value);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 12;</code>
     */
    public Builder addMedia(
        int index, WorkMediumInfo value) {
      copyOnWrite();
      instance.addMedia(index, value);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 12;</code>
     */
    public Builder addMedia(
        WorkMediumInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addMedia(builderForValue);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 12;</code>
     */
    public Builder addMedia(
        int index, WorkMediumInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addMedia(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 12;</code>
     */
    public Builder addAllMedia(
        Iterable<? extends WorkMediumInfo> values) {
      copyOnWrite();
      instance.addAllMedia(values);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 12;</code>
     */
    public Builder clearMedia() {  copyOnWrite();
      instance.clearMedia();
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.WorkMediumInfo media = 12;</code>
     */
    public Builder removeMedia(int index) {
      copyOnWrite();
      instance.removeMedia(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.AddWorkOrderReq)
  }
  /**
   * Single entry point the protobuf runtime uses to create, freeze, merge, parse and fetch the
   * parser for this type.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AddWorkOrderReq();
      }
      case IS_INITIALIZED: {
        // No field of this message is required, so nothing is checked and a non-null result is
        // returned.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the four lists are frozen. Setters and the parse loop copy a frozen list before
        // changing it.
        images_.makeImmutable();
        workerUids_.makeImmutable();
        attachs_.makeImmutable();
        media_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        AddWorkOrderReq other = (AddWorkOrderReq) arg1;
        // For scalar and string fields, a zero or empty value counts as absent, so a merge never
        // overwrites a set value with 0 or "". Lists are handed to the visitor whole.
        user_ = visitor.visitMessage(user_, other.user_);
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
            other.teamID_ != 0L, other.teamID_);
        content_ = visitor.visitString(!content_.isEmpty(), content_,
            !other.content_.isEmpty(), other.content_);
        images_ = visitor.visitList(images_, other.images_);
        startTime_ = visitor.visitInt(startTime_ != 0, startTime_,
            other.startTime_ != 0, other.startTime_);
        endTime_ = visitor.visitInt(endTime_ != 0, endTime_,
            other.endTime_ != 0, other.endTime_);
        workerUid_ = visitor.visitLong(workerUid_ != 0L, workerUid_,
            other.workerUid_ != 0L, other.workerUid_);
        workerTeamId_ = visitor.visitLong(workerTeamId_ != 0L, workerTeamId_,
            other.workerTeamId_ != 0L, other.workerTeamId_);
        workerUids_ = visitor.visitLongList(workerUids_, other.workerUids_);
        handModel_ = visitor.visitInt(handModel_ != 0, handModel_,
            other.handModel_ != 0, other.handModel_);
        attachs_ = visitor.visitList(attachs_, other.attachs_);
        media_ = visitor.visitList(media_, other.media_);
        // bitField0_ is combined only when merging, not for other visitors.
        if (visitor == MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              // readTag returns 0 at the end of input, which ends the loop.
              case 0:
                done = true;
                break;
              // Tags are field number << 3 | wire type, so 10 is field 1 as a length-delimited
              // message.
              case 10: {
                UserId.Builder subBuilder = null;
                // If field 1 appears more than once, each new occurrence is merged into the value
                // already read rather than replacing it.
                if (user_ != null) {
                  subBuilder = user_.toBuilder();
                }
                // The nested message is read with the same extension registry as this one.
                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(user_);
                  user_ = subBuilder.buildPartial();
                }
                break;
              }
              case 16: {
                teamID_ = input.readInt64();
                break;
              }
              case 26: {
                // Strings that are not valid UTF-8 raise InvalidProtocolBufferException and end
                // the parse.
                content_ = input.readStringRequireUtf8();
                break;
              }
              case 34: {
                String s = input.readStringRequireUtf8();
                if (!images_.isModifiable()) {
                  images_ =
                      GeneratedMessageLite.mutableCopy(images_);
                }
                images_.add(s);
                break;
              }
              case 40: {
                startTime_ = input.readInt32();
                break;
              }
              case 48: {
                endTime_ = input.readInt32();
                break;
              }
              case 56: {
                workerUid_ = input.readInt64();
                break;
              }
              case 64: {
                workerTeamId_ = input.readInt64();
                break;
              }
              // Tag 72 is a single unpacked workerUids value (wire type 0).
              case 72: {
                if (!workerUids_.isModifiable()) {
                  workerUids_ =
                      GeneratedMessageLite.mutableCopy(workerUids_);
                }
                workerUids_.addLong(input.readInt64());
                break;
              }
              // Tag 74 is field 9 with wire type 2: one length followed by back-to-back varints.
              // writeTo never emits this form, but both this form and tag 72 are accepted and
              // append to the same list.
              case 74: {
                // packed encoding of workerUids
                int length = input.readRawVarint32();
                // pushLimit confines the reads below to this run's length. popLimit must follow to
                // restore the outer bound, or the rest of the message would be cut off.
                int limit = input.pushLimit(length);
                // The copy is made only if the run holds at least one value, so an empty run
                // leaves a shared empty list as it is.
                if (!workerUids_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  workerUids_ =
                      GeneratedMessageLite.mutableCopy(workerUids_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  workerUids_.addLong(input.readInt64());
                }
                input.popLimit(limit);
                break;
              }
              case 80: {
                // The raw number is kept even when EWorkOrderHandModel has no constant for it.
                // getHandModel then reports UNRECOGNIZED, and writeTo sends the number back
                // unchanged.
                handModel_ = input.readEnum();
                break;
              }
              case 90: {
                if (!attachs_.isModifiable()) {
                  attachs_ =
                      GeneratedMessageLite.mutableCopy(attachs_);
                }
                // Each occurrence of tag 90 appends one AttachInfo, so duplicates are kept in wire
                // order.
                attachs_.add(
                    input.readMessage(AttachInfo.parser(), extensionRegistry));
                break;
              }
              case 98: {
                if (!media_.isModifiable()) {
                  media_ =
                      GeneratedMessageLite.mutableCopy(media_);
                }
                // Each occurrence of tag 98 appends one WorkMediumInfo in wire order.
                media_.add(
                    input.readMessage(WorkMediumInfo.parser(), extensionRegistry));
                break;
              }
              default: {
                // Unknown fields are skipped and not kept. skipField returns false on an end-group
                // tag, which also ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so parse errors are wrapped in
          // RuntimeException. The part of the message read so far is attached to the exception.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Any other IOException is turned into InvalidProtocolBufferException first, so the
          // wrapped cause always has that one type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // A completed stream merge has no break and falls through to here, returning the default
        // instance.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy init. Because PARSER is volatile, the unlocked first read sees
        // either null or a fully built parser. The second read under the lock keeps two threads
        // from both creating one.
        com.google.protobuf.Parser<AddWorkOrderReq> parser = PARSER;
        if (parser == null) {
          synchronized (AddWorkOrderReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AddWorkOrderReq>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    // Any MethodToInvoke value not handled above is rejected.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.AddWorkOrderReq)
  private static final AddWorkOrderReq DEFAULT_INSTANCE;
  static {
    // The default instance is frozen once here and shared by every parse, getDefaultInstance and
    // newBuilder call. It must never be changed.
    AddWorkOrderReq defaultInstance = new AddWorkOrderReq();
    DEFAULT_INSTANCE = defaultInstance;
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static AddWorkOrderReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile is what makes the double-checked init in GET_PARSER correct.
   */
  private static volatile com.google.protobuf.Parser<AddWorkOrderReq> PARSER;

  public static com.google.protobuf.Parser<AddWorkOrderReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
