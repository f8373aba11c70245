package com.ai.marki.protobuf;

import java.util.Objects;

/**
 * <pre>
 * 荣誉等级
 * </pre>
 */
public  final class HonorInfo extends
    com.google.protobuf.GeneratedMessageLite<
        HonorInfo, HonorInfo.Builder> implements
        HonorInfoOrBuilder {
  /**
   * Strings start empty and the list starts as the shared empty list, so getters never return null
   * and the isEmpty checks in writeTo and VISIT are always safe.
   */
  private HonorInfo() {
    levelName_ = "";
    color_ = "";
    scoreDetailList_ = emptyProtobufList();
  }
  /**
   * Only touched in VISIT, where it is ORed from the other message during a merge.
   */
  private int bitField0_;
  public static final int LEVEL_FIELD_NUMBER = 1;
  private long level_;
  /**
   * <pre>
   * 等级
   * </pre>
   *
   * <code>int64 level = 1;</code>
   * @return The level.
   */
  @java.lang.Override
  public long getLevel() {
    return level_;
  }
  /**
   * <pre>
   * 等级
   * </pre>
   *
   * <code>int64 level = 1;</code>
   * @param value The level to set.
   */
  private void setLevel(long value) {

    level_ = value;
  }
  /**
   * <pre>
   * 等级
   * </pre>
   *
   * <code>int64 level = 1;</code>
   */
  private void clearLevel() {

    level_ = 0L;
  }

  public static final int LEVELNAME_FIELD_NUMBER = 2;
  private java.lang.String levelName_;
  /**
   * <pre>
   * 等级名称
   * </pre>
   *
   * <code>string levelName = 2;</code>
   * @return The levelName.
   */
  @java.lang.Override
  public java.lang.String getLevelName() {
    return levelName_;
  }
  /**
   * <pre>
   * 等级名称
   * </pre>
   *
   * <code>string levelName = 2;</code>
   * @return The bytes for levelName.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getLevelNameBytes() {
    // Encodes to UTF-8 on every call, so each call builds a new ByteString. Cache the result if it
    // is needed repeatedly.
    return com.google.protobuf.ByteString.copyFromUtf8(levelName_);
  }
  /**
   * <pre>
   * 等级名称
   * </pre>
   *
   * <code>string levelName = 2;</code>
   * @param value The levelName to set.
   */
  private void setLevelName(
      java.lang.String value) {
    // Null is rejected with NullPointerException. Use clearLevelName or an empty string to mean
    // "no name".
    Objects.requireNonNull(value);

    levelName_ = value;
  }
  /**
   * <pre>
   * 等级名称
   * </pre>
   *
   * <code>string levelName = 2;</code>
   */
  private void clearLevelName() {

    // Resets to the default instance's value, which the constructor made the empty string, so the
    // field is skipped again on write.
    levelName_ = getDefaultInstance().getLevelName();
  }
  /**
   * <pre>
   * 等级名称
   * </pre>
   *
   * <code>string levelName = 2;</code>
   * @param value The bytes for levelName to set.
   */
  private void setLevelNameBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Rejects bytes that are not valid UTF-8 before storing them, so writeString later always has
    // a valid string to encode.
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    levelName_ = value.toStringUtf8();
  }

  public static final int SCORE_FIELD_NUMBER = 3;
  private long score_;
  /**
   * <pre>
   * 积分
   * </pre>
   *
   * <code>int64 score = 3;</code>
   * @return The score.
   */
  @java.lang.Override
  public long getScore() {
    return score_;
  }
  /**
   * <pre>
   * 积分
   * </pre>
   *
   * <code>int64 score = 3;</code>
   * @param value The score to set.
   */
  private void setScore(long value) {

    score_ = value;
  }
  /**
   * <pre>
   * 积分
   * </pre>
   *
   * <code>int64 score = 3;</code>
   */
  private void clearScore() {

    score_ = 0L;
  }

  public static final int COLOR_FIELD_NUMBER = 4;
  private java.lang.String color_;
  /**
   * <pre>
   * 颜色
   * </pre>
   *
   * <code>string color = 4;</code>
   * @return The color.
   */
  @java.lang.Override
  public java.lang.String getColor() {
    return color_;
  }
  /**
   * <pre>
   * 颜色
   * </pre>
   *
   * <code>string color = 4;</code>
   * @return The bytes for color.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getColorBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(color_);
  }
  /**
   * <pre>
   * 颜色
   * </pre>
   *
   * <code>string color = 4;</code>
   * @param value The color to set.
   */
  private void setColor(
      java.lang.String value) {
    Objects.requireNonNull(value);

    color_ = value;
  }
  /**
   * <pre>
   * 颜色
   * </pre>
   *
   * <code>string color = 4;</code>
   */
  private void clearColor() {

    color_ = getDefaultInstance().getColor();
  }
  /**
   * <pre>
   * 颜色
   * </pre>
   *
   * <code>string color = 4;</code>
   * @param value The bytes for color to set.
   */
  private void setColorBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    color_ = value.toStringUtf8();
  }

  public static final int SCOREDETAILLIST_FIELD_NUMBER = 5;
  private com.google.protobuf.Internal.ProtobufList<ScoreDetail> scoreDetailList_;
  /**
   * <pre>
   * 积分详情列表
   * </pre>
   *
   * <code>repeated ScoreDetail scoreDetailList = 5;</code>
   */
  @java.lang.Override
  public java.util.List<ScoreDetail> getScoreDetailListList() {
    return scoreDetailList_;
  }
  /**
   * <pre>
   * 积分详情列表
   * </pre>
   *
   * <code>repeated ScoreDetail scoreDetailList = 5;</code>
   */
  public java.util.List<? extends ScoreDetailOrBuilder> 
      getScoreDetailListOrBuilderList() {
    return scoreDetailList_;
  }
  /**
   * <pre>
   * 积分详情列表
   * </pre>
   *
   * <code>repeated ScoreDetail scoreDetailList = 5;</code>
   */
  @java.lang.Override
  public int getScoreDetailListCount() {
    return scoreDetailList_.size();
  }
  /**
   * <pre>
   * 积分详情列表
   * </pre>
   *
   * <code>repeated ScoreDetail scoreDetailList = 5;</code>
   */
  @java.lang.Override
  public ScoreDetail getScoreDetailList(int index) {
    return scoreDetailList_.get(index);
  }
  /**
   * <pre>
   * 积分详情列表
   * </pre>
   *
   * <code>repeated ScoreDetail scoreDetailList = 5;</code>
   */
  public ScoreDetailOrBuilder getScoreDetailListOrBuilder(
      int index) {
    return scoreDetailList_.get(index);
  }
  /**
   * The list may be the shared empty list or a list frozen by MAKE_IMMUTABLE. It is copied before
   * the first change so those are never modified in place.
   */
  private void ensureScoreDetailListIsMutable() {
    if (!scoreDetailList_.isModifiable()) {
      scoreDetailList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(scoreDetailList_);
     }
  }

  /**
   * <pre>
   * 积分详情列表
   * </pre>
   *
   * <code>repeated ScoreDetail scoreDetailList = 5;</code>
   */
  private void setScoreDetailList(
      int index, ScoreDetail value) {
    Objects.requireNonNull(value);
  ensureScoreDetailListIsMutable();
    scoreDetailList_.set(index, value);
  }
  /**
   * <pre>
   * 积分详情列表
   * </pre>
   *
   * <code>repeated ScoreDetail scoreDetailList = 5;</code>
   */
  private void setScoreDetailList(
      int index, ScoreDetail.Builder builderForValue) {
    ensureScoreDetailListIsMutable();
    // The builder is built at call time. Later changes to builderForValue do not reach this list.
    scoreDetailList_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   * 积分详情列表
   * </pre>
   *
   * <code>repeated ScoreDetail scoreDetailList = 5;</code>
   */
  private void addScoreDetailList(ScoreDetail value) {
    Objects.requireNonNull(value);
  ensureScoreDetailListIsMutable();
    scoreDetailList_.add(value);
  }
  /**
   * <pre>
   * 积分详情列表
   * </pre>
   *
   * <code>repeated ScoreDetail scoreDetailList = 5;</code>
   */
  private void addScoreDetailList(
      int index, ScoreDetail value) {
    Objects.requireNonNull(value);
  ensureScoreDetailListIsMutable();
    scoreDetailList_.add(index, value);
  }
  /**
   * <pre>
   * 积分详情列表
   * </pre>
   *
   * <code>repeated ScoreDetail scoreDetailList = 5;</code>
   */
  private void addScoreDetailList(
      ScoreDetail.Builder builderForValue) {
    ensureScoreDetailListIsMutable();
    scoreDetailList_.add(builderForValue.build());
  }
  /**
   * <pre>
   * 积分详情列表
   * </pre>
   *
   * <code>repeated ScoreDetail scoreDetailList = 5;</code>
   */
  private void addScoreDetailList(
      int index, ScoreDetail.Builder builderForValue) {
    ensureScoreDetailListIsMutable();
    scoreDetailList_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   * 积分详情列表
   * </pre>
   *
   * <code>repeated ScoreDetail scoreDetailList = 5;</code>
   */
  private void addAllScoreDetailList(
      Iterable<? extends ScoreDetail> values) {
    ensureScoreDetailListIsMutable();
    // The list is made mutable first, because addAll writes straight into scoreDetailList_.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, scoreDetailList_);
  }
  /**
   * <pre>
   * 积分详情列表
   * </pre>
   *
   * <code>repeated ScoreDetail scoreDetailList = 5;</code>
   */
  private void clearScoreDetailList() {
    // Swaps in the shared empty list instead of clearing in place, because the current list may be
    // frozen or shared with another instance.
    scoreDetailList_ = emptyProtobufList();
  }
  /**
   * <pre>
   * 积分详情列表
   * </pre>
   *
   * <code>repeated ScoreDetail scoreDetailList = 5;</code>
   */
  private void removeScoreDetailList(int index) {
    ensureScoreDetailListIsMutable();
    scoreDetailList_.remove(index);
  }

  /**
   * Fields are written in field-number order. Zero numbers and empty strings are not written at
   * all, so a level or score of 0 cannot be told apart from an unset one after parsing.
   */
  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    if (level_ != 0L) {
      output.writeInt64(1, level_);
    }
    if (!levelName_.isEmpty()) {
      output.writeString(2, getLevelName());
    }
    if (score_ != 0L) {
      output.writeInt64(3, score_);
    }
    if (!color_.isEmpty()) {
      output.writeString(4, getColor());
    }
    // Each element is written as its own length-delimited field 5 record, in list order. An empty
    // list writes nothing.
    for (int i = 0; i < scoreDetailList_.size(); i++) {
      output.writeMessage(5, scoreDetailList_.get(i));
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // The size is cached, and -1 means not yet computed. The cache would go stale if this instance
    // changed after the first call, so changes must go through a Builder, which copies first.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Example: level 5 costs 1 tag byte plus 1 value byte, which is 2. A negative level such as -1
    // always costs 1 plus 10 bytes, which is 11.
    if (level_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, level_);
    }
    // Example: levelName "Gold" costs 1 tag byte, 1 length byte and 4 data bytes, which is 6.
    if (!levelName_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getLevelName());
    }
    if (score_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(3, score_);
    }
    if (!color_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, getColor());
    }
    for (int i = 0; i < scoreDetailList_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, scoreDetailList_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * All parseFrom overloads throw InvalidProtocolBufferException on malformed input rather than
   * returning a partial message.
   */
  public static HonorInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static HonorInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HonorInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static HonorInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HonorInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static HonorInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes. This allows several messages to
   * share one stream, and it returns null when the stream is already at its end.
   */
  public static HonorInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static HonorInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static HonorInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static HonorInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * A new builder starts from the empty default instance. The prototype overload then merges the
   * prototype's non-default fields into it.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(HonorInfo prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * 荣誉等级
   * </pre>
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        HonorInfo, Builder> implements
      HonorInfoOrBuilder {
    // Construct using com.ai.marki.protobuf.HonorInfo.newBuilder()
    private Builder() {
      // The builder wraps a private instance of the message. Every setter below calls copyOnWrite
      // first, so a message already returned by build() is never changed afterwards.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 等级
     * </pre>
     *
     * <code>int64 level = 1;</code>
     * @return The level.
     */
    @java.lang.Override
    public long getLevel() {
      return instance.getLevel();
    }
    /**
     * <pre>
     * 等级
     * </pre>
     *
     * <code>int64 level = 1;</code>
     * @param value The level to set.
     * @return This builder for chaining.
     */
    public Builder setLevel(long value) {
      // copyOnWrite must come before any instance mutation. Calling the private setter directly
      // would alter a message that may already be shared.
      copyOnWrite();
      instance.setLevel(value);
      return this;
    }
    /**
     * <pre>
     * 等级
     * </pre>
     *
     * <code>int64 level = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearLevel() {
      copyOnWrite();
      instance.clearLevel();
      return this;
    }

    /**
     * <pre>
     * 等级名称
     * </pre>
     *
     * <code>string levelName = 2;</code>
     * @return The levelName.
     */
    @java.lang.Override
    public java.lang.String getLevelName() {
      return instance.getLevelName();
    }
    /**
     * <pre>
     * 等级名称
     * </pre>
     *
     * <code>string levelName = 2;</code>
     * @return The bytes for levelName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLevelNameBytes() {
      return instance.getLevelNameBytes();
    }
    /**
     * <pre>
     * 等级名称
     * </pre>
     *
     * <code>string levelName = 2;</code>
     * @param value The levelName to set.
     * @return This builder for chaining.
     */
    public Builder setLevelName(
        java.lang.String value) {
      copyOnWrite();
      instance.setLevelName(value);
      return this;
    }
    /**
     * <pre>
     * 等级名称
     * </pre>
     *
     * <code>string levelName = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearLevelName() {
      copyOnWrite();
      instance.clearLevelName();
      return this;
    }
    /**
     * <pre>
     * 等级名称
     * </pre>
     *
     * <code>string levelName = 2;</code>
     * @param value The bytes for levelName to set.
     * @return This builder for chaining.
     */
    public Builder setLevelNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLevelNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * 积分
     * </pre>
     *
     * <code>int64 score = 3;</code>
     * @return The score.
     */
    @java.lang.Override
    public long getScore() {
      return instance.getScore();
    }
    /**
     * <pre>
     * 积分
     * </pre>
     *
     * <code>int64 score = 3;</code>
     * @param value The score to set.
     * @return This builder for chaining.
     */
    public Builder setScore(long value) {
      copyOnWrite();
      instance.setScore(value);
      return this;
    }
    /**
     * <pre>
     * 积分
     * </pre>
     *
     * <code>int64 score = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearScore() {
      copyOnWrite();
      instance.clearScore();
      return this;
    }

    /**
     * <pre>
     * 颜色
     * </pre>
     *
     * <code>string color = 4;</code>
     * @return The color.
     */
    @java.lang.Override
    public java.lang.String getColor() {
      return instance.getColor();
    }
    /**
     * <pre>
     * 颜色
     * </pre>
     *
     * <code>string color = 4;</code>
     * @return The bytes for color.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getColorBytes() {
      return instance.getColorBytes();
    }
    /**
     * <pre>
     * 颜色
     * </pre>
     *
     * <code>string color = 4;</code>
     * @param value The color to set.
     * @return This builder for chaining.
     */
    public Builder setColor(
        java.lang.String value) {
      copyOnWrite();
      instance.setColor(value);
      return this;
    }
    /**
     * <pre>
     * 颜色
     * </pre>
     *
     * <code>string color = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearColor() {
      copyOnWrite();
      instance.clearColor();
      return this;
    }
    /**
     * <pre>
     * 颜色
     * </pre>
     *
     * <code>string color = 4;</code>
     * @param value The bytes for color to set.
     * @return This builder for chaining.
     */
    public Builder setColorBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setColorBytes(value);
      return this;
    }

    /**
     * <pre>
     * 积分详情列表
     * </pre>
     *
     * <code>repeated ScoreDetail scoreDetailList = 5;</code>
     */
    @java.lang.Override
    public java.util.List<ScoreDetail> getScoreDetailListList() {
      // The list is wrapped as unmodifiable so that callers cannot change the instance's list
      // without going through copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getScoreDetailListList());
    }
    /**
     * <pre>
     * 积分详情列表
     * </pre>
     *
     * <code>repeated ScoreDetail scoreDetailList = 5;</code>
     */
    @java.lang.Override
    public int getScoreDetailListCount() {
      return instance.getScoreDetailListCount();
    }/**
     * <pre>
     * 积分详情列表
     * </pre>
     *
     * <code>repeated ScoreDetail scoreDetailList = 5;</code>
     */
    @java.lang.Override
    public ScoreDetail getScoreDetailList(int index) {
      return instance.getScoreDetailList(index);
    }
    /**
     * <pre>
     * 积分详情列表
     * </pre>
     *
     * <code>repeated ScoreDetail scoreDetailList = 5;</code>
     */
    public Builder setScoreDetailList(
        int index, ScoreDetail value) {
      copyOnWrite();
      instance.setScoreDetailList(index, value);
      return this;
    }
    /**
     * <pre>
     * 积分详情列表
     * </pre>
     *
     * <code>repeated ScoreDetail scoreDetailList = 5;</code>
     */
    public Builder setScoreDetailList(
        int index, ScoreDetail.Builder builderForValue) {
      copyOnWrite();
      instance.setScoreDetailList(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * 积分详情列表
     * </pre>
     *
     * <code>repeated ScoreDetail scoreDetailList = 5;</code>
     */
    public Builder addScoreDetailList(ScoreDetail value) {
      copyOnWrite();
      instance.addScoreDetailList(value);
      return this;
    }
    /**
     * <pre>
     * 积分详情列表
     * </pre>
     *
     * <code>repeated ScoreDetail scoreDetailList = 5;</code>
     */
    public Builder addScoreDetailList(
        int index, ScoreDetail value) {
      copyOnWrite();
      instance.addScoreDetailList(index, value);
      return this;
    }
    /**
     * <pre>
     * 积分详情列表
     * </pre>
     *
     * <code>repeated ScoreDetail scoreDetailList = 5;</code>
     */
    public Builder addScoreDetailList(
        ScoreDetail.Builder builderForValue) {
      copyOnWrite();
      instance.addScoreDetailList(builderForValue);
      return this;
    }
    /**
     * <pre>
     * 积分详情列表
     * </pre>
     *
     * <code>repeated ScoreDetail scoreDetailList = 5;</code>
     */
    public Builder addScoreDetailList(
        int index, ScoreDetail.Builder builderForValue) {
      copyOnWrite();
      instance.addScoreDetailList(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * 积分详情列表
     * </pre>
     *
     * <code>repeated ScoreDetail scoreDetailList = 5;</code>
     */
    public Builder addAllScoreDetailList(
        Iterable<? extends ScoreDetail> values) {
      copyOnWrite();
      instance.addAllScoreDetailList(values);
      return this;
    }
    /**
     * <pre>
     * 积分详情列表
     * </pre>
     *
     * <code>repeated ScoreDetail scoreDetailList = 5;</code>
     */
    public Builder clearScoreDetailList() {
      copyOnWrite();
      instance.clearScoreDetailList();
      return this;
    }
    /**
     * <pre>
     * 积分详情列表
     * </pre>
     *
     * <code>repeated ScoreDetail scoreDetailList = 5;</code>
     */
    public Builder removeScoreDetailList(int index) {
      copyOnWrite();
      instance.removeScoreDetailList(index);
      return this;
    }

  }
  /**
   * Single entry point the lite runtime uses for construction, freezing, merging, parsing and
   * parser lookup.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new HonorInfo();
      }
      case IS_INITIALIZED: {
        // A non-null result means the message is initialized. No field here is required, so it
        // always is.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list. Any later change goes through ensureScoreDetailListIsMutable, which
        // copies it first.
        scoreDetailList_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        HonorInfo other = (HonorInfo) arg1;
        // Under the merge visitor, a field from other replaces this one only when other's value is
        // non-zero or non-empty. A merge therefore can never reset a field back to 0 or "".
        level_ = visitor.visitLong(level_ != 0L, level_,
            other.level_ != 0L, other.level_);
        levelName_ = visitor.visitString(!levelName_.isEmpty(), levelName_,
            !other.levelName_.isEmpty(), other.levelName_);
        score_ = visitor.visitLong(score_ != 0L, score_,
            other.score_ != 0L, other.score_);
        color_ = visitor.visitString(!color_.isEmpty(), color_,
            !other.color_.isEmpty(), other.color_);
        // Under the merge visitor, other's elements are appended after this list's elements. They
        // do not replace them.
        scoreDetailList_ = visitor.visitList(scoreDetailList_, other.scoreDetailList_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag is the field number shifted left by 3, ORed with the wire type. For example, 8
            // is 1<<3|0 (varint), 18 is 2<<3|2 (length-delimited) and 42 is 5<<3|2.
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 means the input is exhausted.
              case 0:
                done = true;
                break;
              case 8: {
                level_ = input.readInt64();
                break;
              }
              case 18: {
                // Invalid UTF-8 fails the parse here instead of producing a corrupt string.
                levelName_ = input.readStringRequireUtf8();
                break;
              }
              case 24: {
                score_ = input.readInt64();
                break;
              }
              case 34: {
                color_ = input.readStringRequireUtf8();
                break;
              }
              case 42: {
                // The list may be the frozen shared empty list, so it is copied before the first
                // element is added.
                if (!scoreDetailList_.isModifiable()) {
                  scoreDetailList_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(scoreDetailList_);
                }
                scoreDetailList_.add(
                    input.readMessage(ScoreDetail.parser(), extensionRegistry));
                break;
              }
              default: {
                // Unknown fields, and known fields with an unexpected wire type, are skipped
                // without being stored. They are lost if the message is written out again.
                // skipField returns false on an end-group tag, which ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partially parsed message is attached to the exception, and both failure kinds
            // leave as an unchecked wrapper around InvalidProtocolBufferException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // MERGE_FROM_STREAM falls through to this point after a successful parse and returns the
        // default instance. The parsed values live in this instance.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates one shared parser lazily, even
        // when several threads race to get it.
        com.google.protobuf.Parser<HonorInfo> parser = PARSER;
        if (parser == null) {
          synchronized (HonorInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<HonorInfo>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    // Method kinds not listed above are rejected.
    throw new UnsupportedOperationException();
  }


  /**
   * Created and frozen at class load. Every instance cleared through getDefaultInstance shares its
   * empty values.
   */
  private static final HonorInfo DEFAULT_INSTANCE = new HonorInfo();
  static {
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static HonorInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<HonorInfo> PARSER;

  public static com.google.protobuf.Parser<HonorInfo> parser() {
    // Goes through GET_PARSER, so it returns the same lazily created parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
