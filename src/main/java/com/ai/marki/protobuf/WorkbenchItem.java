package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * Immutable lite message for a workbench entry. Every mutator is private and is reached only
 * through Builder, which copies before it writes. String fields are never null: the constructor
 * sets them to "" and every setter rejects null.
 */
public final class WorkbenchItem extends
    com.google.protobuf.GeneratedMessageLite<
        WorkbenchItem, WorkbenchItem.Builder> implements
    WorkbenchItemOrBuilder {
  /**
   * Every string starts as "" so the isEmpty checks in writeTo and getSerializedSize never meet
   * null. Labels start as a shared empty list, which is copied before the first add.
   */
  private WorkbenchItem() {
    title_ = "";
    subTitle_ = "";
    image_ = "";
    jumpLink_ = "";
    industries_ = "";
    remark_ = "";
    images_ = "";
    labels_ = emptyIntList();
    adrVersion_ = "";
    iosVersion_ = "";
    multiVerJump_ = "";
    visibleRole_ = "";
    visibleInfo_ = "";
  }
  private int bitField0_;
  public static final int ID_FIELD_NUMBER = 1;
  private long id_;
  /**
   * <code>int64 id = 1;</code>
   * @return The id.
   */
  @java.lang.Override
  public long getId() {
    return id_;
  }
  /**
   * <code>int64 id = 1;</code>
   * @param value The id to set.
   */
  private void setId(long value) {
    
    id_ = value;
  }
  /**
   * <code>int64 id = 1;</code>
   */
  private void clearId() {
    
    id_ = 0L;
  }

  public static final int TITLE_FIELD_NUMBER = 2;
  private java.lang.String title_;
  /**
   * <pre>
   * 标题
   * </pre>
   *
   * <code>string title = 2;</code>
   * @return The title.
   */
  @java.lang.Override
  public java.lang.String getTitle() {
    return title_;
  }
  /**
   * <pre>
   * 标题
   * </pre>
   *
   * <code>string title = 2;</code>
   * @return The bytes for title.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTitleBytes() {
    // A new ByteString is encoded from the String on every call, so cache it if you need it
    // repeatedly.
    return com.google.protobuf.ByteString.copyFromUtf8(title_);
  }
  /**
   * <pre>
   * 标题
   * </pre>
   *
   * <code>string title = 2;</code>
   * @param value The title to set.
   */
  private void setTitle(
      java.lang.String value) {
    // Null is rejected here. "" is the way to mean unset, and writeTo omits it.
    Objects.requireNonNull(value);
    title_ = value;
  }
  /**
   * <pre>
   * 标题
   * </pre>
   *
   * <code>string title = 2;</code>
   */
  private void clearTitle() {
    
    // The default's title is "", so clearing is the same as setting "".
    title_ = getDefaultInstance().getTitle();
  }
  /**
   * <pre>
   * 标题
   * </pre>
   * <code>string title = 2;</code>
   * @param value The bytes for title to set.
   */
  private void setTitleBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Invalid UTF-8 throws IllegalArgumentException before anything is stored, so the field always
    // holds valid text.
    AbstractMessageLite.checkByteStringIsUtf8(value);
    title_ = value.toStringUtf8();
  }

  public static final int SUBTITLE_FIELD_NUMBER = 3;
  private java.lang.String subTitle_;
  /**
   * <pre>
   * 副标题
   * </pre>
   *
   * <code>string subTitle = 3;</code>
   * @return The subTitle.
   */
  @java.lang.Override
  public java.lang.String getSubTitle() {
    return subTitle_;
  }
  /**
   * <pre>
   * 副标题
   * </pre>
   *
   * <code>string subTitle = 3;</code>
   * @return The bytes for subTitle.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSubTitleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(subTitle_);
  }
  /**
   * <pre>
   * 副标题
   * </pre>
   *
   * <code>string subTitle = 3;</code>
   * @param value The subTitle to set.
   */
  private void setSubTitle(
      java.lang.String value) {
    Objects.requireNonNull(value);
    subTitle_ = value;
  }
  /**
   * <pre>
   * 副标题
   * </pre>
   *
   * <code>string subTitle = 3;</code>
   */
  private void clearSubTitle() {
    
    subTitle_ = getDefaultInstance().getSubTitle();
  }
  /**
   * <pre>
   * 副标题
   * </pre>
   * <code>string subTitle = 3;</code>
   * @param value The bytes for subTitle to set.
   */
  private void setSubTitleBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    AbstractMessageLite.checkByteStringIsUtf8(value);
    subTitle_ = value.toStringUtf8();
  }

  public static final int IMAGE_FIELD_NUMBER = 4;
  private java.lang.String image_;
  /**
   * <pre>
   * 图片
   * </pre>
   *
   * <code>string image = 4;</code>
   * @return The image.
   */
  @java.lang.Override
  public java.lang.String getImage() {
    return image_;
  }
  /**
   * <pre>
   * 图片
   * </pre>
   *
   * <code>string image = 4;</code>
   * @return The bytes for image.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getImageBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(image_);
  }
  /**
   * <pre>
   * 图片
   * </pre>
   *
   * <code>string image = 4;</code>
   * @param value The image to set.
   */
  private void setImage(
      java.lang.String value) {
    Objects.requireNonNull(value);
    image_ = value;
  }
  /**
   * <pre>
   * 图片
   * </pre>
   *
   * <code>string image = 4;</code>
   */
  private void clearImage() {
    
    image_ = getDefaultInstance().getImage();
  }
  /**
   * <pre>
   * 图片
   * </pre>
   * <code>string image = 4;</code>
   * @param value The bytes for image to set.
   */
  private void setImageBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    AbstractMessageLite.checkByteStringIsUtf8(value);
    image_ = value.toStringUtf8();
  }

  public static final int JUMPLINK_FIELD_NUMBER = 5;
  private java.lang.String jumpLink_;
  /**
   * <pre>
   * 跳转链接
   * </pre>
   *
   * <code>string jumpLink = 5;</code>
   * @return The jumpLink.
   */
  @java.lang.Override
  public java.lang.String getJumpLink() {
    return jumpLink_;
  }
  /**
   * <pre>
   * 跳转链接
   * </pre>
   *
   * <code>string jumpLink = 5;</code>
   * @return The bytes for jumpLink.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getJumpLinkBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(jumpLink_);
  }
  /**
   * <pre>
   * 跳转链接
   * </pre>
   *
   * <code>string jumpLink = 5;</code>
   * @param value The jumpLink to set.
   */
  private void setJumpLink(
      java.lang.String value) {
    Objects.requireNonNull(value);
    jumpLink_ = value;
  }
  /**
   * <pre>
   * 跳转链接
   * </pre>
   *
   * <code>string jumpLink = 5;</code>
   */
  private void clearJumpLink() {
    
    jumpLink_ = getDefaultInstance().getJumpLink();
  }
  /**
   * <pre>
   * 跳转链接
   * </pre>
   * <code>string jumpLink = 5;</code>
   * @param value The bytes for jumpLink to set.
   */
  private void setJumpLinkBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    AbstractMessageLite.checkByteStringIsUtf8(value);
    jumpLink_ = value.toStringUtf8();
  }

  public static final int CREATETIME_FIELD_NUMBER = 6;
  private long createTime_;
  /**
   * <code>int64 createTime = 6;</code>
   * @return The createTime.
   */
  @java.lang.Override
  public long getCreateTime() {
    return createTime_;
  }
  /**
   * <code>int64 createTime = 6;</code>
   * @param value The createTime to set.
   */
  private void setCreateTime(long value) {
    
    createTime_ = value;
  }
  /**
   * <code>int64 createTime = 6;</code>
   */
  private void clearCreateTime() {
    
    createTime_ = 0L;
  }

  public static final int INDUSTRIES_FIELD_NUMBER = 7;
  private java.lang.String industries_;
  /**
   * <pre>
   * 所属行业
   * </pre>
   *
   * <code>string industries = 7;</code>
   * @return The industries.
   */
  @java.lang.Override
  public java.lang.String getIndustries() {
    return industries_;
  }
  /**
   * <pre>
   * 所属行业
   * </pre>
   *
   * <code>string industries = 7;</code>
   * @return The bytes for industries.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getIndustriesBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(industries_);
  }
  /**
   * <pre>
   * 所属行业
   * </pre>
   *
   * <code>string industries = 7;</code>
   * @param value The industries to set.
   */
  private void setIndustries(
      java.lang.String value) {
    Objects.requireNonNull(value);
    industries_ = value;
  }
  /**
   * <pre>
   * 所属行业
   * </pre>
   *
   * <code>string industries = 7;</code>
   */
  private void clearIndustries() {
    
    industries_ = getDefaultInstance().getIndustries();
  }
  /**
   * <pre>
   * 所属行业
   * </pre>
   * <code>string industries = 7;</code>
   * @param value The bytes for industries to set.
   */
  private void setIndustriesBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    AbstractMessageLite.checkByteStringIsUtf8(value);
    industries_ = value.toStringUtf8();
  }

  public static final int REMARK_FIELD_NUMBER = 8;
  private java.lang.String remark_;
  /**
   * <pre>
   * 备注
   * </pre>
   *
   * <code>string remark = 8;</code>
   * @return The remark.
   */
  @java.lang.Override
  public java.lang.String getRemark() {
    return remark_;
  }
  /**
   * <pre>
   * 备注
   * </pre>
   *
   * <code>string remark = 8;</code>
   * @return The bytes for remark.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRemarkBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(remark_);
  }
  /**
   * <pre>
   * 备注
   * </pre>
   *
   * <code>string remark = 8;</code>
   * @param value The remark to set.
   */
  private void setRemark(
      java.lang.String value) {
    Objects.requireNonNull(value);
    remark_ = value;
  }
  /**
   * <pre>
   * 备注
   * </pre>
   *
   * <code>string remark = 8;</code>
   */
  private void clearRemark() {
    
    remark_ = getDefaultInstance().getRemark();
  }
  /**
   * <pre>
   * 备注
   * </pre>
   * <code>string remark = 8;</code>
   * @param value The bytes for remark to set.
   */
  private void setRemarkBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    AbstractMessageLite.checkByteStringIsUtf8(value);
    remark_ = value.toStringUtf8();
  }

  public static final int IMAGES_FIELD_NUMBER = 9;
  private java.lang.String images_;
  /**
   * <code>string images = 9;</code>
   * @return The images.
   */
  @java.lang.Override
  public java.lang.String getImages() {
    return images_;
  }
  /**
   * <code>string images = 9;</code>
   * @return The bytes for images.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getImagesBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(images_);
  }
  /**
   * <code>string images = 9;</code>
   * @param value The images to set.
   */
  private void setImages(
      java.lang.String value) {
    Objects.requireNonNull(value);
    images_ = value;
  }
  /**
   * <code>string images = 9;</code>
   */
  private void clearImages() {
    
    images_ = getDefaultInstance().getImages();
  }
  /**
   * <code>string images = 9;</code>
   * @param value The bytes for images to set.
   */
  private void setImagesBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    AbstractMessageLite.checkByteStringIsUtf8(value);
    images_ = value.toStringUtf8();
  }

  public static final int COURSE_FIELD_NUMBER = 10;
  private WorkbenchItemCourse course_;
  /**
   * <code>WorkbenchItemCourse course = 10;</code>
   */
  @java.lang.Override
  public boolean hasCourse() {
    // Course presence is tracked by null. The scalar fields have no presence: zero or "" counts as
    // unset.
    return course_ != null;
  }
  /**
   * <code>WorkbenchItemCourse course = 10;</code>
   */
  @java.lang.Override
  public WorkbenchItemCourse getCourse() {
    // Never returns null. When no course is set, the shared default is returned, and hasCourse
    // tells the two cases apart.
    return course_ == null ? WorkbenchItemCourse.getDefaultInstance() : course_;
  }
  /**
   * <code>WorkbenchItemCourse course = 10;</code>
   */
  private void setCourse(WorkbenchItemCourse value) {
    Objects.requireNonNull(value);
    course_ = value;
  }
  /**
   * <code>WorkbenchItemCourse course = 10;</code>
   */
  private void setCourse(
      WorkbenchItemCourse.Builder builderForValue) {
    // The builder is built now, so later changes to builderForValue don't reach this field.
    course_ = builderForValue.build();
    
  }
  /**
   * <code>WorkbenchItemCourse course = 10;</code>
   */
  private void mergeCourse(WorkbenchItemCourse value) {
    // A real existing course is merged field by field with value. When the field is unset or holds
    // the shared default, value replaces it. The test is by identity, so a separate empty course
    // counts as real.
    if (course_ != null &&
        course_ != WorkbenchItemCourse.getDefaultInstance()) {
      course_ =
          WorkbenchItemCourse.newBuilder(course_).mergeFrom(value).buildPartial();
    } else {
      course_ = value;
    }
    
  }
  /**
   * <code>WorkbenchItemCourse course = 10;</code>
   */
  private void clearCourse() {  course_ = null;
    
  }

  public static final int VISIBLE_FIELD_NUMBER = 11;
  private int visible_;
  /**
   * <pre>
   * 可见性
   * </pre>
   *
   * <code>WorkbenchItemVisible visible = 11;</code>
   * @return The enum numeric value on the wire for visible.
   */
  @java.lang.Override
  public int getVisibleValue() {
    return visible_;
  }
  /**
   * <pre>
   * 可见性
   * </pre>
   *
   * <code>WorkbenchItemVisible visible = 11;</code>
   * @return The visible.
   */
  @java.lang.Override
  public WorkbenchItemVisible getVisible() {
    // A number with no constant maps to UNRECOGNIZED, while visible_ keeps the raw number, so
    // getVisibleValue still returns it unchanged.
    WorkbenchItemVisible result = WorkbenchItemVisible.forNumber(visible_);
    return result == null ? WorkbenchItemVisible.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * 可见性
   * </pre>
   *
   * <code>WorkbenchItemVisible visible = 11;</code>
   * @param value The enum numeric value on the wire for visible to set.
   */
  private void setVisibleValue(int value) {
      // Any int is accepted, including numbers with no matching constant. These are written and
      // read back unchanged.
      visible_ = value;
  }
  /**
   * <pre>
   * 可见性
   * </pre>
   *
   * <code>WorkbenchItemVisible visible = 11;</code>
   * @param value The visible to set.
   */
  private void setVisible(WorkbenchItemVisible value) {
    Objects.requireNonNull(value);
    visible_ = value.getNumber();
  }
  /**
   * <pre>
   * 可见性
   * </pre>
   *
   * <code>WorkbenchItemVisible visible = 11;</code>
   */
  private void clearVisible() {
    
    visible_ = 0;
  }

  public static final int LABELS_FIELD_NUMBER = 12;
  private com.google.protobuf.Internal.IntList labels_;
  /**
   * <pre>
   * 标签
   * </pre>
   *
   * <code>repeated int32 labels = 12;</code>
   * @return A list containing the labels.
   */
  @java.lang.Override
  public java.util.List<java.lang.Integer>
      getLabelsList() {
    // This returns the live list. Once the message is built it can't be changed, and Builder
    // exposes it only through a read-only view.
    return labels_;
  }
  /**
   * <pre>
   * 标签
   * </pre>
   *
   * <code>repeated int32 labels = 12;</code>
   * @return The count of labels.
   */
  @java.lang.Override
  public int getLabelsCount() {
    return labels_.size();
  }
  /**
   * <pre>
   * 标签
   * </pre>
   *
   * <code>repeated int32 labels = 12;</code>
   * @param index The index of the element to return.
   * @return The labels at the given index.
   */
  @java.lang.Override
  public int getLabels(int index) {
    // An index outside 0..count-1 throws IndexOutOfBoundsException.
    return labels_.getInt(index);
  }
  /**
   * The list may be the shared empty list, or one frozen by MAKE_IMMUTABLE. It is copied before
   * the first write so those aren't changed. For example, after build() the list is immutable, and
   * the next setLabels works on a private copy.
   */
  private void ensureLabelsIsMutable() {
    com.google.protobuf.Internal.IntList tmp = labels_;
    if (!tmp.isModifiable()) {
      labels_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <pre>
   * 标签
   * </pre>
   *
   * <code>repeated int32 labels = 12;</code>
   * @param index The index to set the value at.
   * @param value The labels to set.
   */
  private void setLabels(
      int index, int value) {
    // The copy must happen before setInt, or a frozen list would throw.
    ensureLabelsIsMutable();
    labels_.setInt(index, value);
  }
  /**
   * <pre>
   * 标签
   * </pre>
   *
   * <code>repeated int32 labels = 12;</code>
   * @param value The labels to add.
   */
  private void addLabels(int value) {
    ensureLabelsIsMutable();
    labels_.addInt(value);
  }
  /**
   * <pre>
   * 标签
   * </pre>
   *
   * <code>repeated int32 labels = 12;</code>
   * @param values The labels to add.
   */
  private void addAllLabels(
      java.lang.Iterable<? extends java.lang.Integer> values) {
    ensureLabelsIsMutable();
    // Values are appended in iteration order after the existing labels.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, labels_);
  }
  /**
   * <pre>
   * 标签
   * </pre>
   *
   * <code>repeated int32 labels = 12;</code>
   */
  private void clearLabels() {
    // The list is replaced rather than emptied in place, so a list shared with another instance
    // stays as it was.
    labels_ = emptyIntList();
  }

  public static final int ADRVERSION_FIELD_NUMBER = 13;
  private java.lang.String adrVersion_;
  /**
   * <pre>
   * 安卓客户端版本
   * </pre>
   *
   * <code>string adrVersion = 13;</code>
   * @return The adrVersion.
   */
  @java.lang.Override
  public java.lang.String getAdrVersion() {
    return adrVersion_;
  }
  /**
   * <pre>
   * 安卓客户端版本
   * </pre>
   *
   * <code>string adrVersion = 13;</code>
   * @return The bytes for adrVersion.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAdrVersionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(adrVersion_);
  }
  /**
   * <pre>
   * 安卓客户端版本
   * </pre>
   *
   * <code>string adrVersion = 13;</code>
   * @param value The adrVersion to set.
   */
  private void setAdrVersion(
      java.lang.String value) {
    Objects.requireNonNull(value);
    adrVersion_ = value;
  }
  /**
   * <pre>
   * 安卓客户端版本
   * </pre>
   *
   * <code>string adrVersion = 13;</code>
   */
  private void clearAdrVersion() {
    
    adrVersion_ = getDefaultInstance().getAdrVersion();
  }
  /**
   * <pre>
   * 安卓客户端版本
   * </pre>
   * <code>string adrVersion = 13;</code>
   * @param value The bytes for adrVersion to set.
   */
  private void setAdrVersionBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    AbstractMessageLite.checkByteStringIsUtf8(value);
    adrVersion_ = value.toStringUtf8();
  }

  public static final int IOSVERSION_FIELD_NUMBER = 14;
  private java.lang.String iosVersion_;
  /**
   * <pre>
   * ios客户端版本
   * </pre>
   *
   * <code>string iosVersion = 14;</code>
   * @return The iosVersion.
   */
  @java.lang.Override
  public java.lang.String getIosVersion() {
    return iosVersion_;
  }
  /**
   * <pre>
   * ios客户端版本
   * </pre>
   *
   * <code>string iosVersion = 14;</code>
   * @return The bytes for iosVersion.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getIosVersionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(iosVersion_);
  }
  /**
   * <pre>
   * ios客户端版本
   * </pre>
   *
   * <code>string iosVersion = 14;</code>
   * @param value The iosVersion to set.
   */
  private void setIosVersion(
      java.lang.String value) {
    Objects.requireNonNull(value);
    iosVersion_ = value;
  }
  /**
   * <pre>
   * ios客户端版本
   * </pre>
   *
   * <code>string iosVersion = 14;</code>
   */
  private void clearIosVersion() {
    
    iosVersion_ = getDefaultInstance().getIosVersion();
  }
  /**
   * <pre>
   * ios客户端版本
   * </pre>
   * <code>string iosVersion = 14;</code>
   * @param value The bytes for iosVersion to set.
   */
  private void setIosVersionBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    AbstractMessageLite.checkByteStringIsUtf8(value);
    iosVersion_ = value.toStringUtf8();
  }

  public static final int MULTIVERJUMP_FIELD_NUMBER = 15;
  private java.lang.String multiVerJump_;
  /**
   * <pre>
   * 客户端跳转信息
   * </pre>
   *
   * <code>string multiVerJump = 15;</code>
   * @return The multiVerJump.
   */
  @java.lang.Override
  public java.lang.String getMultiVerJump() {
    return multiVerJump_;
  }
  /**
   * <pre>
   * 客户端跳转信息
   * </pre>
   *
   * <code>string multiVerJump = 15;</code>
   * @return The bytes for multiVerJump.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMultiVerJumpBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(multiVerJump_);
  }
  /**
   * <pre>
   * 客户端跳转信息
   * </pre>
   *
   * <code>string multiVerJump = 15;</code>
   * @param value The multiVerJump to set.
   */
  private void setMultiVerJump(
      java.lang.String value) {
    Objects.requireNonNull(value);
    multiVerJump_ = value;
  }
  /**
   * <pre>
   * 客户端跳转信息
   * </pre>
   *
   * <code>string multiVerJump = 15;</code>
   */
  private void clearMultiVerJump() {
    
    multiVerJump_ = getDefaultInstance().getMultiVerJump();
  }
  /**
   * <pre>
   * 客户端跳转信息
   * </pre>
   * <code>string multiVerJump = 15;</code>
   * @param value The bytes for multiVerJump to set.
   */
  private void setMultiVerJumpBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    AbstractMessageLite.checkByteStringIsUtf8(value);
    multiVerJump_ = value.toStringUtf8();
  }

  public static final int VISIBLEROLE_FIELD_NUMBER = 16;
  private java.lang.String visibleRole_;
  /**
   * <pre>
   * 可见角色信息
   * </pre>
   *
   * <code>string visibleRole = 16;</code>
   * @return The visibleRole.
   */
  @java.lang.Override
  public java.lang.String getVisibleRole() {
    return visibleRole_;
  }
  /**
   * <pre>
   * 可见角色信息
   * </pre>
   *
   * <code>string visibleRole = 16;</code>
   * @return The bytes for visibleRole.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getVisibleRoleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(visibleRole_);
  }
  /**
   * <pre>
   * 可见角色信息
   * </pre>
   *
   * <code>string visibleRole = 16;</code>
   * @param value The visibleRole to set.
   */
  private void setVisibleRole(
      java.lang.String value) {
    Objects.requireNonNull(value);
    visibleRole_ = value;
  }
  /**
   * <pre>
   * 可见角色信息
   * </pre>
   *
   * <code>string visibleRole = 16;</code>
   */
  private void clearVisibleRole() {
    
    visibleRole_ = getDefaultInstance().getVisibleRole();
  }
  /**
   * <pre>
   * 可见角色信息
   * </pre>
   * <code>string visibleRole = 16;</code>
   * @param value The bytes for visibleRole to set.
   */
  private void setVisibleRoleBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    AbstractMessageLite.checkByteStringIsUtf8(value);
    visibleRole_ = value.toStringUtf8();
  }

  public static final int VISIBLEINFO_FIELD_NUMBER = 17;
  private java.lang.String visibleInfo_;
  /**
   * <pre>
   * 可见信息
   * </pre>
   *
   * <code>string visibleInfo = 17;</code>
   * @return The visibleInfo.
   */
  @java.lang.Override
  public java.lang.String getVisibleInfo() {
    return visibleInfo_;
  }
  /**
   * <pre>
   * 可见信息
   * </pre>
   *
   * <code>string visibleInfo = 17;</code>
   * @return The bytes for visibleInfo.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getVisibleInfoBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(visibleInfo_);
  }
  /**
   * <pre>
   * 可见信息
   * </pre>
   *
   * <code>string visibleInfo = 17;</code>
   * @param value The visibleInfo to set.
   */
  private void setVisibleInfo(
      java.lang.String value) {
    Objects.requireNonNull(value);
    visibleInfo_ = value;
  }
  /**
   * <pre>
   * 可见信息
   * </pre>
   *
   * <code>string visibleInfo = 17;</code>
   */
  private void clearVisibleInfo() {
    
    visibleInfo_ = getDefaultInstance().getVisibleInfo();
  }
  /**
   * <pre>
   * 可见信息
   * </pre>
   * <code>string visibleInfo = 17;</code>
   * @param value The bytes for visibleInfo to set.
   */
  private void setVisibleInfoBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    AbstractMessageLite.checkByteStringIsUtf8(value);
    visibleInfo_ = value.toStringUtf8();
  }

  /**
   * Fields are written in ascending field number. A zero or empty scalar is skipped, so on the
   * wire it can't be told apart from an unset one.
   */
  @java.lang.Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Computes and memoizes the size before writing.
    getSerializedSize();
    if (id_ != 0L) {
      output.writeInt64(1, id_);
    }
    if (!title_.isEmpty()) {
      output.writeString(2, getTitle());
    }
    if (!subTitle_.isEmpty()) {
      output.writeString(3, getSubTitle());
    }
    if (!image_.isEmpty()) {
      output.writeString(4, getImage());
    }
    if (!jumpLink_.isEmpty()) {
      output.writeString(5, getJumpLink());
    }
    if (createTime_ != 0L) {
      output.writeInt64(6, createTime_);
    }
    if (!industries_.isEmpty()) {
      output.writeString(7, getIndustries());
    }
    if (!remark_.isEmpty()) {
      output.writeString(8, getRemark());
    }
    if (!images_.isEmpty()) {
      output.writeString(9, getImages());
    }
    // Course is written whenever it is non-null, even if it equals the default. An empty course
    // still costs 2 bytes: the tag and a zero length.
    if (course_ != null) {
      output.writeMessage(10, getCourse());
    }
    // visible is omitted when it holds the default constant, so setting it to that value looks the
    // same on the wire as never setting it.
    if (visible_ != WorkbenchItemVisible.WI_VISIBLE_DEFAULT.getNumber()) {
      output.writeEnum(11, visible_);
    }
    // Labels are written unpacked, one tag per element.
    for (int i = 0; i < labels_.size(); i++) {
      // Each label costs one tag byte plus its varint. With [1, 300] the output is tag, 01, tag,
      // AC 02. This loop and getSerializedSize must count the same bytes.
      output.writeInt32(12, labels_.getInt(i));
    }
    if (!adrVersion_.isEmpty()) {
      output.writeString(13, getAdrVersion());
    }
    if (!iosVersion_.isEmpty()) {
      output.writeString(14, getIosVersion());
    }
    if (!multiVerJump_.isEmpty()) {
      output.writeString(15, getMultiVerJump());
    }
    if (!visibleRole_.isEmpty()) {
      output.writeString(16, getVisibleRole());
    }
    if (!visibleInfo_.isEmpty()) {
      output.writeString(17, getVisibleInfo());
    }
  }

  /**
   * The size is cached in memoizedSerializedSize, where -1 means not yet computed. The cache stays
   * right only because the fields don't change after the first call.
   */
  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (id_ != 0L) {
      size += CodedOutputStream.computeInt64Size(1, id_);
    }
    if (!title_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, getTitle());
    }
    if (!subTitle_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(3, getSubTitle());
    }
    if (!image_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(4, getImage());
    }
    if (!jumpLink_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(5, getJumpLink());
    }
    if (createTime_ != 0L) {
      size += CodedOutputStream.computeInt64Size(6, createTime_);
    }
    if (!industries_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(7, getIndustries());
    }
    if (!remark_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(8, getRemark());
    }
    if (!images_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(9, getImages());
    }
    if (course_ != null) {
      size += CodedOutputStream.computeMessageSize(10, getCourse());
    }
    if (visible_ != WorkbenchItemVisible.WI_VISIBLE_DEFAULT.getNumber()) {
      size += CodedOutputStream.computeEnumSize(11, visible_);
    }
    {
      // This must match the writeTo loop byte for byte. For example, labels [1, 300] give 1 + 2
      // varint bytes plus 2 tag bytes, 5 in all. A negative label takes 10 varint bytes, because
      // int32 values are sign-extended to 64 bits.
      int dataSize = 0;
      for (int i = 0; i < labels_.size(); i++) {
        dataSize += CodedOutputStream.computeInt32SizeNoTag(labels_.getInt(i));
      }
      // The tag byte count below holds because tag 96 fits in one varint byte.
      size += dataSize;
      // One tag byte per unpacked element.
      size += 1 * getLabelsList().size();
    }
    if (!adrVersion_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(13, getAdrVersion());
    }
    if (!iosVersion_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(14, getIosVersion());
    }
    if (!multiVerJump_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(15, getMultiVerJump());
    }
    if (!visibleRole_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(16, getVisibleRole());
    }
    if (!visibleInfo_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(17, getVisibleInfo());
    }
    // writeTo calls this first, so the cache is filled by the time any bytes are written.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parse starts from DEFAULT_INSTANCE, so fields missing from the input keep their zero, ""
   * or null defaults.
   */
  public static WorkbenchItem parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WorkbenchItem parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WorkbenchItem parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WorkbenchItem parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WorkbenchItem parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static WorkbenchItem parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The input starts with a varint length and then that many message bytes. If the stream is
   * already at its end, null is returned.
   */
  public static WorkbenchItem parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static WorkbenchItem parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WorkbenchItem parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static WorkbenchItem parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the defaults. The first change copies the instance, so DEFAULT_INSTANCE itself
    // is never changed.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(WorkbenchItem prototype) {
    // Merging into an empty builder copies every non-default field of prototype. Labels are
    // appended to an empty list, so they come out the same.
    return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  /**
   * Builder for {@code WorkbenchItem}.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        WorkbenchItem, Builder> implements
      WorkbenchItemOrBuilder {
    // Construct using com.ai.marki.protobuf.WorkbenchItem.newBuilder()
    private Builder() {
      // The builder wraps an instance of the message. copyOnWrite in each mutator gives it a
      // private copy, so messages built earlier are not changed.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int64 id = 1;</code>
     * @return The id.
     */
    @java.lang.Override
    public long getId() {
      return instance.getId();
    }
    /**
     * <code>int64 id = 1;</code>
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public Builder setId(long value) {
      // This must come before the instance is touched, or the change would also show in messages
      // already built from this builder.
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <code>int64 id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }

    /**
     * <pre>
     * 标题
     * </pre>
     *
     * <code>string title = 2;</code>
     * @return The title.
     */
    @java.lang.Override
    public java.lang.String getTitle() {
      return instance.getTitle();
    }
    /**
     * <pre>
     * 标题
     * </pre>
     *
     * <code>string title = 2;</code>
     * @return The bytes for title.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTitleBytes() {
      return instance.getTitleBytes();
    }
    /**
     * <pre>
     * 标题
     * </pre>
     *
     * <code>string title = 2;</code>
     * @param value The title to set.
     * @return This builder for chaining.
     */
    public Builder setTitle(
        java.lang.String value) {
      copyOnWrite();
      instance.setTitle(value);
      return this;
    }
    /**
     * <pre>
     * 标题
     * </pre>
     *
     * <code>string title = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearTitle() {
      copyOnWrite();
      instance.clearTitle();
      return this;
    }
    /**
     * <pre>
     * 标题
     * </pre>
     *
     * <code>string title = 2;</code>
     * @param value The bytes for title to set.
     * @return This builder for chaining.
     */
    public Builder setTitleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTitleBytes(value);
      return this;
    }

    /**
     * <pre>
     * 副标题
     * </pre>
     *
     * <code>string subTitle = 3;</code>
     * @return The subTitle.
     */
    @java.lang.Override
    public java.lang.String getSubTitle() {
      return instance.getSubTitle();
    }
    /**
     * <pre>
     * 副标题
     * </pre>
     *
     * <code>string subTitle = 3;</code>
     * @return The bytes for subTitle.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSubTitleBytes() {
      return instance.getSubTitleBytes();
    }
    /**
     * <pre>
     * 副标题
     * </pre>
     *
     * <code>string subTitle = 3;</code>
     * @param value The subTitle to set.
     * @return This builder for chaining.
     */
    public Builder setSubTitle(
        java.lang.String value) {
      copyOnWrite();
      instance.setSubTitle(value);
      return this;
    }
    /**
     * <pre>
     * 副标题
     * </pre>
     *
     * <code>string subTitle = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearSubTitle() {
      copyOnWrite();
      instance.clearSubTitle();
      return this;
    }
    /**
     * <pre>
     * 副标题
     * </pre>
     *
     * <code>string subTitle = 3;</code>
     * @param value The bytes for subTitle to set.
     * @return This builder for chaining.
     */
    public Builder setSubTitleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSubTitleBytes(value);
      return this;
    }

    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>string image = 4;</code>
     * @return The image.
     */
    @java.lang.Override
    public java.lang.String getImage() {
      return instance.getImage();
    }
    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>string image = 4;</code>
     * @return The bytes for image.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getImageBytes() {
      return instance.getImageBytes();
    }
    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>string image = 4;</code>
     * @param value The image to set.
     * @return This builder for chaining.
     */
    public Builder setImage(
        java.lang.String value) {
      copyOnWrite();
      instance.setImage(value);
      return this;
    }
    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>string image = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearImage() {
      copyOnWrite();
      instance.clearImage();
      return this;
    }
    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>string image = 4;</code>
     * @param value The bytes for image to set.
     * @return This builder for chaining.
     */
    public Builder setImageBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setImageBytes(value);
      return this;
    }

    /**
     * <pre>
     * 跳转链接
     * </pre>
     *
     * <code>string jumpLink = 5;</code>
     * @return The jumpLink.
     */
    @java.lang.Override
    public java.lang.String getJumpLink() {
      return instance.getJumpLink();
    }
    /**
     * <pre>
     * 跳转链接
     * </pre>
     *
     * <code>string jumpLink = 5;</code>
     * @return The bytes for jumpLink.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getJumpLinkBytes() {
      return instance.getJumpLinkBytes();
    }
    /**
     * <pre>
     * 跳转链接
     * </pre>
     *
     * <code>string jumpLink = 5;</code>
     * @param value The jumpLink to set.
     * @return This builder for chaining.
     */
    public Builder setJumpLink(
        java.lang.String value) {
      copyOnWrite();
      instance.setJumpLink(value);
      return this;
    }
    /**
     * <pre>
     * 跳转链接
     * </pre>
     *
     * <code>string jumpLink = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearJumpLink() {
      copyOnWrite();
      instance.clearJumpLink();
      return this;
    }
    /**
     * <pre>
     * 跳转链接
     * </pre>
     *
     * <code>string jumpLink = 5;</code>
     * @param value The bytes for jumpLink to set.
     * @return This builder for chaining.
     */
    public Builder setJumpLinkBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setJumpLinkBytes(value);
      return this;
    }

    /**
     * <code>int64 createTime = 6;</code>
     * @return The createTime.
     */
    @java.lang.Override
    public long getCreateTime() {
      return instance.getCreateTime();
    }
    /**
     * <code>int64 createTime = 6;</code>
     * @param value The createTime to set.
     * @return This builder for chaining.
     */
    public Builder setCreateTime(long value) {
      copyOnWrite();
      instance.setCreateTime(value);
      return this;
    }
    /**
     * <code>int64 createTime = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearCreateTime() {
      copyOnWrite();
      instance.clearCreateTime();
      return this;
    }

    /**
     * <pre>
     * 所属行业
     * </pre>
     *
     * <code>string industries = 7;</code>
     * @return The industries.
     */
    @java.lang.Override
    public java.lang.String getIndustries() {
      return instance.getIndustries();
    }
    /**
     * <pre>
     * 所属行业
     * </pre>
     *
     * <code>string industries = 7;</code>
     * @return The bytes for industries.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIndustriesBytes() {
      return instance.getIndustriesBytes();
    }
    /**
     * <pre>
     * 所属行业
     * </pre>
     *
     * <code>string industries = 7;</code>
     * @param value The industries to set.
     * @return This builder for chaining.
     */
    public Builder setIndustries(
        java.lang.String value) {
      copyOnWrite();
      instance.setIndustries(value);
      return this;
    }
    /**
     * <pre>
     * 所属行业
     * </pre>
     *
     * <code>string industries = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearIndustries() {
      copyOnWrite();
      instance.clearIndustries();
      return this;
    }
    /**
     * <pre>
     * 所属行业
     * </pre>
     *
     * <code>string industries = 7;</code>
     * @param value The bytes for industries to set.
     * @return This builder for chaining.
     */
    public Builder setIndustriesBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIndustriesBytes(value);
      return this;
    }

    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string remark = 8;</code>
     * @return The remark.
     */
    @java.lang.Override
    public java.lang.String getRemark() {
      return instance.getRemark();
    }
    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string remark = 8;</code>
     * @return The bytes for remark.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRemarkBytes() {
      return instance.getRemarkBytes();
    }
    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string remark = 8;</code>
     * @param value The remark to set.
     * @return This builder for chaining.
     */
    public Builder setRemark(
        java.lang.String value) {
      copyOnWrite();
      instance.setRemark(value);
      return this;
    }
    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string remark = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearRemark() {
      copyOnWrite();
      instance.clearRemark();
      return this;
    }
    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string remark = 8;</code>
     * @param value The bytes for remark to set.
     * @return This builder for chaining.
     */
    public Builder setRemarkBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRemarkBytes(value);
      return this;
    }

    /**
     * <code>string images = 9;</code>
     * @return The images.
     */
    @java.lang.Override
    public java.lang.String getImages() {
      return instance.getImages();
    }
    /**
     * <code>string images = 9;</code>
     * @return The bytes for images.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getImagesBytes() {
      return instance.getImagesBytes();
    }
    /**
     * <code>string images = 9;</code>
     * @param value The images to set.
     * @return This builder for chaining.
     */
    public Builder setImages(
        java.lang.String value) {
      copyOnWrite();
      instance.setImages(value);
      return this;
    }
    /**
     * <code>string images = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearImages() {
      copyOnWrite();
      instance.clearImages();
      return this;
    }
    /**
     * <code>string images = 9;</code>
     * @param value The bytes for images to set.
     * @return This builder for chaining.
     */
    public Builder setImagesBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setImagesBytes(value);
      return this;
    }

    /**
     * <code>WorkbenchItemCourse course = 10;</code>
     */
    @java.lang.Override
    public boolean hasCourse() {
      return instance.hasCourse();
    }
    /**
     * <code>WorkbenchItemCourse course = 10;</code>
     */
    @java.lang.Override
    public WorkbenchItemCourse getCourse() {
      return instance.getCourse();
    }
    /**
     * <code>WorkbenchItemCourse course = 10;</code>
     */
    public Builder setCourse(WorkbenchItemCourse value) {
      copyOnWrite();
      instance.setCourse(value);
      return this;
      }
    /**
     * <code>WorkbenchItemCourse course = 10;</code>
     */
    public Builder setCourse(
        WorkbenchItemCourse.Builder builderForValue) {
      copyOnWrite();
      instance.setCourse(builderForValue);
      return this;
    }
    /**
     * <code>WorkbenchItemCourse course = 10;</code>
     */
    public Builder mergeCourse(WorkbenchItemCourse value) {
      copyOnWrite();
      instance.mergeCourse(value);
      return this;
    }
    /**
     * <code>WorkbenchItemCourse course = 10;</code>
     */
    public Builder clearCourse() {  copyOnWrite();
      instance.clearCourse();
      return this;
    }

    /**
     * <pre>
     * 可见性
     * </pre>
     *
     * <code>WorkbenchItemVisible visible = 11;</code>
     * @return The enum numeric value on the wire for visible.
     */
    @java.lang.Override
    public int getVisibleValue() {
      return instance.getVisibleValue();
    }
    /**
     * <pre>
     * 可见性
     * </pre>
     *
     * <code>WorkbenchItemVisible visible = 11;</code>
     * @param value The enum numeric value on the wire for visible to set.
     * @return This builder for chaining.
     */
    public Builder setVisibleValue(int value) {
      copyOnWrite();
      instance.setVisibleValue(value);
      return this;
    }
    /**
     * <pre>
     * 可见性
     * </pre>
     *
     * <code>WorkbenchItemVisible visible = 11;</code>
     * @return The visible.
     */
    @java.lang.Override
    public WorkbenchItemVisible getVisible() {
      return instance.getVisible();
    }
    /**
     * <pre>
     * 可见性
     * </pre>
     *
     * <code>WorkbenchItemVisible visible = 11;</code>
     * @param value The visible to set.
     * @return This builder for chaining.
     */
    public Builder setVisible(WorkbenchItemVisible value) {
      copyOnWrite();
      instance.setVisible(value);
      return this;
    }
    /**
     * <pre>
     * 可见性
     * </pre>
     *
     * <code>WorkbenchItemVisible visible = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearVisible() {
      copyOnWrite();
      instance.clearVisible();
      return this;
    }

    /**
     * <pre>
     * 标签
     * </pre>
     *
     * <code>repeated int32 labels = 12;</code>
     * @return A list containing the labels.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
        getLabelsList() {
      // Read-only so callers can't change the labels without going through copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getLabelsList());
    }
    /**
     * <pre>
     * 标签
     * </pre>
     *
     * <code>repeated int32 labels = 12;</code>
     * @return The count of labels.
     */
    @java.lang.Override
    public int getLabelsCount() {
      return instance.getLabelsCount();
    }
    /**
     * <pre>
     * 标签
     * </pre>
     *
     * <code>repeated int32 labels = 12;</code>
     * @param index The index of the element to return.
     * @return The labels at the given index.
     */
    @java.lang.Override
    public int getLabels(int index) {
      return instance.getLabels(index);
    }
    /**
     * <pre>
     * 标签
     * </pre>
     *
     * <code>repeated int32 labels = 12;</code>
     * @param index The index to set the value at.
     * @param value The labels to set.
     * @return This builder for chaining.
     */
    public Builder setLabels(
        int index, int value) {
      // Throws IndexOutOfBoundsException when index is not below getLabelsCount.
      copyOnWrite();
      instance.setLabels(index, value);
      return this;
    }
    /**
     * <pre>
     * 标签
     * </pre>
     *
     * <code>repeated int32 labels = 12;</code>
     * @param value The labels to add.
     * @return This builder for chaining.
     */
    public Builder addLabels(int value) {
      copyOnWrite();
      instance.addLabels(value);
      return this;
    }
    /**
     * <pre>
     * 标签
     * </pre>
     *
     * <code>repeated int32 labels = 12;</code>
     * @param values The labels to add.
     * @return This builder for chaining.
     */
    public Builder addAllLabels(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      copyOnWrite();
      instance.addAllLabels(values);
      return this;
    }
    /**
     * <pre>
     * 标签
     * </pre>
     *
     * <code>repeated int32 labels = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearLabels() {
      copyOnWrite();
      instance.clearLabels();
      return this;
    }

    /**
     * <pre>
     * 安卓客户端版本
     * </pre>
     *
     * <code>string adrVersion = 13;</code>
     * @return The adrVersion.
     */
    @java.lang.Override
    public java.lang.String getAdrVersion() {
      return instance.getAdrVersion();
    }
    /**
     * <pre>
     * 安卓客户端版本
     * </pre>
     *
     * <code>string adrVersion = 13;</code>
     * @return The bytes for adrVersion.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAdrVersionBytes() {
      return instance.getAdrVersionBytes();
    }
    /**
     * <pre>
     * 安卓客户端版本
     * </pre>
     *
     * <code>string adrVersion = 13;</code>
     * @param value The adrVersion to set.
     * @return This builder for chaining.
     */
    public Builder setAdrVersion(
        java.lang.String value) {
      copyOnWrite();
      instance.setAdrVersion(value);
      return this;
    }
    /**
     * <pre>
     * 安卓客户端版本
     * </pre>
     *
     * <code>string adrVersion = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearAdrVersion() {
      copyOnWrite();
      instance.clearAdrVersion();
      return this;
    }
    /**
     * <pre>
     * 安卓客户端版本
     * </pre>
     *
     * <code>string adrVersion = 13;</code>
     * @param value The bytes for adrVersion to set.
     * @return This builder for chaining.
     */
    public Builder setAdrVersionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAdrVersionBytes(value);
      return this;
    }

    /**
     * <pre>
     * ios客户端版本
     * </pre>
     *
     * <code>string iosVersion = 14;</code>
     * @return The iosVersion.
     */
    @java.lang.Override
    public java.lang.String getIosVersion() {
      return instance.getIosVersion();
    }
    /**
     * <pre>
     * ios客户端版本
     * </pre>
     *
     * <code>string iosVersion = 14;</code>
     * @return The bytes for iosVersion.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIosVersionBytes() {
      return instance.getIosVersionBytes();
    }
    /**
     * <pre>
     * ios客户端版本
     * </pre>
     *
     * <code>string iosVersion = 14;</code>
     * @param value The iosVersion to set.
     * @return This builder for chaining.
     */
    public Builder setIosVersion(
        java.lang.String value) {
      copyOnWrite();
      instance.setIosVersion(value);
      return this;
    }
    /**
     * <pre>
     * ios客户端版本
     * </pre>
     *
     * <code>string iosVersion = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearIosVersion() {
      copyOnWrite();
      instance.clearIosVersion();
      return this;
    }
    /**
     * <pre>
     * ios客户端版本
     * </pre>
     *
     * <code>string iosVersion = 14;</code>
     * @param value The bytes for iosVersion to set.
     * @return This builder for chaining.
     */
    public Builder setIosVersionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIosVersionBytes(value);
      return this;
    }

    /**
     * <pre>
     * 客户端跳转信息
     * </pre>
     *
     * <code>string multiVerJump = 15;</code>
     * @return The multiVerJump.
     */
    @java.lang.Override
    public java.lang.String getMultiVerJump() {
      return instance.getMultiVerJump();
    }
    /**
     * <pre>
     * 客户端跳转信息
     * </pre>
     *
     * <code>string multiVerJump = 15;</code>
     * @return The bytes for multiVerJump.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMultiVerJumpBytes() {
      return instance.getMultiVerJumpBytes();
    }
    /**
     * <pre>
     * 客户端跳转信息
     * </pre>
     *
     * <code>string multiVerJump = 15;</code>
     * @param value The multiVerJump to set.
     * @return This builder for chaining.
     */
    public Builder setMultiVerJump(
        java.lang.String value) {
      copyOnWrite();
      instance.setMultiVerJump(value);
      return this;
    }
    /**
     * <pre>
     * 客户端跳转信息
     * </pre>
     *
     * <code>string multiVerJump = 15;</code>
     * @return This builder for chaining.
     */
    public Builder clearMultiVerJump() {
      copyOnWrite();
      instance.clearMultiVerJump();
      return this;
    }
    /**
     * <pre>
     * 客户端跳转信息
     * </pre>
     *
     * <code>string multiVerJump = 15;</code>
     * @param value The bytes for multiVerJump to set.
     * @return This builder for chaining.
     */
    public Builder setMultiVerJumpBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMultiVerJumpBytes(value);
      return this;
    }

    /**
     * <pre>
     * 可见角色信息
     * </pre>
     *
     * <code>string visibleRole = 16;</code>
     * @return The visibleRole.
     */
    @java.lang.Override
    public java.lang.String getVisibleRole() {
      return instance.getVisibleRole();
    }
    /**
     * <pre>
     * 可见角色信息
     * </pre>
     *
     * <code>string visibleRole = 16;</code>
     * @return The bytes for visibleRole.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getVisibleRoleBytes() {
      return instance.getVisibleRoleBytes();
    }
    /**
     * <pre>
     * 可见角色信息
     * </pre>
     *
     * <code>string visibleRole = 16;</code>
     * @param value The visibleRole to set.
     * @return This builder for chaining.
     */
    public Builder setVisibleRole(
        java.lang.String value) {
      copyOnWrite();
      instance.setVisibleRole(value);
      return this;
    }
    /**
     * <pre>
     * 可见角色信息
     * </pre>
     *
     * <code>string visibleRole = 16;</code>
     * @return This builder for chaining.
     */
    public Builder clearVisibleRole() {
      copyOnWrite();
      instance.clearVisibleRole();
      return this;
    }
    /**
     * <pre>
     * 可见角色信息
     * </pre>
     *
     * <code>string visibleRole = 16;</code>
     * @param value The bytes for visibleRole to set.
     * @return This builder for chaining.
     */
    public Builder setVisibleRoleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setVisibleRoleBytes(value);
      return this;
    }

    /**
     * <pre>
     * 可见信息
     * </pre>
     *
     * <code>string visibleInfo = 17;</code>
     * @return The visibleInfo.
     */
    @java.lang.Override
    public java.lang.String getVisibleInfo() {
      return instance.getVisibleInfo();
    }
    /**
     * <pre>
     * 可见信息
     * </pre>
     *
     * <code>string visibleInfo = 17;</code>
     * @return The bytes for visibleInfo.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getVisibleInfoBytes() {
      return instance.getVisibleInfoBytes();
    }
    /**
     * <pre>
     * 可见信息
     * </pre>
     *
     * <code>string visibleInfo = 17;</code>
     * @param value The visibleInfo to set.
     * @return This builder for chaining.
     */
    public Builder setVisibleInfo(
        java.lang.String value) {
      copyOnWrite();
      instance.setVisibleInfo(value);
      return this;
    }
    /**
     * <pre>
     * 可见信息
     * </pre>
     *
     * <code>string visibleInfo = 17;</code>
     * @return This builder for chaining.
     */
    public Builder clearVisibleInfo() {
      copyOnWrite();
      instance.clearVisibleInfo();
      return this;
    }
    /**
     * <pre>
     * 可见信息
     * </pre>
     *
     * <code>string visibleInfo = 17;</code>
     * @param value The bytes for visibleInfo to set.
     * @return This builder for chaining.
     */
    public Builder setVisibleInfoBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setVisibleInfoBytes(value);
      return this;
    }
  }
  /**
   * One entry point through which the base class asks for each operation: new instance, freeze,
   * builder, merge, parse, default, parser. Any other request throws
   * UnsupportedOperationException.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh instance holding every default, used as the target for parsing and copying.
        return new com.ai.marki.protobuf.WorkbenchItem();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only labels needs freezing. The strings are immutable, and course holds a message that
        // is already built.
        labels_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        WorkbenchItem other = (WorkbenchItem) arg1;
        // For a merge, a value from other is taken only when it is non-default (non-zero or
        // non-empty). A 0 or "" in other never clears a value set here.
        id_ = visitor.visitLong(id_ != 0L, id_,
            other.id_ != 0L, other.id_);
        title_ = visitor.visitString(!title_.isEmpty(), title_,
            !other.title_.isEmpty(), other.title_);
        subTitle_ = visitor.visitString(!subTitle_.isEmpty(), subTitle_,
            !other.subTitle_.isEmpty(), other.subTitle_);
        image_ = visitor.visitString(!image_.isEmpty(), image_,
            !other.image_.isEmpty(), other.image_);
        jumpLink_ = visitor.visitString(!jumpLink_.isEmpty(), jumpLink_,
            !other.jumpLink_.isEmpty(), other.jumpLink_);
        createTime_ = visitor.visitLong(createTime_ != 0L, createTime_,
            other.createTime_ != 0L, other.createTime_);
        industries_ = visitor.visitString(!industries_.isEmpty(), industries_,
            !other.industries_.isEmpty(), other.industries_);
        remark_ = visitor.visitString(!remark_.isEmpty(), remark_,
            !other.remark_.isEmpty(), other.remark_);
        images_ = visitor.visitString(!images_.isEmpty(), images_,
            !other.images_.isEmpty(), other.images_);
        // Course presence is by null, so a course in other that is set but empty still takes part
        // in the merge.
        course_ = visitor.visitMessage(course_, other.course_);
        // Here visible counts as set when it is non-zero. writeTo compares against
        // WI_VISIBLE_DEFAULT instead.
        visible_ = visitor.visitInt(visible_ != 0, visible_,
            other.visible_ != 0, other.visible_);
        // Labels from both messages are combined by the visitor rather than compared one element
        // at a time.
        labels_ = visitor.visitIntList(labels_, other.labels_);
        adrVersion_ = visitor.visitString(!adrVersion_.isEmpty(), adrVersion_,
            !other.adrVersion_.isEmpty(), other.adrVersion_);
        iosVersion_ = visitor.visitString(!iosVersion_.isEmpty(), iosVersion_,
            !other.iosVersion_.isEmpty(), other.iosVersion_);
        multiVerJump_ = visitor.visitString(!multiVerJump_.isEmpty(), multiVerJump_,
            !other.multiVerJump_.isEmpty(), other.multiVerJump_);
        visibleRole_ = visitor.visitString(!visibleRole_.isEmpty(), visibleRole_,
            !other.visibleRole_.isEmpty(), other.visibleRole_);
        visibleInfo_ = visitor.visitString(!visibleInfo_.isEmpty(), visibleInfo_,
            !other.visibleInfo_.isEmpty(), other.visibleInfo_);
        // Only the merge visitor combines the presence bits. Other visitors leave bitField0_ as it
        // is.
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
            // readTag returns 0 at the end of input, which is case 0 below.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Each case is a wire tag, (field number << 3) | wire type. 8 is (1 << 3) | 0, the
              // varint form of id.
              case 8: {
                id_ = input.readInt64();
                break;
              }
              // 18 is (2 << 3) | 2, a length-delimited string. If a field appears more than once,
              // the last value read wins.
              case 18: {
                // readStringRequireUtf8 throws on invalid UTF-8, the same rule the *Bytes setters
                // apply.
                title_ = input.readStringRequireUtf8();
                break;
              }
              case 26: {
                subTitle_ = input.readStringRequireUtf8();
                break;
              }
              case 34: {
                image_ = input.readStringRequireUtf8();
                break;
              }
              case 42: {
                jumpLink_ = input.readStringRequireUtf8();
                break;
              }
              case 48: {
                createTime_ = input.readInt64();
                break;
              }
              case 58: {
                industries_ = input.readStringRequireUtf8();
                break;
              }
              case 66: {
                remark_ = input.readStringRequireUtf8();
                break;
              }
              case 74: {
                images_ = input.readStringRequireUtf8();
                break;
              }
              // 82 is (10 << 3) | 2. Unlike scalar fields, repeated course entries are merged
              // field by field rather than replaced.
              case 82: {
                // Merge into an already present course instead of replacing it.
                WorkbenchItemCourse.Builder subBuilder = null;
                if (course_ != null) {
                  subBuilder = course_.toBuilder();
                }
                // The new entry is parsed alone first, and then merged on top of the earlier
                // course.
                course_ = input.readMessage(WorkbenchItemCourse.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(course_);
                  course_ = subBuilder.buildPartial();
                }
                break;
              }
              // 88 is (11 << 3) | 0. readEnum keeps numbers that have no constant, and getVisible
              // reports those as UNRECOGNIZED.
              case 88: {
                visible_ = input.readEnum();
                break;
              }
              // 96 is (12 << 3) | 0: one unpacked label per tag. The list is copied first if it is
              // still the shared immutable one.
              case 96: {
                if (!labels_.isModifiable()) {
                  labels_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(labels_);
                }
                labels_.addInt(input.readInt32());
                break;
              }
              // Tag 98 is (12 << 3) | 2: the packed form of labels, one length prefix followed by
              // bare varints. Packed and unpacked blocks both append to the same list, so input
              // that mixes them keeps its order.
              case 98: {
                // Packed encoding of labels.
                int length = input.readRawVarint32();
                // pushLimit confines readInt32 to the packed block, so a bad length can't make it
                // read past it into later fields. popLimit must run afterwards to restore the
                // outer bound.
                int limit = input.pushLimit(length);
                // A zero-length packed block skips the copy, so an empty block leaves the shared
                // empty list in place.
                if (!labels_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  labels_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(labels_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  labels_.addInt(input.readInt32());
                }
                input.popLimit(limit);
                break;
              }
              case 106: {
                adrVersion_ = input.readStringRequireUtf8();
                break;
              }
              case 114: {
                iosVersion_ = input.readStringRequireUtf8();
                break;
              }
              case 122: {
                multiVerJump_ = input.readStringRequireUtf8();
                break;
              }
              // 130 is (16 << 3) | 2. From field 16 on, the tag varint takes two bytes on the
              // wire, but readTag still returns the whole value.
              case 130: {
                visibleRole_ = input.readStringRequireUtf8();
                break;
              }
              // 138 is (17 << 3) | 2.
              case 138: {
                visibleInfo_ = input.readStringRequireUtf8();
                break;
              }
              default: {
                // Unknown tags are skipped and their bytes dropped, so fields this class doesn't
                // know are lost when the message is written again. skipField returns false on an
                // end-group tag, which ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod can't throw checked exceptions, so parse errors leave wrapped in a
          // RuntimeException. The partly filled message is attached as the unfinished message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Any other IOException from the stream is turned into an
          // InvalidProtocolBufferException, so callers see one exception type for every read
          // failure.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile, so a parser published under the lock is seen
        // whole by threads that read it without the lock.
        com.google.protobuf.Parser<com.ai.marki.protobuf.WorkbenchItem> parser = PARSER;
        if (parser == null) {
          synchronized (com.ai.marki.protobuf.WorkbenchItem.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.ai.marki.protobuf.WorkbenchItem>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
      default:
        throw new UnsupportedOperationException();
    }
  }


  private static final com.ai.marki.protobuf.WorkbenchItem DEFAULT_INSTANCE;
  static {
    // The default instance is frozen before any use. The clear* methods read their values from it,
    // so it must never be changed.
    DEFAULT_INSTANCE = new WorkbenchItem();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static com.ai.marki.protobuf.WorkbenchItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<WorkbenchItem> PARSER;

  public static com.google.protobuf.Parser<WorkbenchItem> parser() {
    // Goes through getParserForType and reaches the GET_PARSER case, so all callers share the one
    // lazily created parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
