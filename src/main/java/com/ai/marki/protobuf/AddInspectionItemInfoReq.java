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
import java.util.Collections;
import java.util.Objects;

/**
 * <pre>
 * 添加检验项详情请求
 * </pre>
 *
 * Protobuf type {@code com.ai.marki.protobuf.AddInspectionItemInfoReq}
 */
public final class AddInspectionItemInfoReq extends
        GeneratedMessageLite<AddInspectionItemInfoReq, AddInspectionItemInfoReq.Builder> implements
        AddInspectionItemInfoReqOrBuilder {
  /**
   * Strings start empty and lists start as the shared empty list, so getters never return null.
   * Only user uses null to mean unset.
   */
  private AddInspectionItemInfoReq() {
    sn_ = "";
    actionId_ = "";
    inspectionItems_ = emptyProtobufList();
    norInsItemIDList_ = emptyProtobufList();
    mediaList_ = emptyProtobufList();
    signImg_ = "";
  }

  private int bitField0_;

  public static final int USER_FIELD_NUMBER = 1;
  private com.ai.marki.protobuf.UserId user_;
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  @java.lang.Override
  public boolean hasUser() {
    // Presence is tracked by null. Strings have no has-method, so for them an empty value cannot
    // be told apart from an unset one.
    return user_ != null;
  }
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  @java.lang.Override
  public com.ai.marki.protobuf.UserId getUser() {
    // Never returns null. When unset it returns the shared default, so only hasUser tells unset
    // apart from a value equal to the default.
    return user_ == null ? com.ai.marki.protobuf.UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  private void setUser(com.ai.marki.protobuf.UserId value) {
    // getClass() fails fast with NullPointerException on null, so this setter can never leave
    // user_ null. Only clearUser does that.
    value.getClass();
    user_ = value;
  }
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  private void setUser(com.ai.marki.protobuf.UserId.Builder builderForValue) {
    // The builder is built now, so later changes to it do not reach this field.
    user_ = builderForValue.build();
  }
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  private void mergeUser(com.ai.marki.protobuf.UserId value) {
    // When user is unset or holds the shared default instance, the value is stored as is.
    // Otherwise the two are merged into a new copy, so the shared default and the previously
    // stored message are never modified. buildPartial skips the initialization check.
    if (user_ != null &&
        user_ != com.ai.marki.protobuf.UserId.getDefaultInstance()) {
      user_ =
        com.ai.marki.protobuf.UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
  }
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  private void clearUser() {  user_ = null;
  }

  public static final int SN_FIELD_NUMBER = 2;
  private String sn_;
  /**
   * <pre>
   * 串码
   * </pre>
   *
   * <code>string sn = 2;</code>
   * @return The sn.
   */
  @java.lang.Override
  public String getSn() {
    return sn_;
  }
  /**
   * <pre>
   * 串码
   * </pre>
   *
   * <code>string sn = 2;</code>
   * @return The bytes for sn.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSnBytes() {
    // Encodes on every call and returns a new ByteString each time.
    return com.google.protobuf.ByteString.copyFromUtf8(sn_);
  }
  /**
   * <pre>
   * 串码
   * </pre>
   *
   * <code>string sn = 2;</code>
   * @param value The sn to set.
   */
  private void setSn(
      String value) {
    // Keeps sn_ non-null, which writeTo and getSerializedSize rely on when they call isEmpty().
    Objects.requireNonNull(value);

    sn_ = value;
  }
  /**
   * <pre>
   * 串码
   * </pre>
   *
   * <code>string sn = 2;</code>
   */
  private void clearSn() {

    // Resets to the default instance's value, so writeTo omits the field afterwards.
    sn_ = getDefaultInstance().getSn();
  }
  /**
   * <pre>
   * 串码
   * </pre>
   *
   * <code>string sn = 2;</code>
   * @param value The bytes for sn to set.
   */
  private void setSnBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Invalid UTF-8 throws before the assignment, leaving sn_ unchanged.
    checkByteStringIsUtf8(value);
    sn_ = value.toStringUtf8();

  }

  public static final int ACTIONID_FIELD_NUMBER = 3;
  private String actionId_;
  /**
   * <pre>
   * 检验任务id
   * </pre>
   *
   * <code>string actionId = 3;</code>
   * @return The actionId.
   */
  @java.lang.Override
  public String getActionId() {
    return actionId_;
  }
  /**
   * <pre>
   * 检验任务id
   * </pre>
   *
   * <code>string actionId = 3;</code>
   * @return The bytes for actionId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getActionIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(actionId_);
  }
  /**
   * <pre>
   * 检验任务id
   * </pre>
   *
   * <code>string actionId = 3;</code>
   * @param value The actionId to set.
   */
  private void setActionId(
      String value) {
    Objects.requireNonNull(value);

    actionId_ = value;
  }
  /**
   * <pre>
   * 检验任务id
   * </pre>
   *
   * <code>string actionId = 3;</code>
   */
  private void clearActionId() {

    actionId_ = getDefaultInstance().getActionId();
  }
  /**
   * <pre>
   * 检验任务id
   * </pre>
   *
   * <code>string actionId = 3;</code>
   * @param value The bytes for actionId to set.
   */
  private void setActionIdBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Invalid UTF-8 throws before the assignment, leaving actionId_ unchanged.
    checkByteStringIsUtf8(value);
    actionId_ = value.toStringUtf8();

  }

  public static final int INSPECTIONITEMS_FIELD_NUMBER = 4;
  private Internal.ProtobufList<InspectionItem> inspectionItems_;
  /**
   * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 4;</code>
   */
  @java.lang.Override
  public java.util.List<InspectionItem> getInspectionItemsList() {
    // Returns the internal list without a copy. It is frozen once the message is built, so callers
    // cannot change a built message through it.
    return inspectionItems_;
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 4;</code>
   */
  public java.util.List<? extends InspectionItemOrBuilder>
      getInspectionItemsOrBuilderList() {
    return inspectionItems_;
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 4;</code>
   */
  @java.lang.Override
  public int getInspectionItemsCount() {
    return inspectionItems_.size();
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 4;</code>
   */
  @java.lang.Override
  public InspectionItem getInspectionItems(int index) {
    // An index outside 0 to count-1 throws IndexOutOfBoundsException.
    return inspectionItems_.get(index);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 4;</code>
   */
  public InspectionItemOrBuilder getInspectionItemsOrBuilder(
      int index) {
    return inspectionItems_.get(index);
  }
  /**
   * Lists start as the shared empty list and are frozen by MAKE_IMMUTABLE, so every mutator calls
   * this first. Without it, add, set or remove would throw UnsupportedOperationException, or would
   * alter a list another message still shares.
   */
  private void ensureInspectionItemsIsMutable() {
    if (!inspectionItems_.isModifiable()) {
      inspectionItems_ =
          GeneratedMessageLite.mutableCopy(inspectionItems_);
     }
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 4;</code>
   */
  private void setInspectionItems(
      int index, InspectionItem value) {
    // The null check runs before the list is copied, so a rejected call leaves the list as it was.
    value.getClass();
    ensureInspectionItemsIsMutable();
    inspectionItems_.set(index, value);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 4;</code>
   */
  private void setInspectionItems(
      int index, InspectionItem.Builder builderForValue) {
    ensureInspectionItemsIsMutable();
    inspectionItems_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 4;</code>
   */
  private void addInspectionItems(InspectionItem value) {
    value.getClass();
    ensureInspectionItemsIsMutable();
    inspectionItems_.add(value);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 4;</code>
   */
  private void addInspectionItems(
      int index, InspectionItem value) {
    value.getClass();
    ensureInspectionItemsIsMutable();
    inspectionItems_.add(index, value);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 4;</code>
   */
  private void addInspectionItems(
      InspectionItem.Builder builderForValue) {
    ensureInspectionItemsIsMutable();
    inspectionItems_.add(builderForValue.build());
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 4;</code>
   */
  private void addInspectionItems(
      int index, InspectionItem.Builder builderForValue) {
    ensureInspectionItemsIsMutable();
    inspectionItems_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 4;</code>
   */
  private void addAllInspectionItems(
      Iterable<? extends InspectionItem> values) {
    ensureInspectionItemsIsMutable();
    // The list is made mutable first. The values are then appended in iteration order, after the
    // existing elements.
    AbstractMessageLite.addAll(
        values, inspectionItems_);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 4;</code>
   */
  private void clearInspectionItems() {
    // The list is replaced, not emptied in place, so a list returned earlier by a getter keeps its
    // elements.
    inspectionItems_ = emptyProtobufList();
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 4;</code>
   */
  private void removeInspectionItems(int index) {
    ensureInspectionItemsIsMutable();
    // Removes by position and shifts later elements down. An index outside 0 to count-1 throws
    // IndexOutOfBoundsException.
    inspectionItems_.remove(index);
  }

  public static final int NORINSITEMIDLIST_FIELD_NUMBER = 5;
  /**
   * Holds the same element type as inspectionItems. The two lists stay apart on the wire only
   * through their field numbers, 4 and 5.
   */
  private Internal.ProtobufList<InspectionItem> norInsItemIDList_;
  /**
   * <code>repeated .com.ai.marki.protobuf.InspectionItem norInsItemIDList = 5;</code>
   */
  @java.lang.Override
  public java.util.List<InspectionItem> getNorInsItemIDListList() {
    return norInsItemIDList_;
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.InspectionItem norInsItemIDList = 5;</code>
   */
  public java.util.List<? extends InspectionItemOrBuilder>
      getNorInsItemIDListOrBuilderList() {
    return norInsItemIDList_;
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.InspectionItem norInsItemIDList = 5;</code>
   */
  @java.lang.Override
  public int getNorInsItemIDListCount() {
    return norInsItemIDList_.size();
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.InspectionItem norInsItemIDList = 5;</code>
   */
  @java.lang.Override
  public InspectionItem getNorInsItemIDList(int index) {
    return norInsItemIDList_.get(index);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.InspectionItem norInsItemIDList = 5;</code>
   */
  public InspectionItemOrBuilder getNorInsItemIDListOrBuilder(
      int index) {
    return norInsItemIDList_.get(index);
  }
  private void ensureNorInsItemIDListIsMutable() {
    if (!norInsItemIDList_.isModifiable()) {
      norInsItemIDList_ =
          GeneratedMessageLite.mutableCopy(norInsItemIDList_);
     }
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.InspectionItem norInsItemIDList = 5;</code>
   */
  private void setNorInsItemIDList(
      int index, InspectionItem value) {
    value.getClass();
    ensureNorInsItemIDListIsMutable();
    norInsItemIDList_.set(index, value);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.InspectionItem norInsItemIDList = 5;</code>
   */
  private void setNorInsItemIDList(
      int index, InspectionItem.Builder builderForValue) {
    ensureNorInsItemIDListIsMutable();
    norInsItemIDList_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.InspectionItem norInsItemIDList = 5;</code>
   */
  private void addNorInsItemIDList(InspectionItem value) {
    value.getClass();
    ensureNorInsItemIDListIsMutable();
    norInsItemIDList_.add(value);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.InspectionItem norInsItemIDList = 5;</code>
   */
  private void addNorInsItemIDList(
      int index, InspectionItem value) {
    value.getClass();
    ensureNorInsItemIDListIsMutable();
    norInsItemIDList_.add(index, value);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.InspectionItem norInsItemIDList = 5;</code>
   */
  private void addNorInsItemIDList(
      InspectionItem.Builder builderForValue) {
    ensureNorInsItemIDListIsMutable();
    norInsItemIDList_.add(builderForValue.build());
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.InspectionItem norInsItemIDList = 5;</code>
   */
  private void addNorInsItemIDList(
      int index, InspectionItem.Builder builderForValue) {
    ensureNorInsItemIDListIsMutable();
    norInsItemIDList_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.InspectionItem norInsItemIDList = 5;</code>
   */
  private void addAllNorInsItemIDList(
      Iterable<? extends InspectionItem> values) {
    ensureNorInsItemIDListIsMutable();
    AbstractMessageLite.addAll(
        values, norInsItemIDList_);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.InspectionItem norInsItemIDList = 5;</code>
   */
  private void clearNorInsItemIDList() {
    norInsItemIDList_ = emptyProtobufList();
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.InspectionItem norInsItemIDList = 5;</code>
   */
  private void removeNorInsItemIDList(int index) {
    ensureNorInsItemIDListIsMutable();
    norInsItemIDList_.remove(index);
  }

  public static final int MEDIALIST_FIELD_NUMBER = 6;
  private Internal.ProtobufList<MediaInfo> mediaList_;
  /**
   * <pre>
   * 媒体信息列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.MediaInfo mediaList = 6;</code>
   */
  @java.lang.Override
  public java.util.List<MediaInfo> getMediaListList() {
    return mediaList_;
  }
  /**
   * <pre>
   * 媒体信息列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.MediaInfo mediaList = 6;</code>
   */
  public java.util.List<? extends MediaInfoOrBuilder>
      getMediaListOrBuilderList() {
    return mediaList_;
  }
  /**
   * <pre>
   * 媒体信息列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.MediaInfo mediaList = 6;</code>
   */
  @java.lang.Override
  public int getMediaListCount() {
    return mediaList_.size();
  }
  /**
   * <pre>
   * 媒体信息列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.MediaInfo mediaList = 6;</code>
   */
  @java.lang.Override
  public MediaInfo getMediaList(int index) {
    return mediaList_.get(index);
  }
  /**
   * <pre>
   * 媒体信息列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.MediaInfo mediaList = 6;</code>
   */
  public MediaInfoOrBuilder getMediaListOrBuilder(
      int index) {
    return mediaList_.get(index);
  }
  private void ensureMediaListIsMutable() {
    if (!mediaList_.isModifiable()) {
      mediaList_ =
          GeneratedMessageLite.mutableCopy(mediaList_);
     }
  }
  /**
   * <pre>
   * 媒体信息列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.MediaInfo mediaList = 6;</code>
   */
  private void setMediaList(
      int index, MediaInfo value) {
    value.getClass();
    ensureMediaListIsMutable();
    mediaList_.set(index, value);
  }
  /**
   * <pre>
   * 媒体信息列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.MediaInfo mediaList = 6;</code>
   */
  private void setMediaList(
      int index, MediaInfo.Builder builderForValue) {
    ensureMediaListIsMutable();
    mediaList_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   * 媒体信息列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.MediaInfo mediaList = 6;</code>
   */
  private void addMediaList(MediaInfo value) {
    value.getClass();
    ensureMediaListIsMutable();
    mediaList_.add(value);
  }
  /**
   * <pre>
   * 媒体信息列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.MediaInfo mediaList = 6;</code>
   */
  private void addMediaList(
      int index, MediaInfo value) {
    value.getClass();
    ensureMediaListIsMutable();
    mediaList_.add(index, value);
  }
  /**
   * <pre>
   * 媒体信息列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.MediaInfo mediaList = 6;</code>
   */
  private void addMediaList(
      MediaInfo.Builder builderForValue) {
    ensureMediaListIsMutable();
    mediaList_.add(builderForValue.build());
  }
  /**
   * <pre>
   * 媒体信息列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.MediaInfo mediaList = 6;</code>
   */
  private void addMediaList(
      int index, MediaInfo.Builder builderForValue) {
    ensureMediaListIsMutable();
    mediaList_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   * 媒体信息列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.MediaInfo mediaList = 6;</code>
   */
  private void addAllMediaList(
      Iterable<? extends MediaInfo> values) {
    ensureMediaListIsMutable();
    AbstractMessageLite.addAll(
        values, mediaList_);
  }
  /**
   * <pre>
   * 媒体信息列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.MediaInfo mediaList = 6;</code>
   */
  private void clearMediaList() {
    mediaList_ = emptyProtobufList();
  }
  /**
   * <pre>
   * 媒体信息列表
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.MediaInfo mediaList = 6;</code>
   */
  private void removeMediaList(int index) {
    ensureMediaListIsMutable();
    mediaList_.remove(index);
  }

  public static final int SIGNIMG_FIELD_NUMBER = 7;
  private String signImg_;
  /**
   * <pre>
   * 签名
   * </pre>
   *
   * <code>string signImg = 7;</code>
   * @return The signImg.
   */
  @java.lang.Override
  public String getSignImg() {
    return signImg_;
  }
  /**
   * <pre>
   * 签名
   * </pre>
   *
   * <code>string signImg = 7;</code>
   * @return The bytes for signImg.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSignImgBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(signImg_);
  }
  /**
   * <pre>
   * 签名
   * </pre>
   *
   * <code>string signImg = 7;</code>
   * @param value The signImg to set.
   */
  private void setSignImg(
      String value) {
    Objects.requireNonNull(value);

    signImg_ = value;
  }
  /**
   * <pre>
   * 签名
   * </pre>
   *
   * <code>string signImg = 7;</code>
   */
  private void clearSignImg() {

    signImg_ = getDefaultInstance().getSignImg();
  }
  /**
   * <pre>
   * 签名
   * </pre>
   *
   * <code>string signImg = 7;</code>
   * @param value The bytes for signImg to set.
   */
  private void setSignImgBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Invalid UTF-8 throws before the assignment, leaving signImg_ unchanged.
    checkByteStringIsUtf8(value);
    signImg_ = value.toStringUtf8();

  }

  /**
   * Fields are written in ascending number order. A string field is omitted when empty and user is
   * omitted when null, so a cleared field and a never-set field serialize the same way. Each list
   * element becomes its own record, and an empty list writes nothing. The conditions here must
   * match getSerializedSize exactly.
   */
  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // user_ is non-null here, so getUser returns that same object and never the default.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (!sn_.isEmpty()) {
      output.writeString(2, getSn());
    }
    if (!actionId_.isEmpty()) {
      output.writeString(3, getActionId());
    }
    for (int i = 0; i < inspectionItems_.size(); i++) {
      output.writeMessage(4, inspectionItems_.get(i));
    }
    for (int i = 0; i < norInsItemIDList_.size(); i++) {
      output.writeMessage(5, norInsItemIDList_.get(i));
    }
    for (int i = 0; i < mediaList_.size(); i++) {
      output.writeMessage(6, mediaList_.get(i));
    }
    if (!signImg_.isEmpty()) {
      output.writeString(7, getSignImg());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet. The cached value assumes the fields no longer
    // change once it is read; a change to this instance after that would make writeTo and this
    // size disagree.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Worked example: sn = "AB" adds 1 tag byte + 1 length byte + 2 data bytes = 4. Three
    // inspectionItems of 10 bytes each add 3 × (1 + 1 + 10) = 36. Tags for fields 1 to 15 fit in
    // one byte.
    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    if (!sn_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getSn());
    }
    if (!actionId_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getActionId());
    }
    for (int i = 0; i < inspectionItems_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(4, inspectionItems_.get(i));
    }
    for (int i = 0; i < norInsItemIDList_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(5, norInsItemIDList_.get(i));
    }
    for (int i = 0; i < mediaList_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(6, mediaList_.get(i));
    }
    if (!signImg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(7, getSignImg());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Malformed input throws InvalidProtocolBufferException. Empty input gives a message with every
   * field at its default.
   */
  public static AddInspectionItemInfoReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AddInspectionItemInfoReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AddInspectionItemInfoReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AddInspectionItemInfoReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AddInspectionItemInfoReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AddInspectionItemInfoReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes. This allows several messages to
   * be read one after another from one stream.
   */
  public static AddInspectionItemInfoReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AddInspectionItemInfoReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AddInspectionItemInfoReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AddInspectionItemInfoReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts from the shared default instance, which copyOnWrite copies before the
    // first change.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(AddInspectionItemInfoReq prototype) {
    // Only fields present in the prototype are copied in. Its empty strings leave the builder's
    // values alone, and its lists are appended.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * 添加检验项详情请求
   * </pre>
   *
   * Protobuf type {@code com.ai.marki.protobuf.AddInspectionItemInfoReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        AddInspectionItemInfoReq, Builder> implements
      AddInspectionItemInfoReqOrBuilder {
    // Construct using com.ai.marki.protobuf.AddInspectionItemInfoReq.newBuilder()
    private Builder() {
      // Each builder gets its own instance to mutate, separate from the shared default.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @java.lang.Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @java.lang.Override
    public com.ai.marki.protobuf.UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public Builder setUser(com.ai.marki.protobuf.UserId value) {
      // copyOnWrite must come before each change. A message already returned by build() shares
      // state with this builder, and without the copy that message would change after the fact.
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public Builder setUser(
        com.ai.marki.protobuf.UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public Builder mergeUser(com.ai.marki.protobuf.UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <pre>
     * 串码
     * </pre>
     *
     * <code>string sn = 2;</code>
     * @return The sn.
     */
    @java.lang.Override
    public String getSn() {
      return instance.getSn();
    }
    /**
     * <pre>
     * 串码
     * </pre>
     *
     * <code>string sn = 2;</code>
     * @return The bytes for sn.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSnBytes() {
      return instance.getSnBytes();
    }
    /**
     * <pre>
     * 串码
     * </pre>
     *
     * <code>string sn = 2;</code>
     * @param value The sn to set.
     */
    public Builder setSn(
        String value) {
      copyOnWrite();
      instance.setSn(value);
      return this;
    }
    /**
     * <pre>
     * 串码
     * </pre>
     *
     * <code>string sn = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearSn() {
      copyOnWrite();
      instance.clearSn();
      return this;
    }
    /**
     * <pre>
     * 串码
     * </pre>
     *
     * <code>string sn = 2;</code>
     * @param value The bytes for sn to set.
     * @return This builder for chaining.
     */
    public Builder setSnBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSnBytes(value);
      return this;
    }

    /**
     * <pre>
     * 检验任务id
     * </pre>
     *
     * <code>string actionId = 3;</code>
     * @return The actionId.
     */
    @java.lang.Override
    public String getActionId() {
      return instance.getActionId();
    }
    /**
     * <pre>
     * 检验任务id
     * </pre>
     *
     * <code>string actionId = 3;</code>
     * @return The bytes for actionId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getActionIdBytes() {
      return instance.getActionIdBytes();
    }
    /**
     * <pre>
     * 检验任务id
     * </pre>
     *
     * <code>string actionId = 3;</code>
     * @param value The actionId to set.
     */
    public Builder setActionId(
        String value) {
      copyOnWrite();
      instance.setActionId(value);
      return this;
    }
    /**
     * <pre>
     * 检验任务id
     * </pre>
     *
     * <code>string actionId = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearActionId() {
      copyOnWrite();
      instance.clearActionId();
      return this;
    }
    /**
     * <pre>
     * 检验任务id
     * </pre>
     *
     * <code>string actionId = 3;</code>
     * @param value The bytes for actionId to set.
     * @return This builder for chaining.
     */
    public Builder setActionIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setActionIdBytes(value);
      return this;
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 4;</code>
     */
    @java.lang.Override
    public java.util.List<InspectionItem> getInspectionItemsList() {
      // The list is wrapped in a read-only view so callers cannot change it directly and get
      // around copyOnWrite.
      return Collections.unmodifiableList(
          instance.getInspectionItemsList());
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 4;</code>
     */
    @java.lang.Override
    public int getInspectionItemsCount() {
      return instance.getInspectionItemsCount();
    }/**
     * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 4;</code>
     */
    @java.lang.Override
    public InspectionItem getInspectionItems(int index) {
      return instance.getInspectionItems(index);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 4;</code>
     */
    public Builder setInspectionItems(
        int index, InspectionItem value) {
      copyOnWrite();
      instance.setInspectionItems(index, value);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 4;</code>
     */
    public Builder setInspectionItems(
        int index, InspectionItem.Builder builderForValue) {
      copyOnWrite();
      instance.setInspectionItems(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 4;</code>
     */
    public Builder addInspectionItems(InspectionItem value) {
      copyOnWrite();
      instance.addInspectionItems(value);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 4;</code>
     */
    public Builder addInspectionItems(
        int index, InspectionItem value) {
      copyOnWrite();
      instance.addInspectionItems(index, value);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 4;</code>
     */
    public Builder addInspectionItems(
        InspectionItem.Builder builderForValue) {
      copyOnWrite();
      instance.addInspectionItems(builderForValue);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 4;</code>
     */
    public Builder addInspectionItems(
        int index, InspectionItem.Builder builderForValue) {
      copyOnWrite();
      instance.addInspectionItems(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 4;</code>
     */
    public Builder addAllInspectionItems(
        Iterable<? extends InspectionItem> values) {
      copyOnWrite();
      instance.addAllInspectionItems(values);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 4;</code>
     */
    public Builder clearInspectionItems() {
      copyOnWrite();
      instance.clearInspectionItems();
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.InspectionItem inspectionItems = 4;</code>
     */
    public Builder removeInspectionItems(int index) {
      copyOnWrite();
      instance.removeInspectionItems(index);
      return this;
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.InspectionItem norInsItemIDList = 5;</code>
     */
    @java.lang.Override
    public java.util.List<InspectionItem> getNorInsItemIDListList() {
      return Collections.unmodifiableList(
          instance.getNorInsItemIDListList());
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.InspectionItem norInsItemIDList = 5;</code>
     */
    @java.lang.Override
    public int getNorInsItemIDListCount() {
      return instance.getNorInsItemIDListCount();
    }/**
     * <code>repeated .com.ai.marki.protobuf.InspectionItem norInsItemIDList = 5;</code>
     */
    @java.lang.Override
    public InspectionItem getNorInsItemIDList(int index) {
      return instance.getNorInsItemIDList(index);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.InspectionItem norInsItemIDList = 5;</code>
     */
    public Builder setNorInsItemIDList(
        int index, InspectionItem value) {
      copyOnWrite();
      instance.setNorInsItemIDList(index, value);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.InspectionItem norInsItemIDList = 5;</code>
     */
    public Builder setNorInsItemIDList(
        int index, InspectionItem.Builder builderForValue) {
      copyOnWrite();
      instance.setNorInsItemIDList(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.InspectionItem norInsItemIDList = 5;</code>
     */
    public Builder addNorInsItemIDList(InspectionItem value) {
      copyOnWrite();
      instance.addNorInsItemIDList(value);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.InspectionItem norInsItemIDList = 5;</code>
     */
    public Builder addNorInsItemIDList(
        int index, InspectionItem value) {
      copyOnWrite();
      instance.addNorInsItemIDList(index, value);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.InspectionItem norInsItemIDList = 5;</code>
     */
    public Builder addNorInsItemIDList(
        InspectionItem.Builder builderForValue) {
      copyOnWrite();
      instance.addNorInsItemIDList(builderForValue);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.InspectionItem norInsItemIDList = 5;</code>
     */
    public Builder addNorInsItemIDList(
        int index, InspectionItem.Builder builderForValue) {
      copyOnWrite();
      instance.addNorInsItemIDList(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.InspectionItem norInsItemIDList = 5;</code>
     */
    public Builder addAllNorInsItemIDList(
        Iterable<? extends InspectionItem> values) {
      copyOnWrite();
      instance.addAllNorInsItemIDList(values);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.InspectionItem norInsItemIDList = 5;</code>
     */
    public Builder clearNorInsItemIDList() {
      copyOnWrite();
      instance.clearNorInsItemIDList();
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.InspectionItem norInsItemIDList = 5;</code>
     */
    public Builder removeNorInsItemIDList(int index) {
      copyOnWrite();
      instance.removeNorInsItemIDList(index);
      return this;
    }

    /**
     * <pre>
     * 媒体信息列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.MediaInfo mediaList = 6;</code>
     */
    @java.lang.Override
    public java.util.List<MediaInfo> getMediaListList() {
      return Collections.unmodifiableList(
          instance.getMediaListList());
    }
    /**
     * <pre>
     * 媒体信息列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.MediaInfo mediaList = 6;</code>
     */
    @java.lang.Override
    public int getMediaListCount() {
      return instance.getMediaListCount();
    }/**
     * <pre>
     * 媒体信息列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.MediaInfo mediaList = 6;</code>
     */
    @java.lang.Override
    public MediaInfo getMediaList(int index) {
      return instance.getMediaList(index);
    }
    /**
     * <pre>
     * 媒体信息列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.MediaInfo mediaList = 6;</code>
     */
    public Builder setMediaList(
        int index, MediaInfo value) {
      copyOnWrite();
      instance.setMediaList(index, value);
      return this;
    }
    /**
     * <pre>
     * 媒体信息列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.MediaInfo mediaList = 6;</code>
     */
    public Builder setMediaList(
        int index, MediaInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setMediaList(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * 媒体信息列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.MediaInfo mediaList = 6;</code>
     */
    public Builder addMediaList(MediaInfo value) {
      copyOnWrite();
      instance.addMediaList(value);
      return this;
    }
    /**
     * <pre>
     * 媒体信息列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.MediaInfo mediaList = 6;</code>
     */
    public Builder addMediaList(
        int index, MediaInfo value) {
      copyOnWrite();
      instance.addMediaList(index, value);
      return this;
    }
    /**
     * <pre>
     * 媒体信息列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.MediaInfo mediaList = 6;</code>
     */
    public Builder addMediaList(
        MediaInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addMediaList(builderForValue);
      return this;
    }
    /**
     * <pre>
     * 媒体信息列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.MediaInfo mediaList = 6;</code>
     */
    public Builder addMediaList(
        int index, MediaInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addMediaList(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * 媒体信息列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.MediaInfo mediaList = 6;</code>
     */
    public Builder addAllMediaList(
        Iterable<? extends MediaInfo> values) {
      copyOnWrite();
      instance.addAllMediaList(values);
      return this;
    }
    /**
     * <pre>
     * 媒体信息列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.MediaInfo mediaList = 6;</code>
     */
    public Builder clearMediaList() {
      copyOnWrite();
      instance.clearMediaList();
      return this;
    }
    /**
     * <pre>
     * 媒体信息列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.MediaInfo mediaList = 6;</code>
     */
    public Builder removeMediaList(int index) {
      copyOnWrite();
      instance.removeMediaList(index);
      return this;
    }

    /**
     * <pre>
     * 签名
     * </pre>
     *
     * <code>string signImg = 7;</code>
     * @return The signImg.
     */
    @java.lang.Override
    public String getSignImg() {
      return instance.getSignImg();
    }
    /**
     * <pre>
     * 签名
     * </pre>
     *
     * <code>string signImg = 7;</code>
     * @return The bytes for signImg.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSignImgBytes() {
      return instance.getSignImgBytes();
    }
    /**
     * <pre>
     * 签名
     * </pre>
     *
     * <code>string signImg = 7;</code>
     * @param value The signImg to set.
     */
    public Builder setSignImg(
        String value) {
      copyOnWrite();
      instance.setSignImg(value);
      return this;
    }
    /**
     * <pre>
     * 签名
     * </pre>
     *
     * <code>string signImg = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearSignImg() {
      copyOnWrite();
      instance.clearSignImg();
      return this;
    }
    /**
     * <pre>
     * 签名
     * </pre>
     *
     * <code>string signImg = 7;</code>
     * @param value The bytes for signImg to set.
     * @return This builder for chaining.
     */
    public Builder setSignImgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSignImgBytes(value);
      return this;
    }
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      // A new instance starts with empty strings, null user and the shared empty lists, exactly as
      // the default does.
      case NEW_MUTABLE_INSTANCE: {
        return new AddInspectionItemInfoReq();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Only the lists need freezing, because Strings and UserId values are immutable already.
      // After this, the next list mutation copies the list first.
      case MAKE_IMMUTABLE: {
        inspectionItems_.makeImmutable();
        norInsItemIDList_.makeImmutable();
        mediaList_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // With the merge visitor, a string is taken from other only when other's is non-empty, user
      // is merged field by field, and other's list elements are appended after this one's. An
      // empty or unset field in other therefore never erases a value here.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        AddInspectionItemInfoReq other = (AddInspectionItemInfoReq) arg1;
        user_ = visitor.visitMessage(user_, other.user_);
        sn_ = visitor.visitString(!sn_.isEmpty(), sn_,
            !other.sn_.isEmpty(), other.sn_);
        actionId_ = visitor.visitString(!actionId_.isEmpty(), actionId_,
            !other.actionId_.isEmpty(), other.actionId_);
        inspectionItems_ = visitor.visitList(inspectionItems_, other.inspectionItems_);
        norInsItemIDList_ = visitor.visitList(norInsItemIDList_, other.norInsItemIDList_);
        mediaList_ = visitor.visitList(mediaList_, other.mediaList_);
        signImg_ = visitor.visitString(!signImg_.isEmpty(), signImg_,
            !other.signImg_.isEmpty(), other.signImg_);
        if (visitor == MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Reading stops at tag 0, which marks the end of input, or when skipField reports an
        // end-group tag. Fields arriving out of number order are handled, because each tag is
        // dispatched on its own.
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tags combine field number and wire type as (number << 3) | type. Every field here
              // is length-delimited (type 2), so field 1 gives (1 << 3) | 2 = 10, and fields 2 to
              // 7 give 18, 26, 34, 42, 50 and 58. Renumbering a field or changing its type changes
              // the tag, and old data would fall to the default branch.
              case 10: {
                // Merge a repeated occurrence of the user field into the existing value
                com.ai.marki.protobuf.UserId.Builder subBuilder = null;
                // A singular message field seen twice on the wire is merged, not replaced. The
                // earlier value is kept in a builder and the newly read one is merged into it, so
                // fields set only in the first occurrence survive.
                if (user_ != null) {
                  subBuilder = user_.toBuilder();
                }
                user_ = input.readMessage(com.ai.marki.protobuf.UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(user_);
                  user_ = subBuilder.buildPartial();
                }
                break;
              }
              case 18: {
                // For string fields the last occurrence on the wire wins. Input that is not valid
                // UTF-8 fails the parse instead of being stored.
                sn_ = input.readStringRequireUtf8();
                break;
              }
              case 26: {
                actionId_ = input.readStringRequireUtf8();
                break;
              }
              case 34: {
                // The list may still be the shared empty list or a frozen one, and adding to
                // either would throw. It is copied once here, and later elements in the same parse
                // go straight into the copy.
                if (!inspectionItems_.isModifiable()) {
                  inspectionItems_ = GeneratedMessageLite.mutableCopy(inspectionItems_);
                }
                inspectionItems_.add(input.readMessage(InspectionItem.parser(), extensionRegistry));
                break;
              }
              case 42: {
                if (!norInsItemIDList_.isModifiable()) {
                  norInsItemIDList_ = GeneratedMessageLite.mutableCopy(norInsItemIDList_);
                }
                norInsItemIDList_.add(input.readMessage(InspectionItem.parser(), extensionRegistry));
                break;
              }
              case 50: {
                if (!mediaList_.isModifiable()) {
                  mediaList_ = GeneratedMessageLite.mutableCopy(mediaList_);
                }
                mediaList_.add(input.readMessage(MediaInfo.parser(), extensionRegistry));
                break;
              }
              case 58: {
                signImg_ = input.readStringRequireUtf8();
                break;
              }
              // Unrecognised tags are skipped and their data is dropped, because this class keeps
              // no unknown-field storage. skipField returns false only on an end-group tag, which
              // also ends the loop.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so parse errors leave wrapped in a
            // RuntimeException. The partly filled message is attached as the unfinished message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // A plain IOException is turned into an InvalidProtocolBufferException that carries
            // only the original message text, not the original exception as its cause.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        return DEFAULT_INSTANCE;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      // The parser is created lazily with double-checked locking. Threads that lose the race pick
      // up the instance stored by the winner, so only one parser is ever published.
      case GET_PARSER: {
        Parser<AddInspectionItemInfoReq> parser = PARSER;
        if (parser == null) {
          synchronized (AddInspectionItemInfoReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AddInspectionItemInfoReq>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    default:
      // Any other requested operation is not supported by this message.
      throw new UnsupportedOperationException();
    }
  }


  /**
   * The default instance is created and frozen once, during class initialization. Builders and
   * clear methods start from it, so it must never be mutated; copyOnWrite and the
   * ensure...IsMutable checks guarantee that.
   */
  private static final AddInspectionItemInfoReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new AddInspectionItemInfoReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static AddInspectionItemInfoReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile is what makes the double-checked locking in GET_PARSER publish a fully built parser
   * to other threads.
   */
  private static volatile Parser<AddInspectionItemInfoReq> PARSER;

  public static Parser<AddInspectionItemInfoReq> parser() {
    // Delegates to the GET_PARSER branch, so the same lazily created parser is returned.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
