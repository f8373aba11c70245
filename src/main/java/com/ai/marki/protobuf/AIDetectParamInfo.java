/*
 * Holds one detection push record as a Protocol Buffers lite message with string, boolean and
 * int64 fields and one repeated int64 list. Callers change values only through Builder. Builder
 * calls copyOnWrite and then the private setters on its own instance, so a built message and the
 * shared DEFAULT_INSTANCE are not changed. writeTo and getSerializedSize encode the fields in
 * field-number order and skip any field left at its default. The static parseFrom methods pass
 * DEFAULT_INSTANCE to the library, which fills a new instance through the MERGE_FROM_STREAM branch
 * of dynamicMethod and then freezes it through MAKE_IMMUTABLE.
 */
package com.ai.marki.protobuf;

/**
 * <pre>
 *检测推送信息
 * </pre>
 *
 * Protobuf type {@code AIDetectParamInfo}
 */
public  final class AIDetectParamInfo extends
    com.google.protobuf.GeneratedMessageLite<
        AIDetectParamInfo, AIDetectParamInfo.Builder> implements
    // @@protoc_insertion_point(message_implements:AIDetectParamInfo)
    AIDetectParamInfoOrBuilder {
  /**
   * Starts every string at the empty string and the list at the library's empty list, so getters
   * never return null. The isEmpty checks in writeTo, getSerializedSize and the merge visitor also
   * need no null checks. The numeric fields and status keep the Java defaults of 0 and false.
   */
  private AIDetectParamInfo() {
    name_ = "";
    targetType_ = "";
    content_ = "";
    teamName_ = "";
    repeatType_ = "";
    repeatDay_ = emptyLongList();
  }
  /**
   * Read and written only in the VISIT branch of dynamicMethod, where the merge visitor ORs in the
   * other message's bits.
   */
  private int bitField0_;
  /**
   * Field numbers match the tags in MERGE_FROM_STREAM. A tag is the field number shifted left
   * three bits plus the wire type, so field 1 as a length-delimited string gives 1 * 8 + 2 = 10.
   */
  public static final int NAME_FIELD_NUMBER = 1;
  /**
   * Never null: the constructor sets it to the empty string, and both setters throw
   * NullPointerException before they assign.
   */
  private java.lang.String name_;
  /**
   * <pre>
   *推送名称
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  public java.lang.String getName() {
    return name_;
  }
  /**
   * <pre>
   *推送名称
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  public com.google.protobuf.ByteString
      getNameBytes() {
    // Encodes the stored String to UTF-8 on every call, so each call builds a new ByteString; for
    // "ab" it holds two bytes.
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * <pre>
   *推送名称
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  private void setName(
      java.lang.String value) {
    // Null is rejected before assignment so that name_ stays non-null, which writeTo and
    // getSerializedSize rely on when they call isEmpty.
    if (value == null) {
    throw new NullPointerException();
  }
  
    name_ = value;
  }
  /**
   * <pre>
   *推送名称
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  private void clearName() {
    
    // Resets to the default instance's value, which is the empty string from the constructor, so a
    // cleared name is left out of the encoded output.
    name_ = getDefaultInstance().getName();
  }
  /**
   * <pre>
   *推送名称
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before decoding, so the stored String is never built
  // from malformed input.
  checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
    
  }

  public static final int STATUS_FIELD_NUMBER = 2;
  /**
   * Encoded only when true; false is the default and is never written.
   */
  private boolean status_;
  /**
   * <pre>
   *检测状态
   * </pre>
   *
   * <code>bool status = 2;</code>
   */
  public boolean getStatus() {
    return status_;
  }
  /**
   * <pre>
   *检测状态
   * </pre>
   *
   * <code>bool status = 2;</code>
   */
  private void setStatus(boolean value) {
    
    status_ = value;
  }
  /**
   * <pre>
   *检测状态
   * </pre>
   *
   * <code>bool status = 2;</code>
   */
  private void clearStatus() {
    
    status_ = false;
  }

  public static final int TARGETTYPE_FIELD_NUMBER = 3;
  private java.lang.String targetType_;
  /**
   * <pre>
   *检测类型
   * </pre>
   *
   * <code>string targetType = 3;</code>
   */
  public java.lang.String getTargetType() {
    return targetType_;
  }
  /**
   * <pre>
   *检测类型
   * </pre>
   *
   * <code>string targetType = 3;</code>
   */
  public com.google.protobuf.ByteString
      getTargetTypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(targetType_);
  }
  /**
   * <pre>
   *检测类型
   * </pre>
   *
   * <code>string targetType = 3;</code>
   */
  private void setTargetType(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    targetType_ = value;
  }
  /**
   * <pre>
   *检测类型
   * </pre>
   *
   * <code>string targetType = 3;</code>
   */
  private void clearTargetType() {
    
    targetType_ = getDefaultInstance().getTargetType();
  }
  /**
   * <pre>
   *检测类型
   * </pre>
   *
   * <code>string targetType = 3;</code>
   */
  private void setTargetTypeBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    targetType_ = value.toStringUtf8();
    
  }

  public static final int CONTENT_FIELD_NUMBER = 4;
  /**
   * Stored as a Java String, but the encoded size counts UTF-8 bytes, not chars, so a character
   * that needs three bytes adds three.
   */
  private java.lang.String content_;
  /**
   * <pre>
   *推送内容
   * </pre>
   *
   * <code>string content = 4;</code>
   */
  public java.lang.String getContent() {
    return content_;
  }
  /**
   * <pre>
   *推送内容
   * </pre>
   *
   * <code>string content = 4;</code>
   */
  public com.google.protobuf.ByteString
      getContentBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(content_);
  }
  /**
   * <pre>
   *推送内容
   * </pre>
   *
   * <code>string content = 4;</code>
   */
  private void setContent(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    content_ = value;
  }
  /**
   * <pre>
   *推送内容
   * </pre>
   *
   * <code>string content = 4;</code>
   */
  private void clearContent() {
    
    content_ = getDefaultInstance().getContent();
  }
  /**
   * <pre>
   *推送内容
   * </pre>
   *
   * <code>string content = 4;</code>
   */
  private void setContentBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    content_ = value.toStringUtf8();
    
  }

  public static final int STARTTIME_FIELD_NUMBER = 5;
  /**
   * Accepts any long. Zero counts as unset and is omitted. int64 is not zigzag-encoded, so a
   * negative value takes a ten-byte varint.
   */
  private long startTime_;
  /**
   * <pre>
   *开始时间
   * </pre>
   *
   * <code>int64 startTime = 5;</code>
   */
  public long getStartTime() {
    return startTime_;
  }
  /**
   * <pre>
   *开始时间
   * </pre>
   *
   * <code>int64 startTime = 5;</code>
   */
  private void setStartTime(long value) {
    
    startTime_ = value;
  }
  /**
   * <pre>
   *开始时间
   * </pre>
   *
   * <code>int64 startTime = 5;</code>
   */
  private void clearStartTime() {
    
    // Zero is the default, so after this the field is no longer written.
    startTime_ = 0L;
  }

  public static final int ENDTIME_FIELD_NUMBER = 6;
  private long endTime_;
  /**
   * <pre>
   *结束时间
   * </pre>
   *
   * <code>int64 endTime = 6;</code>
   */
  @java.lang.Override
  public long getEndTime() {
    // Nothing here compares this with startTime_; an end earlier than the start is stored and sent
    // as given.
    return endTime_;
  }
  /**
   * <pre>
   *结束时间
   * </pre>
   *
   * <code>int64 endTime = 6;</code>
   */
  private void setEndTime(long value) {
    
    endTime_ = value;
  }
  /**
   * <pre>
   *结束时间
   * </pre>
   *
   * <code>int64 endTime = 6;</code>
   */
  private void clearEndTime() {
    
    endTime_ = 0L;
  }

  public static final int TEAMNAME_FIELD_NUMBER = 7;
  private java.lang.String teamName_;
  /**
   * <pre>
   *检测团队
   * </pre>
   *
   * <code>string teamName = 7;</code>
   */
  public java.lang.String getTeamName() {
    return teamName_;
  }
  /**
   * <pre>
   *检测团队
   * </pre>
   *
   * <code>string teamName = 7;</code>
   */
  public com.google.protobuf.ByteString
      getTeamNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(teamName_);
  }
  /**
   * <pre>
   *检测团队
   * </pre>
   *
   * <code>string teamName = 7;</code>
   */
  private void setTeamName(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    teamName_ = value;
  }
  /**
   * <pre>
   *检测团队
   * </pre>
   *
   * <code>string teamName = 7;</code>
   */
  private void clearTeamName() {
    
    teamName_ = getDefaultInstance().getTeamName();
  }
  /**
   * <pre>
   *检测团队
   * </pre>
   *
   * <code>string teamName = 7;</code>
   */
  private void setTeamNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    teamName_ = value.toStringUtf8();
    
  }

  public static final int REPEATTYPE_FIELD_NUMBER = 8;
  /**
   * Free text. Nothing in this class limits it to a fixed set of values.
   */
  private java.lang.String repeatType_;
  /**
   * <pre>
   *重复类型
   * </pre>
   *
   * <code>string repeatType = 8;</code>
   */
  public java.lang.String getRepeatType() {
    return repeatType_;
  }
  /**
   * <pre>
   *重复类型
   * </pre>
   *
   * <code>string repeatType = 8;</code>
   */
  public com.google.protobuf.ByteString
      getRepeatTypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(repeatType_);
  }
  /**
   * <pre>
   *重复类型
   * </pre>
   *
   * <code>string repeatType = 8;</code>
   */
  private void setRepeatType(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    repeatType_ = value;
  }
  /**
   * <pre>
   *重复类型
   * </pre>
   *
   * <code>string repeatType = 8;</code>
   */
  private void clearRepeatType() {
    
    repeatType_ = getDefaultInstance().getRepeatType();
  }
  /**
   * <pre>
   *重复类型
   * </pre>
   *
   * <code>string repeatType = 8;</code>
   */
  private void setRepeatTypeBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    repeatType_ = value.toStringUtf8();
    
  }

  public static final int REPEATDAY_FIELD_NUMBER = 9;
  /**
   * Starts as the library's unmodifiable empty list. ensureRepeatDayIsMutable and the two list
   * tags in MERGE_FROM_STREAM put a modifiable copy in its place before the first add.
   * MAKE_IMMUTABLE freezes it again.
   */
  private com.google.protobuf.Internal.LongList repeatDay_;
  /**
   * <pre>
   *星期
   * </pre>
   *
   * <code>repeated int64 repeatDay = 9;</code>
   */
  @java.lang.Override
  public java.util.List<java.lang.Long>
      getRepeatDayList() {
    // Returns the internal list itself; Builder wraps it in an unmodifiable view before handing it
    // out.
    return repeatDay_;
  }
  /**
   * <pre>
   *星期
   * </pre>
   *
   * <code>repeated int64 repeatDay = 9;</code>
   */
  @java.lang.Override
  public int getRepeatDayCount() {
    return repeatDay_.size();
  }
  /**
   * <pre>
   *星期
   * </pre>
   *
   * <code>repeated int64 repeatDay = 9;</code>
   */
  @java.lang.Override
  public long getRepeatDay(int index) {
    // The index must lie between 0 and getRepeatDayCount() minus one, or the list access throws
    // IndexOutOfBoundsException.
    return repeatDay_.getLong(index);
  }
  /**
   * <pre>
   *星期
   * </pre>
   *
   * <code>repeated int64 repeatDay = 9;</code>
   */
  private void ensureRepeatDayIsMutable() {
    // The list may be the shared empty list or one frozen by MAKE_IMMUTABLE, and writing to either
    // would throw, so a modifiable copy takes its place first. After that, calls find it
    // modifiable and do nothing.
    if (!repeatDay_.isModifiable()) {
      repeatDay_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(repeatDay_);
     }
  }
  /**
   * <pre>
   *星期
   * </pre>
   *
   * <code>repeated int64 repeatDay = 9;</code>
   */
  private void setRepeatDay(
      int index, long value) {
    ensureRepeatDayIsMutable();
    // Replaces an existing element and does not grow the list, so index must already be in range.
    repeatDay_.setLong(index, value);
  }
  /**
   * <pre>
   *星期
   * </pre>
   *
   * <code>repeated int64 repeatDay = 9;</code>
   */
  private void addRepeatDay(long value) {
    ensureRepeatDayIsMutable();
    repeatDay_.addLong(value);
  }
  /**
   * <pre>
   *星期
   * </pre>
   *
   * <code>repeated int64 repeatDay = 9;</code>
   */
  private void addAllRepeatDay(
      java.lang.Iterable<? extends java.lang.Long> values) {
    ensureRepeatDayIsMutable();
    // Appends the values in iteration order after the current elements; existing elements are
    // kept.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, repeatDay_);
  }
  /**
   * <pre>
   *星期
   * </pre>
   *
   * <code>repeated int64 repeatDay = 9;</code>
   */
  private void clearRepeatDay() {
    // Swaps in the empty list instead of clearing in place; the next add copies it again through
    // ensureRepeatDayIsMutable.
    repeatDay_ = emptyLongList();
  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Computing the size first caches it in memoizedSerializedSize, so later size queries reuse it
    // instead of counting again.
    getSerializedSize();
    // Each singular field is skipped while it holds its default (empty string, false or zero), so
    // a message with all fields at default encodes to zero bytes.
    if (!name_.isEmpty()) {
      output.writeString(1, getName());
    }
    if (status_) {
      output.writeBool(2, status_);
    }
    if (!targetType_.isEmpty()) {
      output.writeString(3, getTargetType());
    }
    if (!content_.isEmpty()) {
      output.writeString(4, getContent());
    }
    if (startTime_ != 0L) {
      output.writeInt64(5, startTime_);
    }
    if (endTime_ != 0L) {
      output.writeInt64(6, endTime_);
    }
    if (!teamName_.isEmpty()) {
      output.writeString(7, getTeamName());
    }
    if (!repeatType_.isEmpty()) {
      output.writeString(8, getRepeatType());
    }
    // repeatDay is written unpacked, one tag per element
    for (int i = 0; i < repeatDay_.size(); i++) {
      output.writeInt64(9, repeatDay_.getLong(i));
    }
  }

  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first count; after that the cached total is
    // returned at once.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Example: for name "ab", computeStringSize counts one tag byte, one length byte and two data
    // bytes, adding 4.
    if (!name_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getName());
    }
    if (status_) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(2, status_);
    }
    if (!targetType_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getTargetType());
    }
    if (!content_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, getContent());
    }
    // A startTime_ of 1 adds 2 bytes, the tag plus a one-byte varint; a negative value adds 11
    // because its varint needs ten bytes.
    if (startTime_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(5, startTime_);
    }
    if (endTime_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(6, endTime_);
    }
    if (!teamName_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(7, getTeamName());
    }
    if (!repeatType_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(8, getRepeatType());
    }
    {
      // Sums only the varint payload of each element; tags are added after. For [1, 300], 1 takes
      // one byte and 300 takes two because it exceeds 127. dataSize is therefore 3, and with one
      // tag each (72 is below 128, so one byte) the list adds 5.
      int dataSize = 0;
      for (int i = 0; i < repeatDay_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeInt64SizeNoTag(repeatDay_.getLong(i));
      }
      size += dataSize;
      // one tag byte per element
      size += 1 * getRepeatDayList().size();
    }
    // Cached so that the call from writeTo and any later calls skip the recount.
    memoizedSerializedSize = size;
    return size;
  }

  public static com.ai.marki.protobuf.AIDetectParamInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each parse overload passes DEFAULT_INSTANCE as the template. The library makes a new
    // instance, runs MERGE_FROM_STREAM on it, freezes it, and throws
    // InvalidProtocolBufferException on malformed input.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.AIDetectParamInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // The stream branch of dynamicMethod never reads arg1, so the registry does not change which
    // fields are kept.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.AIDetectParamInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.AIDetectParamInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.AIDetectParamInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.AIDetectParamInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ai.marki.protobuf.AIDetectParamInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix and then exactly that many bytes as one message, so several
    // messages can follow one another in a stream. At the end of the stream the library returns
    // null instead of throwing.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.AIDetectParamInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ai.marki.protobuf.AIDetectParamInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.AIDetectParamInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder works on its own instance made from DEFAULT_INSTANCE, so builder changes never
    // reach the shared default.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.ai.marki.protobuf.AIDetectParamInfo prototype) {
    // mergeFrom copies only the prototype's non-default singular fields and appends its repeatDay
    // elements. On a fresh builder this gives a copy of prototype.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   *检测推送信息
   * </pre>
   *
   * Protobuf type {@code AIDetectParamInfo}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.ai.marki.protobuf.AIDetectParamInfo, Builder> implements
      // @@protoc_insertion_point(builder_implements:AIDetectParamInfo)
      com.ai.marki.protobuf.AIDetectParamInfoOrBuilder {
    // Construct using com.ai.marki.protobuf.AIDetectParamInfo.newBuilder()
    private Builder() {
      // Passing the default instance lets the builder create new instances and reset to defaults
      // without holding any other state.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *推送名称
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    public java.lang.String getName() {
      return instance.getName();
    }
    /**
     * <pre>
     *推送名称
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    public com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <pre>
     *推送名称
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    public Builder setName(
        java.lang.String value) {
      // copyOnWrite gives the builder a private instance if the current one may already be shared,
      // for example after build(), so a message returned earlier does not change. Only then is the
      // private setter called.
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <pre>
     *推送名称
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <pre>
     *推送名称
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    public Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <pre>
     *检测状态
     * </pre>
     *
     * <code>bool status = 2;</code>
     */
    public boolean getStatus() {
      return instance.getStatus();
    }
    /**
     * <pre>
     *检测状态
     * </pre>
     *
     * <code>bool status = 2;</code>
     */
    public Builder setStatus(boolean value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    /**
     * <pre>
     *检测状态
     * </pre>
     *
     * <code>bool status = 2;</code>
     */
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    /**
     * <pre>
     *检测类型
     * </pre>
     *
     * <code>string targetType = 3;</code>
     */
    public java.lang.String getTargetType() {
      return instance.getTargetType();
    }
    /**
     * <pre>
     *检测类型
     * </pre>
     *
     * <code>string targetType = 3;</code>
     */
    public com.google.protobuf.ByteString
        getTargetTypeBytes() {
      return instance.getTargetTypeBytes();
    }
    /**
     * <pre>
     *检测类型
     * </pre>
     *
     * <code>string targetType = 3;</code>
     */
    public Builder setTargetType(
        java.lang.String value) {
      copyOnWrite();
      instance.setTargetType(value);
      return this;
    }
    /**
     * <pre>
     *检测类型
     * </pre>
     *
     * <code>string targetType = 3;</code>
     */
    public Builder clearTargetType() {
      copyOnWrite();
      instance.clearTargetType();
      return this;
    }
    /**
     * <pre>
     *检测类型
     * </pre>
     *
     * <code>string targetType = 3;</code>
     */
    public Builder setTargetTypeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTargetTypeBytes(value);
      return this;
    }

    /**
     * <pre>
     *推送内容
     * </pre>
     *
     * <code>string content = 4;</code>
     */
    public java.lang.String getContent() {
      return instance.getContent();
    }
    /**
     * <pre>
     *推送内容
     * </pre>
     *
     * <code>string content = 4;</code>
     */
    public com.google.protobuf.ByteString
        getContentBytes() {
      return instance.getContentBytes();
    }
    /**
     * <pre>
     *推送内容
     * </pre>
     *
     * <code>string content = 4;</code>
     */
    public Builder setContent(
        java.lang.String value) {
      copyOnWrite();
      instance.setContent(value);
      return this;
    }
    /**
     * <pre>
     *推送内容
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
     *推送内容
     * </pre>
     *
     * <code>string content = 4;</code>
     */
    public Builder setContentBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setContentBytes(value);
      return this;
    }

    /**
     * <pre>
     *开始时间
     * </pre>
     *
     * <code>int64 startTime = 5;</code>
     */
    public long getStartTime() {
      return instance.getStartTime();
    }
    /**
     * <pre>
     *开始时间
     * </pre>
     *
     * <code>int64 startTime = 5;</code>
     */
    public Builder setStartTime(long value) {
      copyOnWrite();
      instance.setStartTime(value);
      return this;
    }
    /**
     * <pre>
     *开始时间
     * </pre>
     *
     * <code>int64 startTime = 5;</code>
     */
    public Builder clearStartTime() {
      copyOnWrite();
      instance.clearStartTime();
      return this;
    }

    /**
     * <pre>
     *结束时间
     * </pre>
     *
     * <code>int64 endTime = 6;</code>
     */
    @java.lang.Override
    public long getEndTime() {
      return instance.getEndTime();
    }
    /**
     * <pre>
     *结束时间
     * </pre>
     *
     * <code>int64 endTime = 6;</code>
     */
    public Builder setEndTime(long value) {
      copyOnWrite();
      instance.setEndTime(value);
      return this;
    }
    /**
     * <pre>
     *结束时间
     * </pre>
     *
     * <code>int64 endTime = 6;</code>
     */
    public Builder clearEndTime() {
      copyOnWrite();
      instance.clearEndTime();
      return this;
    }

    /**
     * <pre>
     *检测团队
     * </pre>
     *
     * <code>string teamName = 7;</code>
     */
    public java.lang.String getTeamName() {
      return instance.getTeamName();
    }
    /**
     * <pre>
     *检测团队
     * </pre>
     *
     * <code>string teamName = 7;</code>
     */
    public com.google.protobuf.ByteString
        getTeamNameBytes() {
      return instance.getTeamNameBytes();
    }
    /**
     * <pre>
     *检测团队
     * </pre>
     *
     * <code>string teamName = 7;</code>
     */
    public Builder setTeamName(
        java.lang.String value) {
      copyOnWrite();
      instance.setTeamName(value);
      return this;
    }
    /**
     * <pre>
     *检测团队
     * </pre>
     *
     * <code>string teamName = 7;</code>
     */
    public Builder clearTeamName() {
      copyOnWrite();
      instance.clearTeamName();
      return this;
    }
    /**
     * <pre>
     *检测团队
     * </pre>
     *
     * <code>string teamName = 7;</code>
     */
    public Builder setTeamNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTeamNameBytes(value);
      return this;
    }

    /**
     * <pre>
     *重复类型
     * </pre>
     *
     * <code>string repeatType = 8;</code>
     */
    public java.lang.String getRepeatType() {
      return instance.getRepeatType();
    }
    /**
     * <pre>
     *重复类型
     * </pre>
     *
     * <code>string repeatType = 8;</code>
     */
    public com.google.protobuf.ByteString
        getRepeatTypeBytes() {
      return instance.getRepeatTypeBytes();
    }
    /**
     * <pre>
     *重复类型
     * </pre>
     *
     * <code>string repeatType = 8;</code>
     */
    public Builder setRepeatType(
        java.lang.String value) {
      copyOnWrite();
      instance.setRepeatType(value);
      return this;
    }
    /**
     * <pre>
     *重复类型
     * </pre>
     *
     * <code>string repeatType = 8;</code>
     */
    public Builder clearRepeatType() {
      copyOnWrite();
      instance.clearRepeatType();
      return this;
    }
    /**
     * <pre>
     *重复类型
     * </pre>
     *
     * <code>string repeatType = 8;</code>
     */
    public Builder setRepeatTypeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRepeatTypeBytes(value);
      return this;
    }

    /**
     * <pre>
     *星期
     * </pre>
     *
     * <code>repeated int64 repeatDay = 9;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.Long>
        getRepeatDayList() {
      // Wrapped because the instance returns its internal list; callers get a read-only view and
      // must change the list through the add and set methods.
      return java.util.Collections.unmodifiableList(
          instance.getRepeatDayList());
    }
    /**
     * <pre>
     *星期
     * </pre>
     *
     * <code>repeated int64 repeatDay = 9;</code>
     */
    @java.lang.Override
    public int getRepeatDayCount() {
      return instance.getRepeatDayCount();
    }
    /**
     * <pre>
     *星期
     * </pre>
     *
     * <code>repeated int64 repeatDay = 9;</code>
     */
    @java.lang.Override
    public long getRepeatDay(int index) {
      return instance.getRepeatDay(index);
    }
    /**
     * <pre>
     *星期
     * </pre>
     *
     * <code>repeated int64 repeatDay = 9;</code>
     */
    public Builder setRepeatDay(
        int index, long value) {
      copyOnWrite();
      // The instance's setter runs ensureRepeatDayIsMutable, so the first change after a freeze
      // copies the list before writing.
      instance.setRepeatDay(index, value);
      return this;
    }
    /**
     * <pre>
     *星期
     * </pre>
     *
     * <code>repeated int64 repeatDay = 9;</code>
     */
    public Builder addRepeatDay(long value) {
      copyOnWrite();
      instance.addRepeatDay(value);
      return this;
    }
    /**
     * <pre>
     *星期
     * </pre>
     *
     * <code>repeated int64 repeatDay = 9;</code>
     */
    public Builder addAllRepeatDay(
        java.lang.Iterable<? extends java.lang.Long> values) {
      copyOnWrite();
      instance.addAllRepeatDay(values);
      return this;
    }
    /**
     * <pre>
     *星期
     * </pre>
     *
     * <code>repeated int64 repeatDay = 9;</code>
     */
    public Builder clearRepeatDay() {
      copyOnWrite();
      instance.clearRepeatDay();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:AIDetectParamInfo)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    // The lite runtime calls this single entry point to create, freeze, merge and parse instances
    // and to look up the parser. Each branch returns what its operation expects, and any other
    // operation throws UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Gives parsing and builders a new instance with the constructor's defaults to fill.
        return new com.ai.marki.protobuf.AIDetectParamInfo();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized; there are no required fields to
        // check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs freezing because Strings and primitives cannot change. After this,
        // any change to the list must first make a copy.
        repeatDay_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        com.ai.marki.protobuf.AIDetectParamInfo other =
            (com.ai.marki.protobuf.AIDetectParamInfo) arg1;
        // Each visit gets a has-flag and a value for both sides. A string counts as present when
        // non-empty and a number when non-zero. Under the merge visitor, other's present value
        // replaces this one, and other's default values are ignored.
        name_ = visitor.visitString(!name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        // For the boolean the value itself is the has-flag, so merging a true sets true, but
        // merging a false never clears a true.
        status_ = visitor.visitBoolean(status_, status_,
            other.status_, other.status_);
        targetType_ = visitor.visitString(!targetType_.isEmpty(), targetType_,
            !other.targetType_.isEmpty(), other.targetType_);
        content_ = visitor.visitString(!content_.isEmpty(), content_,
            !other.content_.isEmpty(), other.content_);
        startTime_ = visitor.visitLong(startTime_ != 0L, startTime_,
            other.startTime_ != 0L, other.startTime_);
        endTime_ = visitor.visitLong(endTime_ != 0L, endTime_,
            other.endTime_ != 0L, other.endTime_);
        teamName_ = visitor.visitString(!teamName_.isEmpty(), teamName_,
            !other.teamName_.isEmpty(), other.teamName_);
        repeatType_ = visitor.visitString(!repeatType_.isEmpty(), repeatType_,
            !other.repeatType_.isEmpty(), other.repeatType_);
        // Under the merge visitor, other's elements are appended after this list's, so merging [1]
        // into [2] gives [2, 1].
        repeatDay_ = visitor.visitLongList(repeatDay_, other.repeatDay_);
        // Only the merge visitor ORs in other's bits; other visitors leave bitField0_ as it is.
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      // Reads tags until the input ends and writes straight into this instance. A singular field
      // seen twice keeps its last value. After the loop, control falls into the next case and
      // returns DEFAULT_INSTANCE, while the parsed data stays in this.
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              // readTag returns 0 at end of input, which ends the loop.
              case 0:
                done = true;
                break;
              // 10 = (1 << 3) | 2, field 1 as length-delimited. readStringRequireUtf8 throws on
              // invalid UTF-8, and the catch below rethrows that with this partly filled message
              // attached.
              case 10: {
                name_ = input.readStringRequireUtf8();
                break;
              }
              // 16 = (2 << 3) | 0, field 2 as a varint; any non-zero varint reads as true.
              case 16: {
                status_ = input.readBool();
                break;
              }
              case 26: {
                targetType_ = input.readStringRequireUtf8();
                break;
              }
              case 34: {
                content_ = input.readStringRequireUtf8();
                break;
              }
              // 40 = (5 << 3) | 0 for startTime; 48 below is field 6 built the same way.
              case 40: {
                startTime_ = input.readInt64();
                break;
              }
              case 48: {
                endTime_ = input.readInt64();
                break;
              }
              case 58: {
                teamName_ = input.readStringRequireUtf8();
                break;
              }
              case 66: {
                repeatType_ = input.readStringRequireUtf8();
                break;
              }
              // 72 = (9 << 3) | 0, one unpacked element. The list may still be the shared empty
              // list or a frozen one, so it is copied before the first add.
              case 72: {
                if (!repeatDay_.isModifiable()) {
                  repeatDay_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(repeatDay_);
                }
                repeatDay_.addLong(input.readInt64());
                break;
              }
              // 74 = (9 << 3) | 2. Reading both 72 and 74 takes the list whether the sender wrote
              // it unpacked or packed.
              case 74: {
                // packed form of repeatDay
                int length = input.readRawVarint32();
                // pushLimit caps reads at the declared length, so the loop stops at the end of the
                // block; a 3-byte block holding 1 and 300 adds two elements. With length 0 nothing
                // is copied and nothing is added.
                int limit = input.pushLimit(length);
                if (!repeatDay_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  repeatDay_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(repeatDay_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  repeatDay_.addLong(input.readInt64());
                }
                // Restores the outer limit so that the fields after the block can still be read.
                input.popLimit(limit);
                break;
              }
              default: {
                // Tags this class does not handle are skipped, so unknown fields do not stop
                // parsing. skipField returns false for an end-group tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Failures leave as RuntimeException carrying the partly filled message; the library's
            // parse entry points unwrap them back into InvalidProtocolBufferException for callers.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // A plain IOException becomes an InvalidProtocolBufferException with the same message,
            // so callers see one exception type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking. The volatile read skips the lock once PARSER is set, and the
        // second read inside the lock keeps two threads from each storing a different parser.
        com.google.protobuf.Parser<com.ai.marki.protobuf.AIDetectParamInfo> parser = PARSER;
        if (parser == null) {
          synchronized (com.ai.marki.protobuf.AIDetectParamInfo.class) {
            parser = PARSER;
            if (parser == null) {
              // The parser builds each message from DEFAULT_INSTANCE, so the static initializer
              // must have run first.
              parser =
                  new DefaultInstanceBasedParser<com.ai.marki.protobuf.AIDetectParamInfo>(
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


  // @@protoc_insertion_point(class_scope:AIDetectParamInfo)
  private static final com.ai.marki.protobuf.AIDetectParamInfo DEFAULT_INSTANCE;
  static {
    // Built once when the class loads and frozen, because it is shared as the parse template, the
    // builder seed and the source of the values the clear methods reset to.
    DEFAULT_INSTANCE = new AIDetectParamInfo();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static com.ai.marki.protobuf.AIDetectParamInfo getDefaultInstance() {
    // Returns the same frozen object on every call; the clear methods read their reset values from
    // it.
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AIDetectParamInfo> PARSER;

  public static com.google.protobuf.Parser<AIDetectParamInfo> parser() {
    // Goes through the GET_PARSER branch, so the parser is created on the first call and reused
    // afterwards.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
