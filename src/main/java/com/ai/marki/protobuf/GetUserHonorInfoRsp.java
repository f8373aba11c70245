/*
 * Holds a response with three fields, a CommonRsp result, a HonorInfo record and a repeated list
 * of LevelConf entries, and converts it to and from the protobuf wire format on the lite runtime.
 * The private set, merge, add and clear methods are called only from the nested Builder, which
 * first calls copyOnWrite so that a message it has already built is not altered. The static
 * parseFrom overloads hand DEFAULT_INSTANCE to the runtime, which then calls dynamicMethod to
 * create a mutable instance, fill it from the stream and freeze it. writeTo and getSerializedSize
 * walk the three fields in the same ascending field-number order, and getSerializedSize caches its
 * total.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import java.io.IOException;

public final class GetUserHonorInfoRsp extends
        GeneratedMessageLite<GetUserHonorInfoRsp, GetUserHonorInfoRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:GetUserHonorInfoRsp)
        GetUserHonorInfoRspOrBuilder {
  /**
   * Starts the list as the shared empty protobuf list, which cannot be modified, so the first
   * write must replace it through ensureLevelCfgListIsMutable or the field-3 parse case.
   */
  private GetUserHonorInfoRsp() {
    levelCfgList_ = emptyProtobufList();
  }
  /**
   * Presence of the two message fields is tracked by null checks rather than by this mask; only a
   * VISIT merge updates it.
   */
  private int bitField0_;
  public static final int COMMON_FIELD_NUMBER = 1;
  /**
   * A null value means the field is absent; a default-valued CommonRsp that has been explicitly
   * set is still present and is serialized.
   */
  private CommonRsp common_;
  /**
   * <pre>
   * 处理结果
   * </pre>
   *
   * <code>.CommonRsp Common = 1;</code>
   */
  @java.lang.Override
  public boolean hasCommon() {
    return common_ != null;
  }
  /**
   * <pre>
   * 处理结果
   * </pre>
   *
   * <code>.CommonRsp Common = 1;</code>
   */
  @java.lang.Override
  public CommonRsp getCommon() {
    // Returns the shared default CommonRsp instead of null when unset, so chained reads on an
    // absent field yield default values; hasCommon is the only way to tell absence from an empty
    // message.
    return common_ == null ? CommonRsp.getDefaultInstance() : common_;
  }
  /**
   * <pre>
   * 处理结果
   * </pre>
   *
   * <code>.CommonRsp Common = 1;</code>
   */
  private void setCommon(CommonRsp value) {
    // getClass() throws NullPointerException on a null argument before the field is touched, so
    // null is never stored here.
    value.getClass();
    common_ = value;
  }
  /**
   * <pre>
   * 处理结果
   * </pre>
   *
   * <code>.CommonRsp Common = 1;</code>
   */
  private void setCommon(CommonRsp.Builder builderForValue) {
    // Stores the message the builder produces at the time of this call.
    common_ = builderForValue.build();
  }
  /**
   * <pre>
   * 处理结果
   * </pre>
   *
   * <code>.CommonRsp Common = 1;</code>
   */
  private void mergeCommon(CommonRsp value) {
    // Merges only into a real existing value; the null and shared-default cases go to the plain
    // assignment below.
    if (common_ != null &&
        common_ != CommonRsp.getDefaultInstance()) {
      // Copies the current value into a builder, merges the argument over it by protobuf merge
      // rules, and uses buildPartial, which skips the initialization check.
      common_ =
        CommonRsp.newBuilder(common_).mergeFrom(value).buildPartial();
    } else {
      // With nothing meaningful to merge into, the argument is stored as is.
      common_ = value;
    }
  }
  /**
   * <pre>
   * 处理结果
   * </pre>
   *
   * <code>.CommonRsp Common = 1;</code>
   */
  private void clearCommon() {  common_ = null;
  }

  public static final int HONOR_FIELD_NUMBER = 2;
  /**
   * Handled exactly like common_, with null meaning absent and getHonor substituting HonorInfo's
   * default instance.
   */
  private HonorInfo honor_;
  /**
   * <pre>
   * 荣誉信息
   * </pre>
   *
   * <code>.HonorInfo Honor = 2;</code>
   */
  @java.lang.Override
  public boolean hasHonor() {
    return honor_ != null;
  }
  /**
   * <pre>
   * 荣誉信息
   * </pre>
   *
   * <code>.HonorInfo Honor = 2;</code>
   */
  @java.lang.Override
  public HonorInfo getHonor() {
    // Never returns null; when the field is unset, an empty HonorInfo is returned.
    return honor_ == null ? HonorInfo.getDefaultInstance() : honor_;
  }
  /**
   * <pre>
   * 荣誉信息
   * </pre>
   *
   * <code>.HonorInfo Honor = 2;</code>
   */
  private void setHonor(HonorInfo value) {
    // The null check throws before assignment, so a failed call leaves the old value in place.
    value.getClass();
    honor_ = value;
  }
  /**
   * <pre>
   * 荣誉信息
   * </pre>
   *
   * <code>.HonorInfo Honor = 2;</code>
   */
  private void setHonor(HonorInfo.Builder builderForValue) {
    honor_ = builderForValue.build();
  }
  /**
   * <pre>
   * 荣誉信息
   * </pre>
   *
   * <code>.HonorInfo Honor = 2;</code>
   */
  private void mergeHonor(HonorInfo value) {
    // A HonorInfo that equals the default but is a different object still takes the merge path;
    // only the shared default instance itself is replaced outright.
    if (honor_ != null &&
        honor_ != HonorInfo.getDefaultInstance()) {
      honor_ =
        HonorInfo.newBuilder(honor_).mergeFrom(value).buildPartial();
    } else {
      honor_ = value;
    }
  }
  /**
   * <pre>
   * 荣誉信息
   * </pre>
   *
   * <code>.HonorInfo Honor = 2;</code>
   */
  private void clearHonor() {  honor_ = null;
  }

  public static final int LEVELCFGLIST_FIELD_NUMBER = 3;
  /**
   * Holds either the shared empty list, a list frozen by MAKE_IMMUTABLE, or a private modifiable
   * copy; every mutator calls ensureLevelCfgListIsMutable before writing.
   */
  private Internal.ProtobufList<LevelConf> levelCfgList_;
  /**
   * <pre>
   * 等级配置信息列表
   * </pre>
   *
   * <code>repeated .LevelConf levelCfgList = 3;</code>
   */
  @java.lang.Override
  public java.util.List<LevelConf> getLevelCfgListList() {
    // Returns the backing list itself rather than a copy; once MAKE_IMMUTABLE has frozen it,
    // writes through the returned list throw.
    return levelCfgList_;
  }
  /**
   * <pre>
   * 等级配置信息列表
   * </pre>
   *
   * <code>repeated .LevelConf levelCfgList = 3;</code>
   */
  public java.util.List<? extends LevelConfOrBuilder>
      getLevelCfgListOrBuilderList() {
    return levelCfgList_;
  }
  /**
   * <pre>
   * 等级配置信息列表
   * </pre>
   *
   * <code>repeated .LevelConf levelCfgList = 3;</code>
   */
  @java.lang.Override
  public int getLevelCfgListCount() {
    return levelCfgList_.size();
  }
  /**
   * <pre>
   * 等级配置信息列表
   * </pre>
   *
   * <code>repeated .LevelConf levelCfgList = 3;</code>
   */
  @java.lang.Override
  public LevelConf getLevelCfgList(int index) {
    // An index outside 0 to size minus 1 throws IndexOutOfBoundsException from the list.
    return levelCfgList_.get(index);
  }
  /**
   * <pre>
   * 等级配置信息列表
   * </pre>
   *
   * <code>repeated .LevelConf levelCfgList = 3;</code>
   */
  public LevelConfOrBuilder getLevelCfgListOrBuilder(
      int index) {
    return levelCfgList_.get(index);
  }
  /**
   * Copy on first write: a frozen or shared list is swapped for a modifiable copy holding the same
   * elements, while an already modifiable list is reused. For example, three adds on a fresh
   * message copy once, at the first add.
   */
  private void ensureLevelCfgListIsMutable() {
    Internal.ProtobufList<LevelConf> tmp = levelCfgList_;
    if (!tmp.isModifiable()) {
      levelCfgList_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <pre>
   * 等级配置信息列表
   * </pre>
   *
   * <code>repeated .LevelConf levelCfgList = 3;</code>
   */
  private void setLevelCfgList(
      int index, LevelConf value) {
    // The null check runs before the list is copied, so a null argument fails with no side effect.
    value.getClass();
    ensureLevelCfgListIsMutable();
    // index must be below the current size; set replaces an element and never grows the list.
    levelCfgList_.set(index, value);
  }
  /**
   * <pre>
   * 等级配置信息列表
   * </pre>
   *
   * <code>repeated .LevelConf levelCfgList = 3;</code>
   */
  private void setLevelCfgList(
      int index, LevelConf.Builder builderForValue) {
    ensureLevelCfgListIsMutable();
    levelCfgList_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   * 等级配置信息列表
   * </pre>
   *
   * <code>repeated .LevelConf levelCfgList = 3;</code>
   */
  private void addLevelCfgList(LevelConf value) {
    value.getClass();
    ensureLevelCfgListIsMutable();
    levelCfgList_.add(value);
  }
  /**
   * <pre>
   * 等级配置信息列表
   * </pre>
   *
   * <code>repeated .LevelConf levelCfgList = 3;</code>
   */
  private void addLevelCfgList(
      int index, LevelConf value) {
    value.getClass();
    ensureLevelCfgListIsMutable();
    // index may range from 0 to size inclusive; later elements shift up by one.
    levelCfgList_.add(index, value);
  }
  /**
   * <pre>
   * 等级配置信息列表
   * </pre>
   *
   * <code>repeated .LevelConf levelCfgList = 3;</code>
   */
  private void addLevelCfgList(
      LevelConf.Builder builderForValue) {
    ensureLevelCfgListIsMutable();
    levelCfgList_.add(builderForValue.build());
  }
  /**
   * <pre>
   * 等级配置信息列表
   * </pre>
   *
   * <code>repeated .LevelConf levelCfgList = 3;</code>
   */
  private void addLevelCfgList(
      int index, LevelConf.Builder builderForValue) {
    ensureLevelCfgListIsMutable();
    levelCfgList_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   * 等级配置信息列表
   * </pre>
   *
   * <code>repeated .LevelConf levelCfgList = 3;</code>
   */
  private void addAllLevelCfgList(
      Iterable<? extends LevelConf> values) {
    // The list is made modifiable before the bulk add, because the empty default list would reject
    // the insertion.
    ensureLevelCfgListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, levelCfgList_);
  }
  /**
   * <pre>
   * 等级配置信息列表
   * </pre>
   *
   * <code>repeated .LevelConf levelCfgList = 3;</code>
   */
  private void clearLevelCfgList() {
    // Assigns the shared empty list instead of clearing in place, so a list that a frozen message
    // may still share is never emptied.
    levelCfgList_ = emptyProtobufList();
  }
  /**
   * <pre>
   * 等级配置信息列表
   * </pre>
   *
   * <code>repeated .LevelConf levelCfgList = 3;</code>
   */
  private void removeLevelCfgList(int index) {
    ensureLevelCfgListIsMutable();
    // Later elements shift down by one; an out-of-range index throws.
    levelCfgList_.remove(index);
  }

  /**
   * Writes fields in ascending field number. A set message field is written even when it holds
   * only defaults: an empty CommonRsp becomes a 1-byte tag plus a 1-byte zero length, while a null
   * field writes nothing.
   */
  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (common_ != null) {
      // common_ is non-null here, so getCommon returns it directly.
      output.writeMessage(1, getCommon());
    }
    if (honor_ != null) {
      output.writeMessage(2, getHonor());
    }
    for (int i = 0; i < levelCfgList_.size(); i++) {
      // Each element becomes its own field-3 entry, in list order, which parsing reads back in
      // that order.
      output.writeMessage(3, levelCfgList_.get(i));
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // A value of -1 means not yet computed; after the first call the stored total is returned
    // without walking the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (common_ != null) {
      // Counts the tag, the varint length prefix and the body. An empty CommonRsp therefore adds 1
      // + 1 + 0 = 2 bytes.
      size += CodedOutputStream
        .computeMessageSize(1, getCommon());
    }
    if (honor_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getHonor());
    }
    for (int i = 0; i < levelCfgList_.size(); i++) {
      // Each element pays its own tag and length. For example, three entries with 5-byte bodies
      // add 3 × (1 + 1 + 5) = 21 bytes.
      size += CodedOutputStream
        .computeMessageSize(3, levelCfgList_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each overload uses DEFAULT_INSTANCE as the prototype for the runtime parser and throws
   * InvalidProtocolBufferException on malformed input.
   */
  public static GetUserHonorInfoRsp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetUserHonorInfoRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetUserHonorInfoRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetUserHonorInfoRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetUserHonorInfoRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetUserHonorInfoRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes; returns null if the stream is
   * already at its end.
   */
  public static GetUserHonorInfoRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetUserHonorInfoRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetUserHonorInfoRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetUserHonorInfoRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts a builder whose working copy holds all defaults.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetUserHonorInfoRsp prototype) {
    // Merging into an empty builder gives it the prototype's field values.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   *获取用户荣誉信息
   * </pre>
   *
   * Protobuf type {@code GetUserHonorInfoRsp}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetUserHonorInfoRsp, Builder>
      implements
      // @@protoc_insertion_point(builder_implements:GetUserHonorInfoRsp)
      GetUserHonorInfoRspOrBuilder {
    // Construct using com.ai.marki.protobuf.GetUserHonorInfoRsp.newBuilder()
    private Builder() {
      // The runtime keeps `instance` as the working message; every mutator below calls copyOnWrite
      // before touching it.
      super(DEFAULT_INSTANCE);
    }

    /**
     * <pre>
     * 处理结果
     * </pre>
     *
     * <code>.CommonRsp Common = 1;</code>
     */
    @java.lang.Override
    public boolean hasCommon() {
      return instance.hasCommon();
    }
    /**
     * <pre>
     * 处理结果
     * </pre>
     *
     * <code>.CommonRsp Common = 1;</code>
     */
    @java.lang.Override
    public CommonRsp getCommon() {
      return instance.getCommon();
    }
    /**
     * <pre>
     * 处理结果
     * </pre>
     *
     * <code>.CommonRsp Common = 1;</code>
     */
    public Builder setCommon(CommonRsp value) {
      // copyOnWrite gives the builder a private instance if the current one was already handed out
      // by build(), so earlier results keep their values.
      copyOnWrite();
      instance.setCommon(value);
      return this;
      }
    /**
     * <pre>
     * 处理结果
     * </pre>
     *
     * <code>.CommonRsp Common = 1;</code>
     */
    public Builder setCommon(
        CommonRsp.Builder builderForValue) {
      copyOnWrite();
      instance.setCommon(builderForValue);
      return this;
    }
    /**
     * <pre>
     * 处理结果
     * </pre>
     *
     * <code>.CommonRsp Common = 1;</code>
     */
    public Builder mergeCommon(CommonRsp value) {
      copyOnWrite();
      instance.mergeCommon(value);
      return this;
    }
    /**
     * <pre>
     * 处理结果
     * </pre>
     *
     * <code>.CommonRsp Common = 1;</code>
     */
    public Builder clearCommon() {  copyOnWrite();
      instance.clearCommon();
      return this;
    }

    /**
     * <pre>
     * 荣誉信息
     * </pre>
     *
     * <code>.HonorInfo Honor = 2;</code>
     */
    @java.lang.Override
    public boolean hasHonor() {
      return instance.hasHonor();
    }
    /**
     * <pre>
     * 荣誉信息
     * </pre>
     *
     * <code>.HonorInfo Honor = 2;</code>
     */
    @java.lang.Override
    public HonorInfo getHonor() {
      return instance.getHonor();
    }
    /**
     * <pre>
     * 荣誉信息
     * </pre>
     *
     * <code>.HonorInfo Honor = 2;</code>
     */
    public Builder setHonor(HonorInfo value) {
      copyOnWrite();
      instance.setHonor(value);
      return this;
      }
    /**
     * <pre>
     * 荣誉信息
     * </pre>
     *
     * <code>.HonorInfo Honor = 2;</code>
     */
    public Builder setHonor(
        HonorInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setHonor(builderForValue);
      return this;
    }
    /**
     * <pre>
     * 荣誉信息
     * </pre>
     *
     * <code>.HonorInfo Honor = 2;</code>
     */
    public Builder mergeHonor(HonorInfo value) {
      copyOnWrite();
      instance.mergeHonor(value);
      return this;
    }
    /**
     * <pre>
     * 荣誉信息
     * </pre>
     *
     * <code>.HonorInfo Honor = 2;</code>
     */
    public Builder clearHonor() {  copyOnWrite();
      instance.clearHonor();
      return this;
    }

    /**
     * <pre>
     * 等级配置信息列表
     * </pre>
     *
     * <code>repeated .LevelConf levelCfgList = 3;</code>
     */
    @java.lang.Override
    public java.util.List<LevelConf> getLevelCfgListList() {
      // Wrapped as unmodifiable so callers cannot edit the working list directly and bypass
      // copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getLevelCfgListList());
    }
    /**
     * <pre>
     * 等级配置信息列表
     * </pre>
     *
     * <code>repeated .LevelConf levelCfgList = 3;</code>
     */
    @java.lang.Override
    public int getLevelCfgListCount() {
      return instance.getLevelCfgListCount();
    }/**
     * <pre>
     * 等级配置信息列表
     * </pre>
     *
     * <code>repeated .LevelConf levelCfgList = 3;</code>
     */
    @java.lang.Override
    public LevelConf getLevelCfgList(int index) {
      return instance.getLevelCfgList(index);
    }
    /**
     * <pre>
     * 等级配置信息列表
     * </pre>
     *
     * <code>repeated .LevelConf levelCfgList = 3;</code>
     */
    public Builder setLevelCfgList(
        int index, LevelConf value) {
      copyOnWrite();
      instance.setLevelCfgList(index, value);
      return this;
    }
    /**
     * <pre>
     * 等级配置信息列表
     * </pre>
     *
     * <code>repeated .LevelConf levelCfgList = 3;</code>
     */
    public Builder setLevelCfgList(
        int index, LevelConf.Builder builderForValue) {
      copyOnWrite();
      instance.setLevelCfgList(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * 等级配置信息列表
     * </pre>
     *
     * <code>repeated .LevelConf levelCfgList = 3;</code>
     */
    public Builder addLevelCfgList(LevelConf value) {
      copyOnWrite();
      instance.addLevelCfgList(value);
      return this;
    }
    /**
     * <pre>
     * 等级配置信息列表
     * </pre>
     *
     * <code>repeated .LevelConf levelCfgList = 3;</code>
     */
    public Builder addLevelCfgList(
        int index, LevelConf value) {
      copyOnWrite();
      instance.addLevelCfgList(index, value);
      return this;
    }
    /**
     * <pre>
     * 等级配置信息列表
     * </pre>
     *
     * <code>repeated .LevelConf levelCfgList = 3;</code>
     */
    public Builder addLevelCfgList(
        LevelConf.Builder builderForValue) {
      copyOnWrite();
      instance.addLevelCfgList(builderForValue);
      return this;
    }
    /**
     * <pre>
     * 等级配置信息列表
     * </pre>
     *
     * <code>repeated .LevelConf levelCfgList = 3;</code>
     */
    public Builder addLevelCfgList(
        int index, LevelConf.Builder builderForValue) {
      copyOnWrite();
      instance.addLevelCfgList(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * 等级配置信息列表
     * </pre>
     *
     * <code>repeated .LevelConf levelCfgList = 3;</code>
     */
    public Builder addAllLevelCfgList(
        Iterable<? extends LevelConf> values) {
      copyOnWrite();
      instance.addAllLevelCfgList(values);
      return this;
    }
    /**
     * <pre>
     * 等级配置信息列表
     * </pre>
     *
     * <code>repeated .LevelConf levelCfgList = 3;</code>
     */
    public Builder clearLevelCfgList() {
      copyOnWrite();
      instance.clearLevelCfgList();
      return this;
    }
    /**
     * <pre>
     * 等级配置信息列表
     * </pre>
     *
     * <code>repeated .LevelConf levelCfgList = 3;</code>
     */
    public Builder removeLevelCfgList(int index) {
      copyOnWrite();
      instance.removeLevelCfgList(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:GetUserHonorInfoRsp)
  }
  /**
   * Single dispatch point the lite runtime calls for each message operation, selected by method;
   * arg0 and arg1 carry operation-specific inputs such as a visitor and another message, or a
   * stream and an extension registry.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh mutable instance with null message fields and the shared empty list, used as the
        // parse target and by copyOnWrite.
        return new GetUserHonorInfoRsp();
      }
      case IS_INITIALIZED: {
        // No field is required, so the runtime reads this non-null result as initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs freezing; the message fields are replaced on change, never mutated
        // in place.
        levelCfgList_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // Walks each field together with its counterpart in other; the visitor decides whether to
        // merge, compare or hash.
        Visitor visitor = (Visitor) arg0;
        GetUserHonorInfoRsp other = (GetUserHonorInfoRsp) arg1;
        common_ = visitor.visitMessage(common_, other.common_);
        honor_ = visitor.visitMessage(honor_, other.honor_);
        levelCfgList_= visitor.visitList(levelCfgList_, other.levelCfgList_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          // Presence bits are combined only when the visitor is merging.
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at end of input, which the first case turns into loop exit.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tags are field number shifted left by 3 OR'd with wire type 2 (length-delimited):
              // 1 << 3 | 2 = 10, 2 → 18, 3 → 26.
              case 10: {
                CommonRsp.Builder subBuilder = null;
                // If the field already holds a value, for example from an earlier occurrence in
                // the same stream, the new value is merged over it instead of replacing it.
                if (common_ != null) {
                  subBuilder = common_.toBuilder();
                }
                common_ = input.readMessage(CommonRsp.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(common_);
                  common_ = subBuilder.buildPartial();
                }

                break;
              }
              case 18: {
                HonorInfo.Builder subBuilder = null;
                if (honor_ != null) {
                  subBuilder = honor_.toBuilder();
                }
                honor_ = input.readMessage(HonorInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(honor_);
                  honor_ = subBuilder.buildPartial();
                }

                break;
              }
              case 26: {
                // The target may still hold the shared empty list, so it is copied before the
                // first add.
                if (!levelCfgList_.isModifiable()) {
                  levelCfgList_ =
                      GeneratedMessageLite.mutableCopy(levelCfgList_);
                }
                levelCfgList_.add(
                    input.readMessage(LevelConf.parser(), extensionRegistry));
                break;
              }
              default: {
                // Unknown tags are skipped; skipField returns false on an end-group tag, which
                // also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // dynamicMethod cannot throw checked exceptions, so the error is wrapped, with this
          // partly filled message attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O failures are converted to the same protobuf exception type, keeping their
          // message text.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // A finished MERGE_FROM_STREAM falls through to this case; the parsed data lives in this
      // object, not in the returned default.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking creates the parser lazily, once, under the class lock.
        if (PARSER == null) {    synchronized (GetUserHonorInfoRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<GetUserHonorInfoRsp>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any operation not listed above is rejected.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:GetUserHonorInfoRsp)
  private static final GetUserHonorInfoRsp DEFAULT_INSTANCE;
  static {
    // The default instance is frozen before any caller can reach it, because it is shared by all
    // the parse and builder paths.
    DEFAULT_INSTANCE = new GetUserHonorInfoRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetUserHonorInfoRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile makes a parser published by the double-checked block fully visible to threads that
   * read it without the lock.
   */
  private static volatile com.google.protobuf.Parser<GetUserHonorInfoRsp> PARSER;

  public static com.google.protobuf.Parser<GetUserHonorInfoRsp> parser() {
    // getParserForType reaches the GET_PARSER case, so this returns the same lazily created
    // parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
