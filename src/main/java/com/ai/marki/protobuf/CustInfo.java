package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Protobuf type {@code CustInfo}
 */
public  final class CustInfo extends
    com.google.protobuf.GeneratedMessageLite<
        CustInfo, CustInfo.Builder> implements
    CustInfoOrBuilder {
  /**
   * Every string starts empty and every list starts at a shared immutable empty list, so getters
   * never return null. Only location_ stays null, which is how hasLocation tells unset from set.
   */
  private CustInfo() {
    name_ = "";
    ownerName_ = "";
    ownerPhone_ = "";
    remark_ = "";
    item_ = emptyProtobufList();
    tagIds_ = emptyLongList();
    tags_ = emptyProtobufList();
    latestVisiterName_ = "";
    latestVisitTimeStr_ = "";
  }
  /**
   * Written only in the merge branch of dynamicMethod; no getter reads it.
   */
  private int bitField0_;
  /**
   * Field numbers are part of the wire format and must match the tag cases in dynamicMethod and
   * the writes in writeTo.
   */
  public static final int ID_FIELD_NUMBER = 1;
  private long iD_;
  /**
   * <pre>
   * 客户id
   * </pre>
   *
   * <code>int64 ID = 1;</code>
   * @return The iD.
   */
  @java.lang.Override
  public long getID() {
    return iD_;
  }
  /**
   * <pre>
   * 客户id
   * </pre>
   *
   * <code>int64 ID = 1;</code>
   * @param value The iD to set.
   */
  private void setID(long value) {
    
    iD_ = value;
  }
  /**
   * <pre>
   * 客户id
   * </pre>
   *
   * <code>int64 ID = 1;</code>
   */
  private void clearID() {
    
    iD_ = 0L;
  }

  public static final int NAME_FIELD_NUMBER = 2;
  private java.lang.String name_;
  /**
   * <code>string name = 2;</code>
   * @return The name.
   */
  @java.lang.Override
  public java.lang.String getName() {
    return name_;
  }
  /**
   * <code>string name = 2;</code>
   * @return The bytes for name.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNameBytes() {
    // Encodes a new ByteString on every call; only the String form is stored.
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * <code>string name = 2;</code>
   * @param value The name to set.
   */
  private void setName(
      java.lang.String value) {
    // Null is rejected with NullPointerException. To reset the field, use clearName instead.
    java.util.Objects.requireNonNull(value);
    
    name_ = value;
  }
  /**
   * <code>string name = 2;</code>
   */
  private void clearName() {
    
    // Resets to the default instance's value, which is the same one the constructor sets.
    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>string name = 2;</code>
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    java.util.Objects.requireNonNull(value);
    // Invalid UTF-8 throws IllegalArgumentException before anything is stored, so on failure the
    // field keeps its old value.
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
    
  }

  public static final int OWNERNAME_FIELD_NUMBER = 3;
  private java.lang.String ownerName_;
  /**
   * <pre>
   * 店主名称
   * </pre>
   *
   * <code>string ownerName = 3;</code>
   * @return The ownerName.
   */
  @java.lang.Override
  public java.lang.String getOwnerName() {
    return ownerName_;
  }
  /**
   * <pre>
   * 店主名称
   * </pre>
   *
   * <code>string ownerName = 3;</code>
   * @return The bytes for ownerName.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getOwnerNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(ownerName_);
  }
  /**
   * <pre>
   * 店主名称
   * </pre>
   *
   * <code>string ownerName = 3;</code>
   * @param value The ownerName to set.
   */
  private void setOwnerName(
      java.lang.String value) {
    java.util.Objects.requireNonNull(value);
    
    ownerName_ = value;
  }
  /**
   * <pre>
   * 店主名称
   * </pre>
   *
   * <code>string ownerName = 3;</code>
   */
  private void clearOwnerName() {
    
    ownerName_ = getDefaultInstance().getOwnerName();
  }
  /**
   * <pre>
   * 店主名称
   * </pre>
   *
   * <code>string ownerName = 3;</code>
   * @param value The bytes for ownerName to set.
   */
  private void setOwnerNameBytes(
      com.google.protobuf.ByteString value) {
    java.util.Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    ownerName_ = value.toStringUtf8();
    
  }

  public static final int OWNERPHONE_FIELD_NUMBER = 4;
  private java.lang.String ownerPhone_;
  /**
   * <pre>
   * 店主手机
   * </pre>
   *
   * <code>string ownerPhone = 4;</code>
   * @return The ownerPhone.
   */
  @java.lang.Override
  public java.lang.String getOwnerPhone() {
    return ownerPhone_;
  }
  /**
   * <pre>
   * 店主手机
   * </pre>
   *
   * <code>string ownerPhone = 4;</code>
   * @return The bytes for ownerPhone.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getOwnerPhoneBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(ownerPhone_);
  }
  /**
   * <pre>
   * 店主手机
   * </pre>
   *
   * <code>string ownerPhone = 4;</code>
   * @param value The ownerPhone to set.
   */
  private void setOwnerPhone(
      java.lang.String value) {
    java.util.Objects.requireNonNull(value);
    
    ownerPhone_ = value;
  }
  /**
   * <pre>
   * 店主手机
   * </pre>
   *
   * <code>string ownerPhone = 4;</code>
   */
  private void clearOwnerPhone() {
    
    ownerPhone_ = getDefaultInstance().getOwnerPhone();
  }
  /**
   * <pre>
   * 店主手机
   * </pre>
   *
   * <code>string ownerPhone = 4;</code>
   * @param value The bytes for ownerPhone to set.
   */
  private void setOwnerPhoneBytes(
      com.google.protobuf.ByteString value) {
    java.util.Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    ownerPhone_ = value.toStringUtf8();
    
  }

  public static final int LOCATION_FIELD_NUMBER = 5;
  private LocationInf location_;
  /**
   * <pre>
   * 位置
   * </pre>
   *
   * <code>.LocationInf location = 5;</code>
   */
  @java.lang.Override
  public boolean hasLocation() {
    // Presence is tracked by null alone. A location equal to the default instance still counts as
    // present and is still written.
    return location_ != null;
  }
  /**
   * <pre>
   * 位置
   * </pre>
   *
   * <code>.LocationInf location = 5;</code>
   */
  @java.lang.Override
  public LocationInf getLocation() {
    // Never returns null: an unset location reads as the default instance.
    return location_ == null ? LocationInf.getDefaultInstance() : location_;
  }
  /**
   * <pre>
   * 位置
   * </pre>
   *
   * <code>.LocationInf location = 5;</code>
   */
  private void setLocation(LocationInf value) {
    java.util.Objects.requireNonNull(value);
    location_ = value;
    
  }
  /**
   * <pre>
   * 位置
   * </pre>
   *
   * <code>.LocationInf location = 5;</code>
   */
  private void setLocation(
      LocationInf.Builder builderForValue) {
    // build() runs at this point, so later changes to that builder do not reach this message.
    location_ = builderForValue.build();
    
  }
  /**
   * <pre>
   * 位置
   * </pre>
   *
   * <code>.LocationInf location = 5;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeLocation(LocationInf value) {
    // The merge goes field by field only when a real location is already held. When there is none,
    // or when it is the shared default instance (compared by reference, hence the suppressed
    // warning), the argument is taken as it is.
    if (location_ != null &&
        location_ != LocationInf.getDefaultInstance()) {
      // newBuilder(location_) works on a copy, so the previously held location object is not
      // changed.
      location_ = LocationInf.newBuilder(location_).mergeFrom(value).buildPartial();
    } else {
      location_ = value;
    }
    
  }
  /**
   * <pre>
   * 位置
   * </pre>
   *
   * <code>.LocationInf location = 5;</code>
   */
  private void clearLocation() {  location_ = null;
    
  }

  public static final int REMARK_FIELD_NUMBER = 6;
  private java.lang.String remark_;
  /**
   * <pre>
   * 备注
   * </pre>
   *
   * <code>string remark = 6;</code>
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
   * <code>string remark = 6;</code>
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
   * <code>string remark = 6;</code>
   * @param value The remark to set.
   */
  private void setRemark(
      java.lang.String value) {
    java.util.Objects.requireNonNull(value);
    
    remark_ = value;
  }
  /**
   * <pre>
   * 备注
   * </pre>
   *
   * <code>string remark = 6;</code>
   */
  private void clearRemark() {
    
    remark_ = getDefaultInstance().getRemark();
  }
  /**
   * <pre>
   * 备注
   * </pre>
   *
   * <code>string remark = 6;</code>
   * @param value The bytes for remark to set.
   */
  private void setRemarkBytes(
      com.google.protobuf.ByteString value) {
    java.util.Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    remark_ = value.toStringUtf8();
    
  }

  public static final int ITEM_FIELD_NUMBER = 7;
  private com.google.protobuf.Internal.ProtobufList<CustomItem> item_;
  /**
   * <pre>
   * 自定义字段
   * </pre>
   *
   * <code>repeated .CustomItem item = 7;</code>
   */
  @java.lang.Override
  public java.util.List<CustomItem> getItemList() {
    return item_;
  }
  /**
   * <pre>
   * 自定义字段
   * </pre>
   *
   * <code>repeated .CustomItem item = 7;</code>
   */
  public java.util.List<? extends CustomItemOrBuilder>
      getItemOrBuilderList() {
    return item_;
  }
  /**
   * <pre>
   * 自定义字段
   * </pre>
   *
   * <code>repeated .CustomItem item = 7;</code>
   */
  @java.lang.Override
  public int getItemCount() {
    return item_.size();
  }
  /**
   * <pre>
   * 自定义字段
   * </pre>
   *
   * <code>repeated .CustomItem item = 7;</code>
   */
  @java.lang.Override
  public CustomItem getItem(int index) {
    return item_.get(index);
  }
  /**
   * <pre>
   * 自定义字段
   * </pre>
   *
   * <code>repeated .CustomItem item = 7;</code>
   */
  public CustomItemOrBuilder getItemOrBuilder(
      int index) {
    return item_.get(index);
  }
  /**
   * Copy-on-write: the list may be the shared empty list or one frozen by makeImmutable, so it is
   * copied once before the first change. Later calls find it modifiable and do nothing.
   */
  private void ensureItemIsMutable() {
    com.google.protobuf.Internal.ProtobufList<CustomItem> tmp = item_;
    if (!tmp.isModifiable()) {
      item_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <pre>
   * 自定义字段
   * </pre>
   *
   * <code>repeated .CustomItem item = 7;</code>
   */
  private void setItem(
      int index, CustomItem value) {
    java.util.Objects.requireNonNull(value);
    ensureItemIsMutable();
    // An index outside 0 to size - 1 throws IndexOutOfBoundsException from the list.
    item_.set(index, value);
  }
  /**
   * <pre>
   * 自定义字段
   * </pre>
   *
   * <code>repeated .CustomItem item = 7;</code>
   */
  private void setItem(
      int index, CustomItem.Builder builderForValue) {
    ensureItemIsMutable();
    item_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   * 自定义字段
   * </pre>
   *
   * <code>repeated .CustomItem item = 7;</code>
   */
  private void addItem(CustomItem value) {
    java.util.Objects.requireNonNull(value);
    ensureItemIsMutable();
    item_.add(value);
  }
  /**
   * <pre>
   * 自定义字段
   * </pre>
   *
   * <code>repeated .CustomItem item = 7;</code>
   */
  private void addItem(
      int index, CustomItem value) {
    java.util.Objects.requireNonNull(value);
    ensureItemIsMutable();
    // The index may equal the size, which appends. Elements at and after the index shift up by
    // one.
    item_.add(index, value);
  }
  /**
   * <pre>
   * 自定义字段
   * </pre>
   *
   * <code>repeated .CustomItem item = 7;</code>
   */
  private void addItem(
      CustomItem.Builder builderForValue) {
    ensureItemIsMutable();
    item_.add(builderForValue.build());
  }
  /**
   * <pre>
   * 自定义字段
   * </pre>
   *
   * <code>repeated .CustomItem item = 7;</code>
   */
  private void addItem(
      int index, CustomItem.Builder builderForValue) {
    ensureItemIsMutable();
    item_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   * 自定义字段
   * </pre>
   *
   * <code>repeated .CustomItem item = 7;</code>
   */
  private void addAllItem(
      java.lang.Iterable<? extends CustomItem> values) {
    ensureItemIsMutable();
    // Elements are appended in iteration order after any existing ones.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, item_);
  }
  /**
   * <pre>
   * 自定义字段
   * </pre>
   *
   * <code>repeated .CustomItem item = 7;</code>
   */
  private void clearItem() {
    // Replaces the list with the shared empty one instead of clearing it in place, so a list
    // handed out earlier is not emptied.
    item_ = emptyProtobufList();
  }
  /**
   * <pre>
   * 自定义字段
   * </pre>
   *
   * <code>repeated .CustomItem item = 7;</code>
   */
  private void removeItem(int index) {
    ensureItemIsMutable();
    // Later elements shift down by one, so any index a caller holds past this position now points
    // one element further on.
    item_.remove(index);
  }

  public static final int STATUS_FIELD_NUMBER = 8;
  private int status_;
  /**
   * <pre>
   * 状态
   * </pre>
   *
   * <code>int32 status = 8;</code>
   * @return The status.
   */
  @java.lang.Override
  public int getStatus() {
    return status_;
  }
  /**
   * <pre>
   * 状态
   * </pre>
   *
   * <code>int32 status = 8;</code>
   * @param value The status to set.
   */
  private void setStatus(int value) {
    
    status_ = value;
  }
  /**
   * <pre>
   * 状态
   * </pre>
   *
   * <code>int32 status = 8;</code>
   */
  private void clearStatus() {
    
    status_ = 0;
  }

  public static final int CREATEUID_FIELD_NUMBER = 9;
  private long createUID_;
  /**
   * <code>int64 createUID = 9;</code>
   * @return The createUID.
   */
  @java.lang.Override
  public long getCreateUID() {
    return createUID_;
  }
  /**
   * <code>int64 createUID = 9;</code>
   * @param value The createUID to set.
   */
  private void setCreateUID(long value) {
    
    createUID_ = value;
  }
  /**
   * <code>int64 createUID = 9;</code>
   */
  private void clearCreateUID() {
    
    createUID_ = 0L;
  }

  public static final int CTIME_FIELD_NUMBER = 10;
  private int cTime_;
  /**
   * <pre>
   * 创建时间
   * </pre>
   *
   * <code>int32 cTime = 10;</code>
   * @return The cTime.
   */
  @java.lang.Override
  public int getCTime() {
    return cTime_;
  }
  /**
   * <pre>
   * 创建时间
   * </pre>
   *
   * <code>int32 cTime = 10;</code>
   * @param value The cTime to set.
   */
  private void setCTime(int value) {
    
    cTime_ = value;
  }
  /**
   * <pre>
   * 创建时间
   * </pre>
   *
   * <code>int32 cTime = 10;</code>
   */
  private void clearCTime() {
    
    cTime_ = 0;
  }

  public static final int DISTANCE_FIELD_NUMBER = 11;
  private int distance_;
  /**
   * <pre>
   * 距离
   * </pre>
   *
   * <code>int32 distance = 11;</code>
   * @return The distance.
   */
  @java.lang.Override
  public int getDistance() {
    return distance_;
  }
  /**
   * <pre>
   * 距离
   * </pre>
   *
   * <code>int32 distance = 11;</code>
   * @param value The distance to set.
   */
  private void setDistance(int value) {
    
    distance_ = value;
  }
  /**
   * <pre>
   * 距离
   * </pre>
   *
   * <code>int32 distance = 11;</code>
   */
  private void clearDistance() {
    
    distance_ = 0;
  }

  public static final int STATE_FIELD_NUMBER = 12;
  private int state_;
  /**
   * <code>int32 state = 12;</code>
   * @return The state.
   */
  @java.lang.Override
  public int getState() {
    return state_;
  }
  /**
   * <code>int32 state = 12;</code>
   * @param value The state to set.
   */
  private void setState(int value) {
    
    state_ = value;
  }
  /**
   * <code>int32 state = 12;</code>
   */
  private void clearState() {
    
    state_ = 0;
  }

  public static final int TAGIDS_FIELD_NUMBER = 13;
  /**
   * Values are stored as primitive longs. getTagIdsList exposes them as boxed Long values, while
   * getTagIds(int) reads them without boxing.
   */
  private com.google.protobuf.Internal.LongList tagIds_;
  /**
   * <pre>
   * 标签ID
   * </pre>
   *
   * <code>repeated int64 tagIds = 13;</code>
   * @return A list containing the tagIds.
   */
  @java.lang.Override
  public java.util.List<java.lang.Long>
      getTagIdsList() {
    return tagIds_;
  }
  /**
   * <pre>
   * 标签ID
   * </pre>
   *
   * <code>repeated int64 tagIds = 13;</code>
   * @return The count of tagIds.
   */
  @java.lang.Override
  public int getTagIdsCount() {
    return tagIds_.size();
  }
  /**
   * <pre>
   * 标签ID
   * </pre>
   *
   * <code>repeated int64 tagIds = 13;</code>
   * @param index The index of the element to return.
   * @return The tagIds at the given index.
   */
  @java.lang.Override
  public long getTagIds(int index) {
    // Throws IndexOutOfBoundsException for an index outside the list.
    return tagIds_.getLong(index);
  }
  private void ensureTagIdsIsMutable() {
    com.google.protobuf.Internal.LongList tmp = tagIds_;
    if (!tmp.isModifiable()) {
      tagIds_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <pre>
   * 标签ID
   * </pre>
   *
   * <code>repeated int64 tagIds = 13;</code>
   * @param index The index to set the value at.
   * @param value The tagIds to set.
   */
  private void setTagIds(
      int index, long value) {
    ensureTagIdsIsMutable();
    tagIds_.setLong(index, value);
  }
  /**
   * <pre>
   * 标签ID
   * </pre>
   *
   * <code>repeated int64 tagIds = 13;</code>
   * @param value The tagIds to add.
   */
  private void addTagIds(long value) {
    ensureTagIdsIsMutable();
    tagIds_.addLong(value);
  }
  /**
   * <pre>
   * 标签ID
   * </pre>
   *
   * <code>repeated int64 tagIds = 13;</code>
   * @param values The tagIds to add.
   */
  private void addAllTagIds(
      java.lang.Iterable<? extends java.lang.Long> values) {
    ensureTagIdsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, tagIds_);
  }
  /**
   * <pre>
   * 标签ID
   * </pre>
   *
   * <code>repeated int64 tagIds = 13;</code>
   */
  private void clearTagIds() {
    tagIds_ = emptyLongList();
  }

  public static final int TAGS_FIELD_NUMBER = 14;
  private com.google.protobuf.Internal.ProtobufList<CustomTag> tags_;
  /**
   * <pre>
   * 标签信息
   * </pre>
   *
   * <code>repeated .CustomTag tags = 14;</code>
   */
  @java.lang.Override
  public java.util.List<CustomTag> getTagsList() {
    return tags_;
  }
  /**
   * <pre>
   * 标签信息
   * </pre>
   *
   * <code>repeated .CustomTag tags = 14;</code>
   */
  public java.util.List<? extends CustomTagOrBuilder>
      getTagsOrBuilderList() {
    return tags_;
  }
  /**
   * <pre>
   * 标签信息
   * </pre>
   *
   * <code>repeated .CustomTag tags = 14;</code>
   */
  @java.lang.Override
  public int getTagsCount() {
    return tags_.size();
  }
  /**
   * <pre>
   * 标签信息
   * </pre>
   *
   * <code>repeated .CustomTag tags = 14;</code>
   */
  @java.lang.Override
  public CustomTag getTags(int index) {
    return tags_.get(index);
  }
  /**
   * <pre>
   * 标签信息
   * </pre>
   *
   * <code>repeated .CustomTag tags = 14;</code>
   */
  public CustomTagOrBuilder getTagsOrBuilder(
      int index) {
    return tags_.get(index);
  }
  private void ensureTagsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<CustomTag> tmp = tags_;
    if (!tmp.isModifiable()) {
      tags_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <pre>
   * 标签信息
   * </pre>
   *
   * <code>repeated .CustomTag tags = 14;</code>
   */
  private void setTags(
      int index, CustomTag value) {
    java.util.Objects.requireNonNull(value);
    ensureTagsIsMutable();
    tags_.set(index, value);
  }
  /**
   * <pre>
   * 标签信息
   * </pre>
   *
   * <code>repeated .CustomTag tags = 14;</code>
   */
  private void setTags(
      int index, CustomTag.Builder builderForValue) {
    ensureTagsIsMutable();
    tags_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   * 标签信息
   * </pre>
   *
   * <code>repeated .CustomTag tags = 14;</code>
   */
  private void addTags(CustomTag value) {
    java.util.Objects.requireNonNull(value);
    ensureTagsIsMutable();
    tags_.add(value);
  }
  /**
   * <pre>
   * 标签信息
   * </pre>
   *
   * <code>repeated .CustomTag tags = 14;</code>
   */
  private void addTags(
      int index, CustomTag value) {
    java.util.Objects.requireNonNull(value);
    ensureTagsIsMutable();
    tags_.add(index, value);
  }
  /**
   * <pre>
   * 标签信息
   * </pre>
   *
   * <code>repeated .CustomTag tags = 14;</code>
   */
  private void addTags(
      CustomTag.Builder builderForValue) {
    ensureTagsIsMutable();
    tags_.add(builderForValue.build());
  }
  /**
   * <pre>
   * 标签信息
   * </pre>
   *
   * <code>repeated .CustomTag tags = 14;</code>
   */
  private void addTags(
      int index, CustomTag.Builder builderForValue) {
    ensureTagsIsMutable();
    tags_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   * 标签信息
   * </pre>
   *
   * <code>repeated .CustomTag tags = 14;</code>
   */
  private void addAllTags(
      java.lang.Iterable<? extends CustomTag> values) {
    ensureTagsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, tags_);
  }
  /**
   * <pre>
   * 标签信息
   * </pre>
   *
   * <code>repeated .CustomTag tags = 14;</code>
   */
  private void clearTags() {
    tags_ = emptyProtobufList();
  }
  /**
   * <pre>
   * 标签信息
   * </pre>
   *
   * <code>repeated .CustomTag tags = 14;</code>
   */
  private void removeTags(int index) {
    ensureTagsIsMutable();
    tags_.remove(index);
  }

  public static final int LATESTVISITERNAME_FIELD_NUMBER = 15;
  private java.lang.String latestVisiterName_;
  /**
   * <pre>
   * 最近访问人
   * </pre>
   *
   * <code>string latestVisiterName = 15;</code>
   * @return The latestVisiterName.
   */
  @java.lang.Override
  public java.lang.String getLatestVisiterName() {
    return latestVisiterName_;
  }
  /**
   * <pre>
   * 最近访问人
   * </pre>
   *
   * <code>string latestVisiterName = 15;</code>
   * @return The bytes for latestVisiterName.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getLatestVisiterNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(latestVisiterName_);
  }
  /**
   * <pre>
   * 最近访问人
   * </pre>
   *
   * <code>string latestVisiterName = 15;</code>
   * @param value The latestVisiterName to set.
   */
  private void setLatestVisiterName(
      java.lang.String value) {
    java.util.Objects.requireNonNull(value);
    
    latestVisiterName_ = value;
  }
  /**
   * <pre>
   * 最近访问人
   * </pre>
   *
   * <code>string latestVisiterName = 15;</code>
   */
  private void clearLatestVisiterName() {
    
    latestVisiterName_ = getDefaultInstance().getLatestVisiterName();
  }
  /**
   * <pre>
   * 最近访问人
   * </pre>
   *
   * <code>string latestVisiterName = 15;</code>
   * @param value The bytes for latestVisiterName to set.
   */
  private void setLatestVisiterNameBytes(
      com.google.protobuf.ByteString value) {
    java.util.Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    latestVisiterName_ = value.toStringUtf8();
    
  }

  public static final int LATESTVISITTIME_FIELD_NUMBER = 16;
  private long latestVisitTime_;
  /**
   * <pre>
   * 最近访问时间
   * </pre>
   *
   * <code>int64 latestVisitTime = 16;</code>
   * @return The latestVisitTime.
   */
  @java.lang.Override
  public long getLatestVisitTime() {
    return latestVisitTime_;
  }
  /**
   * <pre>
   * 最近访问时间
   * </pre>
   *
   * <code>int64 latestVisitTime = 16;</code>
   * @param value The latestVisitTime to set.
   */
  private void setLatestVisitTime(long value) {
    
    latestVisitTime_ = value;
  }
  /**
   * <pre>
   * 最近访问时间
   * </pre>
   *
   * <code>int64 latestVisitTime = 16;</code>
   */
  private void clearLatestVisitTime() {
    
    latestVisitTime_ = 0L;
  }

  public static final int LATESTVISITTIMESTR_FIELD_NUMBER = 17;
  /**
   * Held separately from latestVisitTime; nothing in this class keeps the two in agreement.
   */
  private java.lang.String latestVisitTimeStr_;
  /**
   * <pre>
   * 最近访问时间描述
   * </pre>
   *
   * <code>string latestVisitTimeStr = 17;</code>
   * @return The latestVisitTimeStr.
   */
  @java.lang.Override
  public java.lang.String getLatestVisitTimeStr() {
    return latestVisitTimeStr_;
  }
  /**
   * <pre>
   * 最近访问时间描述
   * </pre>
   *
   * <code>string latestVisitTimeStr = 17;</code>
   * @return The bytes for latestVisitTimeStr.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getLatestVisitTimeStrBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(latestVisitTimeStr_);
  }
  /**
   * <pre>
   * 最近访问时间描述
   * </pre>
   *
   * <code>string latestVisitTimeStr = 17;</code>
   * @param value The latestVisitTimeStr to set.
   */
  private void setLatestVisitTimeStr(
      java.lang.String value) {
    java.util.Objects.requireNonNull(value);
    
    latestVisitTimeStr_ = value;
  }
  /**
   * <pre>
   * 最近访问时间描述
   * </pre>
   *
   * <code>string latestVisitTimeStr = 17;</code>
   */
  private void clearLatestVisitTimeStr() {
    
    latestVisitTimeStr_ = getDefaultInstance().getLatestVisitTimeStr();
  }
  /**
   * <pre>
   * 最近访问时间描述
   * </pre>
   *
   * <code>string latestVisitTimeStr = 17;</code>
   * @param value The bytes for latestVisitTimeStr to set.
   */
  private void setLatestVisitTimeStrBytes(
      com.google.protobuf.ByteString value) {
    java.util.Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    latestVisitTimeStr_ = value.toStringUtf8();
    
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // This computes and caches the size, including the sizes of nested messages, before any
    // writeMessage call needs a length prefix.
    getSerializedSize();
    // Zero numbers, empty strings, empty lists and a null location are not written at all. On the
    // wire, a value set to zero or to the empty string cannot be told apart from one never set.
    if (iD_ != 0L) {
      output.writeInt64(1, iD_);
    }
    if (!name_.isEmpty()) {
      output.writeString(2, getName());
    }
    if (!ownerName_.isEmpty()) {
      output.writeString(3, getOwnerName());
    }
    if (!ownerPhone_.isEmpty()) {
      output.writeString(4, getOwnerPhone());
    }
    // This is written whenever location_ is non-null, even if every field inside it is default. In
    // that case it costs two bytes: tag 42 (5 << 3 | 2) and a zero length.
    if (location_ != null) {
      output.writeMessage(5, getLocation());
    }
    if (!remark_.isEmpty()) {
      output.writeString(6, getRemark());
    }
    // Each element of a repeated message field gets its own tag and length prefix, written in list
    // order. The same holds for tags_ below.
    for (int i = 0; i < item_.size(); i++) {
      output.writeMessage(7, item_.get(i));
    }
    if (status_ != 0) {
      output.writeInt32(8, status_);
    }
    if (createUID_ != 0L) {
      output.writeInt64(9, createUID_);
    }
    if (cTime_ != 0) {
      output.writeInt32(10, cTime_);
    }
    if (distance_ != 0) {
      output.writeInt32(11, distance_);
    }
    if (state_ != 0) {
      output.writeInt32(12, state_);
    }
    // tagIds are written one tag per element, not packed
    for (int i = 0; i < tagIds_.size(); i++) {
      output.writeInt64(13, tagIds_.getLong(i));
    }
    for (int i = 0; i < tags_.size(); i++) {
      output.writeMessage(14, tags_.get(i));
    }
    if (!latestVisiterName_.isEmpty()) {
      output.writeString(15, getLatestVisiterName());
    }
    if (latestVisitTime_ != 0L) {
      output.writeInt64(16, latestVisitTime_);
    }
    if (!latestVisitTimeStr_.isEmpty()) {
      output.writeString(17, getLatestVisitTimeStr());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until it is computed. After that the cached value is returned
    // unchanged, so the fields must not change once a size has been taken.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (iD_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, iD_);
    }
    if (!name_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getName());
    }
    if (!ownerName_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getOwnerName());
    }
    if (!ownerPhone_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(4, getOwnerPhone());
    }
    if (location_ != null) {
      size += CodedOutputStream
        .computeMessageSize(5, getLocation());
    }
    if (!remark_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(6, getRemark());
    }
    for (int i = 0; i < item_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(7, item_.get(i));
    }
    // A negative int32 is sign-extended to 64 bits and takes ten bytes as a varint. The same
    // applies to cTime_, distance_ and state_.
    if (status_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(8, status_);
    }
    if (createUID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(9, createUID_);
    }
    if (cTime_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(10, cTime_);
    }
    if (distance_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(11, distance_);
    }
    if (state_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(12, state_);
    }
    {
      // The size must describe the unpacked layout that writeTo uses. For example, tagIds [1, 300]
      // have varint sizes 1 and 2, so dataSize is 3. Adding one byte per tag (104 fits in one
      // varint byte) gives 5, written as 0x68 0x01 0x68 0xAC 0x02.
      int dataSize = 0;
      for (int i = 0; i < tagIds_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt64SizeNoTag(tagIds_.getLong(i));
      }
      size += dataSize;
      // one tag byte per element
      size += 1 * getTagIdsList().size();
    }
    for (int i = 0; i < tags_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(14, tags_.get(i));
    }
    if (!latestVisiterName_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(15, getLatestVisiterName());
    }
    // Fields 16 and 17 have tags of 128 and above, which take two varint bytes; computeInt64Size
    // and computeStringSize include that.
    if (latestVisitTime_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(16, latestVisitTime_);
    }
    if (!latestVisitTimeStr_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(17, getLatestVisitTimeStr());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static CustInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom variant fills a new message starting from the default instance. Malformed
    // input or invalid UTF-8 in a string field throws InvalidProtocolBufferException.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CustInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CustInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CustInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CustInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CustInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CustInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length before the message, so several messages can follow one another on one
    // stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CustInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CustInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CustInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder begins from the frozen default instance and copies it on its first write.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(CustInfo prototype) {
    // Merging into an empty builder yields a copy: singular fields take the prototype's
    // non-default values, and lists receive all of its elements.
    return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code CustInfo}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        CustInfo, Builder> implements
      CustInfoOrBuilder {
    // Construct using CustInfo.newBuilder()
    private Builder() {
      // The builder holds a working instance. Every setter calls copyOnWrite first, so a message
      // already built from this builder never changes afterwards.
      super(DEFAULT_INSTANCE);
    }

    /**
     * <pre>
     * 客户id
     * </pre>
     *
     * <code>int64 ID = 1;</code>
     * @return The iD.
     */
    @java.lang.Override
    public long getID() {
      return instance.getID();
    }
    /**
     * <pre>
     * 客户id
     * </pre>
     *
     * <code>int64 ID = 1;</code>
     * @param value The iD to set.
     * @return This builder for chaining.
     */
    public Builder setID(long value) {
      copyOnWrite();
      instance.setID(value);
      return this;
    }
    /**
     * <pre>
     * 客户id
     * </pre>
     *
     * <code>int64 ID = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearID() {
      copyOnWrite();
      instance.clearID();
      return this;
    }

    /**
     * <code>string name = 2;</code>
     * @return The name.
     */
    @java.lang.Override
    public java.lang.String getName() {
      return instance.getName();
    }
    /**
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <code>string name = 2;</code>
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
     * <code>string name = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <code>string name = 2;</code>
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
     * 店主名称
     * </pre>
     *
     * <code>string ownerName = 3;</code>
     * @return The ownerName.
     */
    @java.lang.Override
    public java.lang.String getOwnerName() {
      return instance.getOwnerName();
    }
    /**
     * <pre>
     * 店主名称
     * </pre>
     *
     * <code>string ownerName = 3;</code>
     * @return The bytes for ownerName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOwnerNameBytes() {
      return instance.getOwnerNameBytes();
    }
    /**
     * <pre>
     * 店主名称
     * </pre>
     *
     * <code>string ownerName = 3;</code>
     * @param value The ownerName to set.
     * @return This builder for chaining.
     */
    public Builder setOwnerName(
        java.lang.String value) {
      copyOnWrite();
      instance.setOwnerName(value);
      return this;
    }
    /**
     * <pre>
     * 店主名称
     * </pre>
     *
     * <code>string ownerName = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearOwnerName() {
      copyOnWrite();
      instance.clearOwnerName();
      return this;
    }
    /**
     * <pre>
     * 店主名称
     * </pre>
     *
     * <code>string ownerName = 3;</code>
     * @param value The bytes for ownerName to set.
     * @return This builder for chaining.
     */
    public Builder setOwnerNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOwnerNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * 店主手机
     * </pre>
     *
     * <code>string ownerPhone = 4;</code>
     * @return The ownerPhone.
     */
    @java.lang.Override
    public java.lang.String getOwnerPhone() {
      return instance.getOwnerPhone();
    }
    /**
     * <pre>
     * 店主手机
     * </pre>
     *
     * <code>string ownerPhone = 4;</code>
     * @return The bytes for ownerPhone.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOwnerPhoneBytes() {
      return instance.getOwnerPhoneBytes();
    }
    /**
     * <pre>
     * 店主手机
     * </pre>
     *
     * <code>string ownerPhone = 4;</code>
     * @param value The ownerPhone to set.
     * @return This builder for chaining.
     */
    public Builder setOwnerPhone(
        java.lang.String value) {
      copyOnWrite();
      instance.setOwnerPhone(value);
      return this;
    }
    /**
     * <pre>
     * 店主手机
     * </pre>
     *
     * <code>string ownerPhone = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearOwnerPhone() {
      copyOnWrite();
      instance.clearOwnerPhone();
      return this;
    }
    /**
     * <pre>
     * 店主手机
     * </pre>
     *
     * <code>string ownerPhone = 4;</code>
     * @param value The bytes for ownerPhone to set.
     * @return This builder for chaining.
     */
    public Builder setOwnerPhoneBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOwnerPhoneBytes(value);
      return this;
    }

    /**
     * <pre>
     * 位置
     * </pre>
     *
     * <code>.LocationInf location = 5;</code>
     */
    @java.lang.Override
    public boolean hasLocation() {
      return instance.hasLocation();
    }
    /**
     * <pre>
     * 位置
     * </pre>
     *
     * <code>.LocationInf location = 5;</code>
     */
    @java.lang.Override
    public LocationInf getLocation() {
      return instance.getLocation();
    }
    /**
     * <pre>
     * 位置
     * </pre>
     *
     * <code>.LocationInf location = 5;</code>
     */
    public Builder setLocation(LocationInf value) {
      copyOnWrite();
      instance.setLocation(value);
      return this;
      }
    /**
     * <pre>
     * 位置
     * </pre>
     *
     * <code>.LocationInf location = 5;</code>
     */
    public Builder setLocation(
        LocationInf.Builder builderForValue) {
      copyOnWrite();
      instance.setLocation(builderForValue);
      return this;
    }
    /**
     * <pre>
     * 位置
     * </pre>
     *
     * <code>.LocationInf location = 5;</code>
     */
    public Builder mergeLocation(LocationInf value) {
      copyOnWrite();
      instance.mergeLocation(value);
      return this;
    }
    /**
     * <pre>
     * 位置
     * </pre>
     *
     * <code>.LocationInf location = 5;</code>
     */
    public Builder clearLocation() { copyOnWrite();
      instance.clearLocation();
      return this;
    }

    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string remark = 6;</code>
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
     * <code>string remark = 6;</code>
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
     * <code>string remark = 6;</code>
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
     * <code>string remark = 6;</code>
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
     * <code>string remark = 6;</code>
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
     * <pre>
     * 自定义字段
     * </pre>
     *
     * <code>repeated .CustomItem item = 7;</code>
     */
    @java.lang.Override
    public java.util.List<CustomItem> getItemList() {
      // The instance's list is wrapped read-only, so callers cannot change it without going
      // through copyOnWrite. The same applies to getTagIdsList and getTagsList.
      return java.util.Collections.unmodifiableList(
          instance.getItemList());
    }
    /**
     * <pre>
     * 自定义字段
     * </pre>
     *
     * <code>repeated .CustomItem item = 7;</code>
     */
    @java.lang.Override
    public int getItemCount() {
      return instance.getItemCount();
    }/**
     * <pre>
     * 自定义字段
     * </pre>
     *
     * <code>repeated .CustomItem item = 7;</code>
     */
    @java.lang.Override
    public CustomItem getItem(int index) {
      return instance.getItem(index);
    }
    /**
     * <pre>
     * 自定义字段
     * </pre>
     *
     * <code>repeated .CustomItem item = 7;</code>
     */
    public Builder setItem(
        int index, CustomItem value) {
      copyOnWrite();
      instance.setItem(index, value);
      return this;
    }
    /**
     * <pre>
     * 自定义字段
     * </pre>
     *
     * <code>repeated .CustomItem item = 7;</code>
     */
    public Builder setItem(
        int index, CustomItem.Builder builderForValue) {
      copyOnWrite();
      instance.setItem(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * 自定义字段
     * </pre>
     *
     * <code>repeated .CustomItem item = 7;</code>
     */
    public Builder addItem(CustomItem value) {
      copyOnWrite();
      instance.addItem(value);
      return this;
    }
    /**
     * <pre>
     * 自定义字段
     * </pre>
     *
     * <code>repeated .CustomItem item = 7;</code>
     */
    public Builder addItem(
        int index, CustomItem value) {
      copyOnWrite();
      instance.addItem(index, value);
      return this;
    }
    /**
     * <pre>
     * 自定义字段
     * </pre>
     *
     * <code>repeated .CustomItem item = 7;</code>
     */
    public Builder addItem(
        CustomItem.Builder builderForValue) {
      copyOnWrite();
      instance.addItem(builderForValue);
      return this;
    }
    /**
     * <pre>
     * 自定义字段
     * </pre>
     *
     * <code>repeated .CustomItem item = 7;</code>
     */
    public Builder addItem(
        int index, CustomItem.Builder builderForValue) {
      copyOnWrite();
      instance.addItem(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * 自定义字段
     * </pre>
     *
     * <code>repeated .CustomItem item = 7;</code>
     */
    public Builder addAllItem(
        java.lang.Iterable<? extends CustomItem> values) {
      copyOnWrite();
      instance.addAllItem(values);
      return this;
    }
    /**
     * <pre>
     * 自定义字段
     * </pre>
     *
     * <code>repeated .CustomItem item = 7;</code>
     */
    public Builder clearItem() {
      copyOnWrite();
      instance.clearItem();
      return this;
    }
    /**
     * <pre>
     * 自定义字段
     * </pre>
     *
     * <code>repeated .CustomItem item = 7;</code>
     */
    public Builder removeItem(int index) {
      copyOnWrite();
      instance.removeItem(index);
      return this;
    }

    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>int32 status = 8;</code>
     * @return The status.
     */
    @java.lang.Override
    public int getStatus() {
      return instance.getStatus();
    }
    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>int32 status = 8;</code>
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
     * 状态
     * </pre>
     *
     * <code>int32 status = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    /**
     * <code>int64 createUID = 9;</code>
     * @return The createUID.
     */
    @java.lang.Override
    public long getCreateUID() {
      return instance.getCreateUID();
    }
    /**
     * <code>int64 createUID = 9;</code>
     * @param value The createUID to set.
     * @return This builder for chaining.
     */
    public Builder setCreateUID(long value) {
      copyOnWrite();
      instance.setCreateUID(value);
      return this;
    }
    /**
     * <code>int64 createUID = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearCreateUID() {
      copyOnWrite();
      instance.clearCreateUID();
      return this;
    }

    /**
     * <pre>
     * 创建时间
     * </pre>
     *
     * <code>int32 cTime = 10;</code>
     * @return The cTime.
     */
    @java.lang.Override
    public int getCTime() {
      return instance.getCTime();
    }
    /**
     * <pre>
     * 创建时间
     * </pre>
     *
     * <code>int32 cTime = 10;</code>
     * @param value The cTime to set.
     * @return This builder for chaining.
     */
    public Builder setCTime(int value) {
      copyOnWrite();
      instance.setCTime(value);
      return this;
    }
    /**
     * <pre>
     * 创建时间
     * </pre>
     *
     * <code>int32 cTime = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearCTime() {
      copyOnWrite();
      instance.clearCTime();
      return this;
    }

    /**
     * <pre>
     * 距离
     * </pre>
     *
     * <code>int32 distance = 11;</code>
     * @return The distance.
     */
    @java.lang.Override
    public int getDistance() {
      return instance.getDistance();
    }
    /**
     * <pre>
     * 距离
     * </pre>
     *
     * <code>int32 distance = 11;</code>
     * @param value The distance to set.
     * @return This builder for chaining.
     */
    public Builder setDistance(int value) {
      copyOnWrite();
      instance.setDistance(value);
      return this;
    }
    /**
     * <pre>
     * 距离
     * </pre>
     *
     * <code>int32 distance = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearDistance() {
      copyOnWrite();
      instance.clearDistance();
      return this;
    }

    /**
     * <code>int32 state = 12;</code>
     * @return The state.
     */
    @java.lang.Override
    public int getState() {
      return instance.getState();
    }
    /**
     * <code>int32 state = 12;</code>
     * @param value The state to set.
     * @return This builder for chaining.
     */
    public Builder setState(int value) {
      copyOnWrite();
      instance.setState(value);
      return this;
    }
    /**
     * <code>int32 state = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearState() {
      copyOnWrite();
      instance.clearState();
      return this;
    }

    /**
     * <pre>
     * 标签ID
     * </pre>
     *
     * <code>repeated int64 tagIds = 13;</code>
     * @return A list containing the tagIds.
     */
    @java.lang.Override
    public java.util.List<java.lang.Long>
        getTagIdsList() {
      return java.util.Collections.unmodifiableList(
          instance.getTagIdsList());
    }
    /**
     * <pre>
     * 标签ID
     * </pre>
     *
     * <code>repeated int64 tagIds = 13;</code>
     * @return The count of tagIds.
     */
    @java.lang.Override
    public int getTagIdsCount() {
      return instance.getTagIdsCount();
    }/**
     * <pre>
     * 标签ID
     * </pre>
     *
     * <code>repeated int64 tagIds = 13;</code>
     * @param index The index of the element to return.
     * @return The tagIds at the given index.
     */
    @java.lang.Override
    public long getTagIds(int index) {
      return instance.getTagIds(index);
    }
    /**
     * <pre>
     * 标签ID
     * </pre>
     *
     * <code>repeated int64 tagIds = 13;</code>
     * @param index The index to set the value at.
     * @param value The tagIds to set.
     * @return This builder for chaining.
     */
    public Builder setTagIds(
        int index, long value) {
      copyOnWrite();
      instance.setTagIds(index, value);
      return this;
    }
    /**
     * <pre>
     * 标签ID
     * </pre>
     *
     * <code>repeated int64 tagIds = 13;</code>
     * @param value The tagIds to add.
     * @return This builder for chaining.
     */
    public Builder addTagIds(long value) {
      copyOnWrite();
      instance.addTagIds(value);
      return this;
    }
    /**
     * <pre>
     * 标签ID
     * </pre>
     *
     * <code>repeated int64 tagIds = 13;</code>
     * @param values The tagIds to add.
     * @return This builder for chaining.
     */
    public Builder addAllTagIds(
        java.lang.Iterable<? extends java.lang.Long> values) {
      copyOnWrite();
      instance.addAllTagIds(values);
      return this;
    }
    /**
     * <pre>
     * 标签ID
     * </pre>
     *
     * <code>repeated int64 tagIds = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearTagIds() {
      copyOnWrite();
      instance.clearTagIds();
      return this;
    }

    /**
     * <pre>
     * 标签信息
     * </pre>
     *
     * <code>repeated .CustomTag tags = 14;</code>
     */
    @java.lang.Override
    public java.util.List<CustomTag> getTagsList() {
      return java.util.Collections.unmodifiableList(
          instance.getTagsList());
    }
    /**
     * <pre>
     * 标签信息
     * </pre>
     *
     * <code>repeated .CustomTag tags = 14;</code>
     */
    @java.lang.Override
    public int getTagsCount() {
      return instance.getTagsCount();
    }/**
     * <pre>
     * 标签信息
     * </pre>
     *
     * <code>repeated .CustomTag tags = 14;</code>
     */
    @java.lang.Override
    public CustomTag getTags(int index) {
      return instance.getTags(index);
    }
    /**
     * <pre>
     * 标签信息
     * </pre>
     *
     * <code>repeated .CustomTag tags = 14;</code>
     */
    public Builder setTags(
        int index, CustomTag value) {
      copyOnWrite();
      instance.setTags(index, value);
      return this;
    }
    /**
     * <pre>
     * 标签信息
     * </pre>
     *
     * <code>repeated .CustomTag tags = 14;</code>
     */
    public Builder setTags(
        int index, CustomTag.Builder builderForValue) {
      copyOnWrite();
      instance.setTags(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * 标签信息
     * </pre>
     *
     * <code>repeated .CustomTag tags = 14;</code>
     */
    public Builder addTags(CustomTag value) {
      copyOnWrite();
      instance.addTags(value);
      return this;
    }
    /**
     * <pre>
     * 标签信息
     * </pre>
     *
     * <code>repeated .CustomTag tags = 14;</code>
     */
    public Builder addTags(
        int index, CustomTag value) {
      copyOnWrite();
      instance.addTags(index, value);
      return this;
    }
    /**
     * <pre>
     * 标签信息
     * </pre>
     *
     * <code>repeated .CustomTag tags = 14;</code>
     */
    public Builder addTags(
        CustomTag.Builder builderForValue) {
      copyOnWrite();
      instance.addTags(builderForValue);
      return this;
    }
    /**
     * <pre>
     * 标签信息
     * </pre>
     *
     * <code>repeated .CustomTag tags = 14;</code>
     */
    public Builder addTags(
        int index, CustomTag.Builder builderForValue) {
      copyOnWrite();
      instance.addTags(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * 标签信息
     * </pre>
     *
     * <code>repeated .CustomTag tags = 14;</code>
     */
    public Builder addAllTags(
        java.lang.Iterable<? extends CustomTag> values) {
      copyOnWrite();
      instance.addAllTags(values);
      return this;
    }
    /**
     * <pre>
     * 标签信息
     * </pre>
     *
     * <code>repeated .CustomTag tags = 14;</code>
     */
    public Builder clearTags() {
      copyOnWrite();
      instance.clearTags();
      return this;
    }
    /**
     * <pre>
     * 标签信息
     * </pre>
     *
     * <code>repeated .CustomTag tags = 14;</code>
     */
    public Builder removeTags(int index) {
      copyOnWrite();
      instance.removeTags(index);
      return this;
    }

    /**
     * <pre>
     * 最近访问人
     * </pre>
     *
     * <code>string latestVisiterName = 15;</code>
     * @return The latestVisiterName.
     */
    @java.lang.Override
    public java.lang.String getLatestVisiterName() {
      return instance.getLatestVisiterName();
    }
    /**
     * <pre>
     * 最近访问人
     * </pre>
     *
     * <code>string latestVisiterName = 15;</code>
     * @return The bytes for latestVisiterName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLatestVisiterNameBytes() {
      return instance.getLatestVisiterNameBytes();
    }
    /**
     * <pre>
     * 最近访问人
     * </pre>
     *
     * <code>string latestVisiterName = 15;</code>
     * @param value The latestVisiterName to set.
     * @return This builder for chaining.
     */
    public Builder setLatestVisiterName(
        java.lang.String value) {
      copyOnWrite();
      instance.setLatestVisiterName(value);
      return this;
    }
    /**
     * <pre>
     * 最近访问人
     * </pre>
     *
     * <code>string latestVisiterName = 15;</code>
     * @return This builder for chaining.
     */
    public Builder clearLatestVisiterName() {
      copyOnWrite();
      instance.clearLatestVisiterName();
      return this;
    }
    /**
     * <pre>
     * 最近访问人
     * </pre>
     *
     * <code>string latestVisiterName = 15;</code>
     * @param value The bytes for latestVisiterName to set.
     * @return This builder for chaining.
     */
    public Builder setLatestVisiterNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLatestVisiterNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * 最近访问时间
     * </pre>
     *
     * <code>int64 latestVisitTime = 16;</code>
     * @return The latestVisitTime.
     */
    @java.lang.Override
    public long getLatestVisitTime() {
      return instance.getLatestVisitTime();
    }
    /**
     * <pre>
     * 最近访问时间
     * </pre>
     *
     * <code>int64 latestVisitTime = 16;</code>
     * @param value The latestVisitTime to set.
     * @return This builder for chaining.
     */
    public Builder setLatestVisitTime(long value) {
      copyOnWrite();
      instance.setLatestVisitTime(value);
      return this;
    }
    /**
     * <pre>
     * 最近访问时间
     * </pre>
     *
     * <code>int64 latestVisitTime = 16;</code>
     * @return This builder for chaining.
     */
    public Builder clearLatestVisitTime() {
      copyOnWrite();
      instance.clearLatestVisitTime();
      return this;
    }

    /**
     * <pre>
     * 最近访问时间描述
     * </pre>
     *
     * <code>string latestVisitTimeStr = 17;</code>
     * @return The latestVisitTimeStr.
     */
    @java.lang.Override
    public java.lang.String getLatestVisitTimeStr() {
      return instance.getLatestVisitTimeStr();
    }
    /**
     * <pre>
     * 最近访问时间描述
     * </pre>
     *
     * <code>string latestVisitTimeStr = 17;</code>
     * @return The bytes for latestVisitTimeStr.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLatestVisitTimeStrBytes() {
      return instance.getLatestVisitTimeStrBytes();
    }
    /**
     * <pre>
     * 最近访问时间描述
     * </pre>
     *
     * <code>string latestVisitTimeStr = 17;</code>
     * @param value The latestVisitTimeStr to set.
     * @return This builder for chaining.
     */
    public Builder setLatestVisitTimeStr(
        java.lang.String value) {
      copyOnWrite();
      instance.setLatestVisitTimeStr(value);
      return this;
    }
    /**
     * <pre>
     * 最近访问时间描述
     * </pre>
     *
     * <code>string latestVisitTimeStr = 17;</code>
     * @return This builder for chaining.
     */
    public Builder clearLatestVisitTimeStr() {
      copyOnWrite();
      instance.clearLatestVisitTimeStr();
      return this;
    }
    /**
     * <pre>
     * 最近访问时间描述
     * </pre>
     *
     * <code>string latestVisitTimeStr = 17;</code>
     * @param value The bytes for latestVisitTimeStr to set.
     * @return This builder for chaining.
     */
    public Builder setLatestVisitTimeStrBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLatestVisitTimeStrBytes(value);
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
        // A fresh instance for builders and for parsing. Its fields start at the defaults set in
        // the constructor.
        return new CustInfo();
      }
      // Always returns a non-null value, since no field is checked here, so every instance counts
      // as initialized.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Only the three lists need freezing, because strings and numbers are replaced and never
      // changed in place. Any later write goes through the ensure...IsMutable copies.
      case MAKE_IMMUTABLE: {
        item_.makeImmutable();
        tagIds_.makeImmutable();
        tags_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        CustInfo other = (CustInfo) arg1;
        // Each scalar and string passes a flag saying whether it differs from the default on each
        // side. In a merge, the other message's value is taken only when its flag is set, so
        // merging in a zero or an empty string leaves this value unchanged.
        iD_ = visitor.visitLong(iD_ != 0L, iD_,
            other.iD_ != 0L, other.iD_);
        name_ = visitor.visitString(!name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        ownerName_ = visitor.visitString(!ownerName_.isEmpty(), ownerName_,
            !other.ownerName_.isEmpty(), other.ownerName_);
        ownerPhone_ = visitor.visitString(!ownerPhone_.isEmpty(), ownerPhone_,
            !other.ownerPhone_.isEmpty(), other.ownerPhone_);
        location_ = visitor.visitMessage(location_, other.location_);
        remark_ = visitor.visitString(!remark_.isEmpty(), remark_,
            !other.remark_.isEmpty(), other.remark_);
        // Lists are handed to the visitor whole. In a merge, the other message's elements are
        // appended after this one's.
        item_ = visitor.visitList(item_, other.item_);
        status_ = visitor.visitInt(status_ != 0, status_,
            other.status_ != 0, other.status_);
        createUID_ = visitor.visitLong(createUID_ != 0L, createUID_,
            other.createUID_ != 0L, other.createUID_);
        cTime_ = visitor.visitInt(cTime_ != 0, cTime_,
            other.cTime_ != 0, other.cTime_);
        distance_ = visitor.visitInt(distance_ != 0, distance_,
            other.distance_ != 0, other.distance_);
        state_ = visitor.visitInt(state_ != 0, state_,
            other.state_ != 0, other.state_);
        tagIds_ = visitor.visitLongList(tagIds_, other.tagIds_);
        tags_ = visitor.visitList(tags_, other.tags_);
        latestVisiterName_ = visitor.visitString(!latestVisiterName_.isEmpty(), latestVisiterName_,
            !other.latestVisiterName_.isEmpty(), other.latestVisiterName_);
        latestVisitTime_ = visitor.visitLong(latestVisitTime_ != 0L, latestVisitTime_,
            other.latestVisitTime_ != 0L, other.latestVisitTime_);
        latestVisitTimeStr_ = visitor.visitString(!latestVisitTimeStr_.isEmpty(), latestVisitTimeStr_,
            !other.latestVisitTimeStr_.isEmpty(), other.latestVisitTimeStr_);
        // bitField0_ changes only during a merge, when the other message's bits are OR-ed in.
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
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
              // Unknown tags are skipped and not stored, so they are lost if this message is
              // written out again. skipField returns false on an end-group tag, which also ends
              // the loop.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Each case label is a wire tag, computed as field number << 3 | wire type. For
              // example, 8 is field 1 as a varint and 18 is field 2 length-delimited (2 << 3 | 2).
              // These labels, the writes in writeTo and the *_FIELD_NUMBER constants must all
              // agree.
              case 8: {
                iD_ = input.readInt64();
                break;
              }
              // Every string field must be valid UTF-8 or parsing fails with
              // InvalidProtocolBufferException. If a scalar or string field appears more than
              // once, the last occurrence wins.
              case 18: {
                name_ = input.readStringRequireUtf8();
                break;
              }
              case 26: {
                ownerName_ = input.readStringRequireUtf8();
                break;
              }
              case 34: {
                ownerPhone_ = input.readStringRequireUtf8();
                break;
              }
              // A second occurrence of field 5 is merged into the location already read instead of
              // replacing it, following the protobuf rule for singular message fields.
              case 42: {
                LocationInf.Builder subBuilder = null;
                if (location_ != null) {
                  subBuilder = location_.toBuilder();
                }
                location_ = input.readMessage(LocationInf.parser(), extensionRegistry);
                if (subBuilder != null) {
                  // The newly read location is laid over the earlier one, so its non-default
                  // fields win and its unset fields keep the earlier values.
                  subBuilder.mergeFrom(location_);
                  location_ = subBuilder.buildPartial();
                }
                break;
              }
              case 50: {
                remark_ = input.readStringRequireUtf8();
                break;
              }
              // Lists start as shared immutable instances, so the first element read forces a
              // private copy.
              case 58: {
                if (!item_.isModifiable()) {
                  item_ =
                      GeneratedMessageLite.mutableCopy(item_);
                }
                item_.add(
                    input.readMessage(CustomItem.parser(), extensionRegistry));
                break;
              }
              case 64: {
                status_ = input.readInt32();
                break;
              }
              case 72: {
                createUID_ = input.readInt64();
                break;
              }
              case 80: {
                cTime_ = input.readInt32();
                break;
              }
              case 88: {
                distance_ = input.readInt32();
                break;
              }
              case 96: {
                state_ = input.readInt32();
                break;
              }
              // Field 13 with wire type 0 (13 << 3 = 104) carries one unpacked element. Each
              // occurrence appends, so order on the wire becomes list order.
              case 104: {
                if (!tagIds_.isModifiable()) {
                  tagIds_ =
                      GeneratedMessageLite.mutableCopy(tagIds_);
                }
                tagIds_.addLong(input.readInt64());
                break;
              }
              // Field 13 with wire type 2 (13 << 3 | 2 = 106) is a packed run. writeTo never emits
              // this form, but the parser accepts it, so input in either encoding lands in the
              // same list in the same order.
              case 106: {
                // packed form of tagIds
                int length = input.readRawVarint32();
                // pushLimit confines reads to this run's length and returns the outer limit.
                // popLimit must restore that limit after the loop, or every later field would be
                // read against the wrong bound.
                int limit = input.pushLimit(length);
                // The copy is made only if the run holds bytes, so a zero-length run leaves a
                // shared immutable list untouched.
                if (!tagIds_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  tagIds_ =
                      GeneratedMessageLite.mutableCopy(tagIds_);
                }
                // Each element is a varint. A run that ends in the middle of a value makes
                // readInt64 throw instead of adding a partial number.
                while (input.getBytesUntilLimit() > 0) {
                  tagIds_.addLong(input.readInt64());
                }
                input.popLimit(limit);
                break;
              }
              case 114: {
                if (!tags_.isModifiable()) {
                  tags_ =
                      GeneratedMessageLite.mutableCopy(tags_);
                }
                tags_.add(
                    input.readMessage(CustomTag.parser(), extensionRegistry));
                break;
              }
              case 122: {
                latestVisiterName_ = input.readStringRequireUtf8();
                break;
              }
              // Tag 128 is field 16 with wire type 0 (16 << 3). It is the first tag in this
              // message that needs two varint bytes.
              case 128: {
                latestVisitTime_ = input.readInt64();
                break;
              }
              case 138: {
                latestVisitTimeStr_ = input.readStringRequireUtf8();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly filled message is attached to the exception so callers can recover what was
          // read. The exception is wrapped in a RuntimeException because dynamicMethod declares no
          // checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O failures are turned into InvalidProtocolBufferException, so callers see one
          // exception type that carries the partial message.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // After a successful parse, the result is this instance itself. The default instance
        // returned here through the fallthrough is not the parsed data.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // PARSER is volatile and is read once into a local. The synchronized re-check ensures that
        // only one parser is ever stored, even when threads race on first use.
        com.google.protobuf.Parser<CustInfo> parser = PARSER;
        if (parser == null) {
          synchronized (CustInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CustInfo>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    // Reached only for method kinds with no case. MERGE_FROM_STREAM never gets here because it
    // falls through to GET_DEFAULT_INSTANCE.
    throw new UnsupportedOperationException();
  }


  private static final CustInfo DEFAULT_INSTANCE;
  static {
    // The default instance is frozen when the class loads, so its shared lists cannot be changed
    // through it. Builders, clear methods and getLocation all rely on it staying unchanged.
    DEFAULT_INSTANCE = new CustInfo();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static CustInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Created lazily in the GET_PARSER branch of dynamicMethod. Being volatile, a fully built parser
   * is visible to other threads.
   */
  private static volatile com.google.protobuf.Parser<CustInfo> PARSER;

  public static com.google.protobuf.Parser<CustInfo> parser() {
    // Returns the single parser created lazily in dynamicMethod.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
