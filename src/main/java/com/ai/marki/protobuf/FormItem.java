package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Immutable proto3 lite message. All changes go through Builder, which copies the instance before
 * writing, so a built or parsed FormItem keeps the values and cached size it had.
 */
public  final class FormItem extends
    com.google.protobuf.GeneratedMessageLite<
        FormItem, FormItem.Builder> implements
    FormItemOrBuilder {
  /**
   * Strings start as "" and lists as the shared empty list, never null. The isEmpty and size
   * checks in writeTo, getSerializedSize and VISIT therefore need no null guard.
   */
  private FormItem() {
    name_ = "";
    codeURL_ = "";
    tips_ = "";
    images_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    posters_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
  }
  /**
   * Only VISIT changes this field, by OR-ing in the other message's bits during a merge.
   */
  private int bitField0_;
  public static final int PROJECTID_FIELD_NUMBER = 1;
  private long projectID_;
  /**
   * @return The projectID.
   */
  @java.lang.Override
  public long getProjectID() {
    return projectID_;
  }
  /**
   * @param value The projectID to set.
   */
  private void setProjectID(long value) {
    
    projectID_ = value;
  }
  private void clearProjectID() {
    
    projectID_ = 0L;
  }

  public static final int NAME_FIELD_NUMBER = 2;
  private java.lang.String name_;
  /**
   * <pre>
   *表单名
   * </pre>
   *
   * @return The name.
   */
  @java.lang.Override
  public java.lang.String getName() {
    return name_;
  }
  /**
   * <pre>
   *表单名
   * </pre>
   *
   * @return The bytes for name.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNameBytes() {
    // Encodes a new ByteString on every call, so keep the result when it is needed more than once.
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * <pre>
   *表单名
   * </pre>
   *
   * @param value The name to set.
   */
  private void setName(
      java.lang.String value) {
    java.util.Objects.requireNonNull(value);
    
    name_ = value;
  }
  /**
   * <pre>
   *表单名
   * </pre>
   */
  private void clearName() {
    
    // The default instance holds "", so this resets name to empty and the field is then left off
    // the wire.
    name_ = getDefaultInstance().getName();
  }
  /**
   * <pre>
   *表单名
   * </pre>
   *
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    java.util.Objects.requireNonNull(value);
    // Bytes that are not valid UTF-8 are rejected before anything is stored, matching
    // readStringRequireUtf8 on the parse side.
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
    
  }

  public static final int VISITCOUNT_FIELD_NUMBER = 3;
  private long visitCount_;
  /**
   * <pre>
   *浏览量
   * </pre>
   *
   * @return The visitCount.
   */
  @java.lang.Override
  public long getVisitCount() {
    return visitCount_;
  }
  /**
   * <pre>
   *浏览量
   * </pre>
   *
   * @param value The visitCount to set.
   */
  private void setVisitCount(long value) {
    
    visitCount_ = value;
  }
  /**
   * <pre>
   *浏览量
   * </pre>
   */
  private void clearVisitCount() {
    
    visitCount_ = 0L;
  }

  public static final int REGISTRATIONCOUNT_FIELD_NUMBER = 4;
  private long registrationCount_;
  /**
   * <pre>
   *报名数
   * </pre>
   *
   * @return The registrationCount.
   */
  @java.lang.Override
  public long getRegistrationCount() {
    return registrationCount_;
  }
  /**
   * <pre>
   *报名数
   * </pre>
   *
   * @param value The registrationCount to set.
   */
  private void setRegistrationCount(long value) {
    
    registrationCount_ = value;
  }
  /**
   * <pre>
   *报名数
   * </pre>
   */
  private void clearRegistrationCount() {
    
    registrationCount_ = 0L;
  }

  public static final int CODEURL_FIELD_NUMBER = 5;
  private java.lang.String codeURL_;
  /**
   * <pre>
   *二维码地址
   * </pre>
   *
   * @return The codeURL.
   */
  @java.lang.Override
  public java.lang.String getCodeURL() {
    return codeURL_;
  }
  /**
   * <pre>
   *二维码地址
   * </pre>
   *
   * @return The bytes for codeURL.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCodeURLBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(codeURL_);
  }
  /**
   * <pre>
   *二维码地址
   * </pre>
   *
   * @param value The codeURL to set.
   */
  private void setCodeURL(
      java.lang.String value) {
    java.util.Objects.requireNonNull(value);
    
    codeURL_ = value;
  }
  /**
   * <pre>
   *二维码地址
   * </pre>
   */
  private void clearCodeURL() {
    
    codeURL_ = getDefaultInstance().getCodeURL();
  }
  /**
   * <pre>
   *二维码地址
   * </pre>
   *
   * @param value The bytes for codeURL to set.
   */
  private void setCodeURLBytes(
      com.google.protobuf.ByteString value) {
    java.util.Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    codeURL_ = value.toStringUtf8();
    
  }

  public static final int CREATOR_FIELD_NUMBER = 6;
  private com.ai.marki.protobuf.UserBase creator_;
  /**
   * <pre>
   *创建者
   * </pre>
   */
  @java.lang.Override
  public boolean hasCreator() {
    // Presence for creator is null-ness, unlike the scalar fields. A creator that is set but has
    // only default values still counts as present and is still written.
    return creator_ != null;
  }
  /**
   * <pre>
   *创建者
   * </pre>
   *
   * @return The creator.
   */
  @java.lang.Override
  public com.ai.marki.protobuf.UserBase getCreator() {
    // Never returns null. An unset creator reads as the default UserBase, so hasCreator is the
    // only way to tell the two apart.
    return creator_ == null ? com.ai.marki.protobuf.UserBase.getDefaultInstance() : creator_;
  }
  /**
   * <pre>
   *创建者
   * </pre>
   */
  private void setCreator(com.ai.marki.protobuf.UserBase value) {
    java.util.Objects.requireNonNull(value);
    creator_ = value;
    
  }
  /**
   * <pre>
   *创建者
   * </pre>
   */
  private void setCreator(
      com.ai.marki.protobuf.UserBase.Builder builderForValue) {
    // The builder is built at this call, so changes made to it afterwards do not reach creator_.
    creator_ = builderForValue.build();
    
  }
  /**
   * <pre>
   *创建者
   * </pre>
   */
  private void mergeCreator(com.ai.marki.protobuf.UserBase value) {
    // With no creator yet, or only the default instance, value is taken as it is. Otherwise its
    // set fields are merged over the existing creator and the result is built without an
    // initialization check.
    if (creator_ != null &&
        creator_ != com.ai.marki.protobuf.UserBase.getDefaultInstance()) {
      creator_ =
        com.ai.marki.protobuf.UserBase.newBuilder(creator_).mergeFrom(value).buildPartial();
    } else {
      creator_ = value;
    }
    
  }
  /**
   * <pre>
   *创建者
   * </pre>
   */
  private void clearCreator() {  creator_ = null;
    
  }

  public static final int CREATETIME_FIELD_NUMBER = 7;
  private int createTime_;
  /**
   * <pre>
   *创建时间
   * </pre>
   *
   * @return The createTime.
   */
  @java.lang.Override
  public int getCreateTime() {
    return createTime_;
  }
  /**
   * <pre>
   *创建时间
   * </pre>
   *
   * @param value The createTime to set.
   */
  private void setCreateTime(int value) {
    
    createTime_ = value;
  }
  /**
   * <pre>
   *创建时间
   * </pre>
   */
  private void clearCreateTime() {
    
    createTime_ = 0;
  }

  public static final int STATUS_FIELD_NUMBER = 8;
  private int status_;
  /**
   * <pre>
   *表单状态
   * </pre>
   *
   * @return The status.
   */
  @java.lang.Override
  public int getStatus() {
    return status_;
  }
  /**
   * <pre>
   *表单状态
   * </pre>
   *
   * @param value The status to set.
   */
  private void setStatus(int value) {
    
    status_ = value;
  }
  /**
   * <pre>
   *表单状态
   * </pre>
   */
  private void clearStatus() {
    
    status_ = 0;
  }

  public static final int SCENETYPE_FIELD_NUMBER = 9;
  private int sceneType_;
  /**
   * <pre>
   *sceneType
   * </pre>
   *
   * @return The enum numeric value on the wire for sceneType.
   */
  @java.lang.Override
  public int getSceneTypeValue() {
    return sceneType_;
  }
  /**
   * <pre>
   *sceneType
   * </pre>
   *
   * @return The sceneType.
   */
  @java.lang.Override
  public com.ai.marki.protobuf.QRCodeSceneType getSceneType() {
    // Numbers with no matching constant come back as UNRECOGNIZED. The raw number is still held
    // and returned by getSceneTypeValue.
    com.ai.marki.protobuf.QRCodeSceneType result = com.ai.marki.protobuf.QRCodeSceneType.forNumber(sceneType_);
    return result == null ? com.ai.marki.protobuf.QRCodeSceneType.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   *sceneType
   * </pre>
   *
   * @param value The enum numeric value on the wire for sceneType to set.
   */
  private void setSceneTypeValue(int value) {
      // Accepts any int, including numbers with no QRCodeSceneType constant, and writeTo sends it
      // unchanged.
      sceneType_ = value;
  }
  /**
   * <pre>
   *sceneType
   * </pre>
   *
   * @param value The sceneType to set.
   */
  private void setSceneType(com.ai.marki.protobuf.QRCodeSceneType value) {
    java.util.Objects.requireNonNull(value);
    
    sceneType_ = value.getNumber();
  }
  /**
   * <pre>
   *sceneType
   * </pre>
   */
  private void clearSceneType() {
    
    sceneType_ = 0;
  }

  public static final int TIPS_FIELD_NUMBER = 10;
  private java.lang.String tips_;
  /**
   * <pre>
   *提示语
   * </pre>
   *
   * @return The tips.
   */
  @java.lang.Override
  public java.lang.String getTips() {
    return tips_;
  }
  /**
   * <pre>
   *提示语
   * </pre>
   *
   * @return The bytes for tips.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTipsBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(tips_);
  }
  /**
   * <pre>
   *提示语
   * </pre>
   *
   * @param value The tips to set.
   */
  private void setTips(
      java.lang.String value) {
    java.util.Objects.requireNonNull(value);
    
    tips_ = value;
  }
  /**
   * <pre>
   *提示语
   * </pre>
   */
  private void clearTips() {
    
    tips_ = getDefaultInstance().getTips();
  }
  /**
   * <pre>
   *提示语
   * </pre>
   *
   * @param value The bytes for tips to set.
   */
  private void setTipsBytes(
      com.google.protobuf.ByteString value) {
    java.util.Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    tips_ = value.toStringUtf8();
    
  }

  public static final int IMAGES_FIELD_NUMBER = 11;
  /**
   * This may be the shared empty list or a list frozen by MAKE_IMMUTABLE, so every write goes
   * through ensureImagesIsMutable first.
   */
  private com.google.protobuf.Internal.ProtobufList<java.lang.String> images_;
  /**
   * <pre>
   *images
   * </pre>
   *
   * @return A list containing the images.
   */
  @java.lang.Override
  public java.util.List<java.lang.String>
      getImagesList() {
    // Returns the internal list itself, not a copy.
    return images_;
  }
  /**
   * <pre>
   *images
   * </pre>
   *
   * @return The count of images.
   */
  @java.lang.Override
  public int getImagesCount() {
    return images_.size();
  }
  /**
   * <pre>
   *images
   * </pre>
   *
   * @param index The index of the element to return.
   * @return The images at the given index.
   */
  @java.lang.Override
  public java.lang.String getImages(int index) {
    return images_.get(index);
  }
  /**
   * <pre>
   *images
   * </pre>
   *
   * @param index The index of the value to return.
   * @return The bytes of the images at the given index.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getImagesBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(images_.get(index));
  }
  /**
   * Copies on first write, so the shared empty list and a frozen list are never changed in place.
   */
  private void ensureImagesIsMutable() {
    if (!images_.isModifiable()) {
      images_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(images_);
    }
  }
  /**
   * <pre>
   *images
   * </pre>
   *
   * @param index The index to set the value at.
   * @param value The images to set.
   */
  private void setImages(
      int index, java.lang.String value) {
    java.util.Objects.requireNonNull(value);
    ensureImagesIsMutable();
    images_.set(index, value);
  }
  /**
   * <pre>
   *images
   * </pre>
   *
   * @param value The images to add.
   */
  private void addImages(
      java.lang.String value) {
    java.util.Objects.requireNonNull(value);
    ensureImagesIsMutable();
    images_.add(value);
  }
  /**
   * <pre>
   *images
   * </pre>
   *
   * @param values The images to add.
   */
  private void addAllImages(
      java.lang.Iterable<java.lang.String> values) {
    ensureImagesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, images_);
  }
  /**
   * <pre>
   *images
   * </pre>
   */
  private void clearImages() {  images_ = emptyProtobufList();
    
  }
  /**
   * <pre>
   *images
   * </pre>
   *
   * @param value The bytes of the images to add.
   */
  private void addImagesBytes(
      com.google.protobuf.ByteString value) {
    java.util.Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    ensureImagesIsMutable();
    images_.add(value.toStringUtf8());
  }

  public static final int POSTERS_FIELD_NUMBER = 12;
  /**
   * This follows the same sharing and copy-on-first-write rules as images_.
   */
  private com.google.protobuf.Internal.ProtobufList<java.lang.String> posters_;
  /**
   * <pre>
   *posters
   * </pre>
   *
   * @return A list containing the posters.
   */
  @java.lang.Override
  public java.util.List<java.lang.String>
      getPostersList() {
    return posters_;
  }
  /**
   * <pre>
   *posters
   * </pre>
   *
   * @return The count of posters.
   */
  @java.lang.Override
  public int getPostersCount() {
    return posters_.size();
  }
  /**
   * <pre>
   *posters
   * </pre>
   *
   * @param index The index of the element to return.
   * @return The posters at the given index.
   */
  @java.lang.Override
  public java.lang.String getPosters(int index) {
    return posters_.get(index);
  }
  /**
   * <pre>
   *posters
   * </pre>
   *
   * @param index The index of the value to return.
   * @return The bytes of the posters at the given index.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPostersBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(posters_.get(index));
  }
  private void ensurePostersIsMutable() {
    if (!posters_.isModifiable()) {
      posters_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(posters_);
    }
  }
  /**
   * <pre>
   *posters
   * </pre>
   *
   * @param index The index to set the value at.
   * @param value The posters to set.
   */
  private void setPosters(
      int index, java.lang.String value) {
    java.util.Objects.requireNonNull(value);
    ensurePostersIsMutable();
    posters_.set(index, value);
  }
  /**
   * <pre>
   *posters
   * </pre>
   *
   * @param value The posters to add.
   */
  private void addPosters(
      java.lang.String value) {
    java.util.Objects.requireNonNull(value);
    ensurePostersIsMutable();
    posters_.add(value);
  }
  /**
   * <pre>
   *posters
   * </pre>
   *
   * @param values The posters to add.
   */
  private void addAllPosters(
      java.lang.Iterable<java.lang.String> values) {
    ensurePostersIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, posters_);
  }
  /**
   * <pre>
   *posters
   * </pre>
   */
  private void clearPosters() {  posters_ = emptyProtobufList();
    
  }
  /**
   * <pre>
   *posters
   * </pre>
   *
   * @param value The bytes of the posters to add.
   */
  private void addPostersBytes(
      com.google.protobuf.ByteString value) {
    java.util.Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    ensurePostersIsMutable();
    posters_.add(value.toStringUtf8());
  }

  public static final int ISCUSTOMOPTION_FIELD_NUMBER = 13;
  private int isCustomOption_;
  /**
   * <pre>
   *是否使用自定义报名选项
   * </pre>
   *
   * @return The isCustomOption.
   */
  @java.lang.Override
  public int getIsCustomOption() {
    return isCustomOption_;
  }
  /**
   * <pre>
   *是否使用自定义报名选项
   * </pre>
   *
   * @param value The isCustomOption to set.
   */
  private void setIsCustomOption(int value) {
    
    isCustomOption_ = value;
  }
  /**
   * <pre>
   *是否使用自定义报名选项
   * </pre>
   */
  private void clearIsCustomOption() {
    
    isCustomOption_ = 0;
  }

  /**
   * Fields are written in field-number order. A field at its default (0, empty string, null
   * creator, empty list) is omitted, so the default instance serializes to zero bytes. Every
   * condition here must match getSerializedSize exactly, or a length prefix and the bytes written
   * disagree.
   */
  @java.lang.Override
  public void writeTo(CodedOutputStream output) throws IOException {
    if (projectID_ != 0L) {
      output.writeInt64(1, projectID_);
    }
    if (!name_.isEmpty()) {
      output.writeString(2, getName());
    }
    if (visitCount_ != 0L) {
      output.writeInt64(3, visitCount_);
    }
    if (registrationCount_ != 0L) {
      output.writeInt64(4, registrationCount_);
    }
    if (!codeURL_.isEmpty()) {
      output.writeString(5, getCodeURL());
    }
    if (creator_ != null) {
      output.writeMessage(6, getCreator());
    }
    if (createTime_ != 0) {
      output.writeInt32(7, createTime_);
    }
    if (status_ != 0) {
      output.writeInt32(8, status_);
    }
    // sceneType is compared with the number of DefaultSceneType rather than a literal 0, so
    // whatever number that constant has is the one left off the wire.
    if (sceneType_ != com.ai.marki.protobuf.QRCodeSceneType.DefaultSceneType.getNumber()) {
      output.writeEnum(9, sceneType_);
    }
    if (!tips_.isEmpty()) {
      output.writeString(10, getTips());
    }
    // Each element gets its own tag, empty strings included, and list order is wire order.
    for (int i = 0; i < images_.size(); i++) {
      output.writeString(11, images_.get(i));
    }
    for (int i = 0; i < posters_.size(); i++) {
      output.writeString(12, posters_.get(i));
    }
    if (isCustomOption_ != 0) {
      output.writeInt32(13, isCustomOption_);
    }
  }

  /**
   * The size is cached in memoizedSerializedSize, with -1 meaning not computed yet. The cache is
   * never cleared, so it relies on the message not changing after the first call. Builder setters
   * call copyOnWrite before touching the instance.
   */
  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (projectID_ != 0L) {
      // Int64 is a plain varint. projectID 300 costs 1 tag byte plus 2 value bytes, 3 in total,
      // while any negative value takes 10 value bytes, 11 in total.
      size += CodedOutputStream.computeInt64Size(1, projectID_);
    }
    if (!name_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, getName());
    }
    if (visitCount_ != 0L) {
      size += CodedOutputStream.computeInt64Size(3, visitCount_);
    }
    if (registrationCount_ != 0L) {
      size += CodedOutputStream.computeInt64Size(4, registrationCount_);
    }
    if (!codeURL_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(5, getCodeURL());
    }
    if (creator_ != null) {
      size += CodedOutputStream.computeMessageSize(6, getCreator());
    }
    if (createTime_ != 0) {
      // A negative int32 is sign-extended to 64 bits on the wire, so createTime -1 costs 1 tag
      // byte plus 10 value bytes.
      size += CodedOutputStream.computeInt32Size(7, createTime_);
    }
    if (status_ != 0) {
      size += CodedOutputStream.computeInt32Size(8, status_);
    }
    if (sceneType_ != com.ai.marki.protobuf.QRCodeSceneType.DefaultSceneType.getNumber()) {
      size += CodedOutputStream.computeEnumSize(9, sceneType_);
    }
    if (!tips_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(10, getTips());
    }
    {
      // Tags 90 and 98 (fields 11 and 12, length-delimited) are below 128, so each element's tag
      // fits in one byte, added after the loop. For images ["ab", ""] the data is (1 + 2) + (1 +
      // 0) = 4, plus 2 tag bytes, giving 6.
      int dataSize = 0;
      for (int i = 0; i < images_.size(); i++) {
        // This is the varint length prefix plus the UTF-8 bytes: "ab" gives 3, and "" still costs
        // 1.
        dataSize += CodedOutputStream.computeStringSizeNoTag(images_.get(i));
      }
      size += dataSize;
      // one tag byte per element
      size += 1 * getImagesList().size();
    }
    {
      // This is the same one-byte-tag sizing as images, using tag 98 for field 12.
      int dataSize = 0;
      for (int i = 0; i < posters_.size(); i++) {
        dataSize += CodedOutputStream.computeStringSizeNoTag(posters_.get(i));
      }
      size += dataSize;
      // one tag byte per element
      size += 1 * getPostersList().size();
    }
    if (isCustomOption_ != 0) {
      size += CodedOutputStream.computeInt32Size(13, isCustomOption_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static com.ai.marki.protobuf.FormItem parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.FormItem parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.FormItem parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.FormItem parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.FormItem parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.FormItem parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ai.marki.protobuf.FormItem parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.FormItem parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ai.marki.protobuf.FormItem parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.FormItem parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the default instance; copyOnWrite in the first setter makes a private copy, so the
   * shared default is never written.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.ai.marki.protobuf.FormItem prototype) {
    // The set fields of prototype are merged into a fresh builder; prototype itself is not
    // changed.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.ai.marki.protobuf.FormItem, Builder> implements
      com.ai.marki.protobuf.FormItemOrBuilder {
    // Construct using com.ai.marki.protobuf.FormItem.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return The projectID.
     */
    @java.lang.Override
    public long getProjectID() {
      return instance.getProjectID();
    }
    /**
     * @param value The projectID to set.
     * @return This builder for chaining.
     */
    public Builder setProjectID(long value) {
      // The instance of the builder may be shared with a message already returned by build(), so
      // it is copied before each change.
      copyOnWrite();
      instance.setProjectID(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearProjectID() {
      copyOnWrite();
      instance.clearProjectID();
      return this;
    }

    /**
     * <pre>
     *表单名
     * </pre>
     *
     * @return The name.
     */
    @java.lang.Override
    public java.lang.String getName() {
      return instance.getName();
    }
    /**
     * <pre>
     *表单名
     * </pre>
     *
     * @return The bytes for name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <pre>
     *表单名
     * </pre>
     *
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
        java.lang.String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <pre>
     *表单名
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <pre>
     *表单名
     * </pre>
     *
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <pre>
     *浏览量
     * </pre>
     *
     * @return The visitCount.
     */
    @java.lang.Override
    public long getVisitCount() {
      return instance.getVisitCount();
    }
    /**
     * <pre>
     *浏览量
     * </pre>
     *
     * @param value The visitCount to set.
     * @return This builder for chaining.
     */
    public Builder setVisitCount(long value) {
      copyOnWrite();
      instance.setVisitCount(value);
      return this;
    }
    /**
     * <pre>
     *浏览量
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearVisitCount() {
      copyOnWrite();
      instance.clearVisitCount();
      return this;
    }

    /**
     * <pre>
     *报名数
     * </pre>
     *
     * @return The registrationCount.
     */
    @java.lang.Override
    public long getRegistrationCount() {
      return instance.getRegistrationCount();
    }
    /**
     * <pre>
     *报名数
     * </pre>
     *
     * @param value The registrationCount to set.
     * @return This builder for chaining.
     */
    public Builder setRegistrationCount(long value) {
      copyOnWrite();
      instance.setRegistrationCount(value);
      return this;
    }
    /**
     * <pre>
     *报名数
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearRegistrationCount() {
      copyOnWrite();
      instance.clearRegistrationCount();
      return this;
    }

    /**
     * <pre>
     *二维码地址
     * </pre>
     *
     * @return The codeURL.
     */
    @java.lang.Override
    public java.lang.String getCodeURL() {
      return instance.getCodeURL();
    }
    /**
     * <pre>
     *二维码地址
     * </pre>
     *
     * @return The bytes for codeURL.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCodeURLBytes() {
      return instance.getCodeURLBytes();
    }
    /**
     * <pre>
     *二维码地址
     * </pre>
     *
     * @param value The codeURL to set.
     * @return This builder for chaining.
     */
    public Builder setCodeURL(
        java.lang.String value) {
      copyOnWrite();
      instance.setCodeURL(value);
      return this;
    }
    /**
     * <pre>
     *二维码地址
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearCodeURL() {
      copyOnWrite();
      instance.clearCodeURL();
      return this;
    }
    /**
     * <pre>
     *二维码地址
     * </pre>
     *
     * @param value The bytes for codeURL to set.
     * @return This builder for chaining.
     */
    public Builder setCodeURLBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCodeURLBytes(value);
      return this;
    }

    /**
     * <pre>
     *创建者
     * </pre>
     */
    @java.lang.Override
    public boolean hasCreator() {
      return instance.hasCreator();
    }
    /**
     * <pre>
     *创建者
     * </pre>
     *
     * @return The creator.
     */
    @java.lang.Override
    public com.ai.marki.protobuf.UserBase getCreator() {
      return instance.getCreator();
    }
    /**
     * <pre>
     *创建者
     * </pre>
     */
    public Builder setCreator(com.ai.marki.protobuf.UserBase value) {
      copyOnWrite();
      instance.setCreator(value);
      return this;
      }
    /**
     * <pre>
     *创建者
     * </pre>
     */
    public Builder setCreator(
        com.ai.marki.protobuf.UserBase.Builder builderForValue) {
      copyOnWrite();
      instance.setCreator(builderForValue);
      return this;
    }
    /**
     * <pre>
     *创建者
     * </pre>
     */
    public Builder mergeCreator(com.ai.marki.protobuf.UserBase value) {
      copyOnWrite();
      instance.mergeCreator(value);
      return this;
    }
    /**
     * <pre>
     *创建者
     * </pre>
     */
    public Builder clearCreator() {  copyOnWrite();
      instance.clearCreator();
      return this;
    }

    /**
     * <pre>
     *创建时间
     * </pre>
     *
     * @return The createTime.
     */
    @java.lang.Override
    public int getCreateTime() {
      return instance.getCreateTime();
    }
    /**
     * <pre>
     *创建时间
     * </pre>
     *
     * @param value The createTime to set.
     * @return This builder for chaining.
     */
    public Builder setCreateTime(int value) {
      copyOnWrite();
      instance.setCreateTime(value);
      return this;
    }
    /**
     * <pre>
     *创建时间
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearCreateTime() {
      copyOnWrite();
      instance.clearCreateTime();
      return this;
    }

    /**
     * <pre>
     *表单状态
     * </pre>
     *
     * @return The status.
     */
    @java.lang.Override
    public int getStatus() {
      return instance.getStatus();
    }
    /**
     * <pre>
     *表单状态
     * </pre>
     *
     * @param value The status to set.
     * @return This builder for chaining.
     */
    public Builder setStatus(int value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    /**
     * <pre>
     *表单状态
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    /**
     * <pre>
     *sceneType
     * </pre>
     *
     * @return The enum numeric value on the wire for sceneType.
     */
    @java.lang.Override
    public int getSceneTypeValue() {
      return instance.getSceneTypeValue();
    }
    /**
     * <pre>
     *sceneType
     * </pre>
     *
     * @param value The enum numeric value on the wire for sceneType to set.
     * @return This builder for chaining.
     */
    public Builder setSceneTypeValue(int value) {
      copyOnWrite();
      instance.setSceneTypeValue(value);
      return this;
    }
    /**
     * <pre>
     *sceneType
     * </pre>
     *
     * @return The sceneType.
     */
    @java.lang.Override
    public com.ai.marki.protobuf.QRCodeSceneType getSceneType() {
      return instance.getSceneType();
    }
    /**
     * <pre>
     *sceneType
     * </pre>
     *
     * @param value The sceneType to set.
     * @return This builder for chaining.
     */
    public Builder setSceneType(com.ai.marki.protobuf.QRCodeSceneType value) {
      copyOnWrite();
      instance.setSceneType(value);
      return this;
    }
    /**
     * <pre>
     *sceneType
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearSceneType() {
      copyOnWrite();
      instance.clearSceneType();
      return this;
    }

    /**
     * <pre>
     *提示语
     * </pre>
     *
     * @return The tips.
     */
    @java.lang.Override
    public java.lang.String getTips() {
      return instance.getTips();
    }
    /**
     * <pre>
     *提示语
     * </pre>
     *
     * @return The bytes for tips.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTipsBytes() {
      return instance.getTipsBytes();
    }
    /**
     * <pre>
     *提示语
     * </pre>
     *
     * @param value The tips to set.
     * @return This builder for chaining.
     */
    public Builder setTips(
        java.lang.String value) {
      copyOnWrite();
      instance.setTips(value);
      return this;
    }
    /**
     * <pre>
     *提示语
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearTips() {
      copyOnWrite();
      instance.clearTips();
      return this;
    }
    /**
     * <pre>
     *提示语
     * </pre>
     *
     * @param value The bytes for tips to set.
     * @return This builder for chaining.
     */
    public Builder setTipsBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTipsBytes(value);
      return this;
    }

    /**
     * <pre>
     *images
     * </pre>
     *
     * @return A list containing the images.
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getImagesList() {
      // Wrapped read-only so callers cannot change the list without going through copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getImagesList());
    }
    /**
     * <pre>
     *images
     * </pre>
     *
     * @return The count of images.
     */
    @java.lang.Override
    public int getImagesCount() {
      return instance.getImagesCount();
    }    /**
     * <pre>
     *images
     * </pre>
     *
     * @param index The index of the element to return.
     * @return The images at the given index.
     */
    @java.lang.Override
    public java.lang.String getImages(int index) {
      return instance.getImages(index);
    }
    /**
     * <pre>
     *images
     * </pre>
     *
     * @param index The index of the value to return.
     * @return The bytes of the images at the given index.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getImagesBytes(int index) {
      return instance.getImagesBytes(index);
    }
    /**
     * <pre>
     *images
     * </pre>
     *
     * @param index The index to set the value at.
     * @param value The images to set.
     * @return This builder for chaining.
     */
    public Builder setImages(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setImages(index, value);
      return this;
    }
    /**
     * <pre>
     *images
     * </pre>
     *
     * @param value The images to add.
     * @return This builder for chaining.
     */
    public Builder addImages(
        java.lang.String value) {
      copyOnWrite();
      instance.addImages(value);
      return this;
    }
    /**
     * <pre>
     *images
     * </pre>
     *
     * @param values The images to add.
     * @return This builder for chaining.
     */
    public Builder addAllImages(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllImages(values);
      return this;
    }
    /**
     * <pre>
     *images
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearImages() {
      copyOnWrite();
      instance.clearImages();
      return this;
    }
    /**
     * <pre>
     *images
     * </pre>
     *
     * @param value The bytes of the images to add.
     * @return This builder for chaining.
     */
    public Builder addImagesBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addImagesBytes(value);
      return this;
    }

    /**
     * <pre>
     *posters
     * </pre>
     *
     * @return A list containing the posters.
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getPostersList() {
      // Wrapped read-only for the same reason as getImagesList.
      return java.util.Collections.unmodifiableList(
          instance.getPostersList());
    }
    /**
     * <pre>
     *posters
     * </pre>
     *
     * @return The count of posters.
     */
    @java.lang.Override
    public int getPostersCount() {
      return instance.getPostersCount();
    }    /**
     * <pre>
     *posters
     * </pre>
     *
     * @param index The index of the element to return.
     * @return The posters at the given index.
     */
    @java.lang.Override
    public java.lang.String getPosters(int index) {
      return instance.getPosters(index);
    }
    /**
     * <pre>
     *posters
     * </pre>
     *
     * @param index The index of the value to return.
     * @return The bytes of the posters at the given index.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPostersBytes(int index) {
      return instance.getPostersBytes(index);
    }
    /**
     * <pre>
     *posters
     * </pre>
     *
     * @param index The index to set the value at.
     * @param value The posters to set.
     * @return This builder for chaining.
     */
    public Builder setPosters(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setPosters(index, value);
      return this;
    }
    /**
     * <pre>
     *posters
     * </pre>
     *
     * @param value The posters to add.
     * @return This builder for chaining.
     */
    public Builder addPosters(
        java.lang.String value) {
      copyOnWrite();
      instance.addPosters(value);
      return this;
    }
    /**
     * <pre>
     *posters
     * </pre>
     *
     * @param values The posters to add.
     * @return This builder for chaining.
     */
    public Builder addAllPosters(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllPosters(values);
      return this;
    }
    /**
     * <pre>
     *posters
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearPosters() {
      copyOnWrite();
      instance.clearPosters();
      return this;
    }
    /**
     * <pre>
     *posters
     * </pre>
     *
     * @param value The bytes of the posters to add.
     * @return This builder for chaining.
     */
    public Builder addPostersBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addPostersBytes(value);
      return this;
    }

    /**
     * <pre>
     *是否使用自定义报名选项
     * </pre>
     *
     * @return The isCustomOption.
     */
    @java.lang.Override
    public int getIsCustomOption() {
      return instance.getIsCustomOption();
    }
    /**
     * <pre>
     *是否使用自定义报名选项
     * </pre>
     *
     * @param value The isCustomOption to set.
     * @return This builder for chaining.
     */
    public Builder setIsCustomOption(int value) {
      copyOnWrite();
      instance.setIsCustomOption(value);
      return this;
    }
    /**
     * <pre>
     *是否使用自定义报名选项
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearIsCustomOption() {
      copyOnWrite();
      instance.clearIsCustomOption();
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Fresh instance with every field at its default.
        return new com.ai.marki.protobuf.FormItem();
      }
      // Any non-null result tells the base class the message is initialized. No field here is
      // required, so this always holds.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Only the two lists need freezing. The strings and numeric fields cannot be changed in
      // place, and creator_ only ever holds a built message.
      case MAKE_IMMUTABLE: {
        images_.makeImmutable();
        posters_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // One walk serves whichever visitor is passed. Scalars and strings count as present only
      // when non-zero or non-empty, because these proto3 fields carry no has-bit. Under a merge, a
      // zero or empty value in other therefore leaves this one in place.
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        com.ai.marki.protobuf.FormItem other = (com.ai.marki.protobuf.FormItem) arg1;
        projectID_ = visitor.visitLong(projectID_ != 0L, projectID_,
            other.projectID_ != 0L, other.projectID_);
        name_ = visitor.visitString(!name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        visitCount_ = visitor.visitLong(visitCount_ != 0L, visitCount_,
            other.visitCount_ != 0L, other.visitCount_);
        registrationCount_ = visitor.visitLong(registrationCount_ != 0L, registrationCount_,
            other.registrationCount_ != 0L, other.registrationCount_);
        codeURL_ = visitor.visitString(!codeURL_.isEmpty(), codeURL_,
            !other.codeURL_.isEmpty(), other.codeURL_);
        creator_ = visitor.visitMessage(creator_, other.creator_);
        createTime_ = visitor.visitInt(createTime_ != 0, createTime_,
            other.createTime_ != 0, other.createTime_);
        status_ = visitor.visitInt(status_ != 0, status_,
            other.status_ != 0, other.status_);
        sceneType_ = visitor.visitInt(sceneType_ != 0, sceneType_,
            other.sceneType_ != 0, other.sceneType_);
        tips_ = visitor.visitString(!tips_.isEmpty(), tips_,
            !other.tips_.isEmpty(), other.tips_);
        images_ = visitor.visitList(images_, other.images_);
        posters_ = visitor.visitList(posters_, other.posters_);
        isCustomOption_ = visitor.visitInt(isCustomOption_ != 0, isCustomOption_,
            other.isCustomOption_ != 0, other.isCustomOption_);
        // Only a merge takes over the other message's bits; any other visitor must leave this
        // instance unchanged.
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      // Reads fields until tag 0 or an end-group tag. Each tag is (field number << 3) | wire type,
      // so every case label below must match the field numbers used in writeTo. Changing only one
      // side drops that field without any error.
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 means the input is exhausted.
              case 0:
                done = true;
                break;
              // 8 is field 1 with wire type 0 (varint): 1 << 3 | 0. For every scalar field, a
              // later occurrence overwrites an earlier one.
              case 8: {
                projectID_ = input.readInt64();
                break;
              }
              // 18 is field 2 with wire type 2 (length-delimited): 2 << 3 | 2. A string that is
              // not valid UTF-8 fails the parse.
              case 18: {
                name_ = input.readStringRequireUtf8();
                break;
              }
              case 24: {
                visitCount_ = input.readInt64();
                break;
              }
              case 32: {
                registrationCount_ = input.readInt64();
                break;
              }
              case 42: {
                codeURL_ = input.readStringRequireUtf8();
                break;
              }
              // When field 6 arrives and a creator is already set, the new one is merged into it
              // field by field instead of replacing it. A creator split across two occurrences on
              // the wire therefore combines. buildPartial skips the initialization check.
              case 50: {
                com.ai.marki.protobuf.UserBase.Builder subBuilder = null;
                if (creator_ != null) {
                  subBuilder = creator_.toBuilder();
                }
                creator_ = input.readMessage(com.ai.marki.protobuf.UserBase.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(creator_);
                  creator_ = subBuilder.buildPartial();
                }
                break;
              }
              case 56: {
                createTime_ = input.readInt32();
                break;
              }
              case 64: {
                status_ = input.readInt32();
                break;
              }
              case 72: {
                // readEnum keeps any number, known or not; getSceneType maps unknown ones to
                // UNRECOGNIZED.
                sceneType_ = input.readEnum();
                break;
              }
              case 82: {
                tips_ = input.readStringRequireUtf8();
                break;
              }
              // Each occurrence of tag 90 (11 << 3 | 2) appends one string, keeping duplicates and
              // wire order. The list may still be the shared frozen empty list, so it is copied
              // before the first add.
              case 90: {
                java.lang.String s = input.readStringRequireUtf8();
                if (!images_.isModifiable()) {
                  images_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(images_);
                }
                images_.add(s);
                break;
              }
              case 98: {
                java.lang.String s = input.readStringRequireUtf8();
                if (!posters_.isModifiable()) {
                  posters_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(posters_);
                }
                posters_.add(s);
                break;
              }
              // 104 is field 13 with wire type 0: 13 << 3 | 0.
              case 104: {
                isCustomOption_ = input.readInt32();
                break;
              }
              // Any other tag, including a field this schema does not know, is read past and not
              // stored here, so re-serializing this message loses it. skipField returns false on
              // an end-group tag, which also ends the loop.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Fields are filled up to the point of failure, and that partial message is attached to
          // the exception. Plain I/O errors are rewrapped the same way, so the RuntimeException
          // always carries an InvalidProtocolBufferException.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      // The parser is created lazily with double-checked locking. The local copy avoids a second
      // volatile read, and the re-check inside the lock stops two threads from each creating one.
      case GET_PARSER: {
        com.google.protobuf.Parser<com.ai.marki.protobuf.FormItem> parser = PARSER;
        if (parser == null) {
          synchronized (com.ai.marki.protobuf.FormItem.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.ai.marki.protobuf.FormItem>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    // Reached only for a MethodToInvoke value with no case above.
    throw new UnsupportedOperationException();
  }


  /**
   * Shared frozen prototype used for parsing, builders and field defaults. It must never be
   * changed.
   */
  private static final com.ai.marki.protobuf.FormItem DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new FormItem();
    // Freezes its empty lists, so a stray write to the default instance fails instead of altering
    // the defaults seen by every message.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static com.ai.marki.protobuf.FormItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Volatile so the unlocked first read in GET_PARSER never sees a parser that is only half
   * published.
   */
  private static volatile com.google.protobuf.Parser<FormItem> PARSER;

  public static com.google.protobuf.Parser<FormItem> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
