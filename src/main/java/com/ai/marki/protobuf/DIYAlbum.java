package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;

/**
 * <pre>
 * 个人相册信息
 * </pre>
 *
 * Protobuf type {@code com.ai.marki.protobuf.DIYAlbum}
 */
public  final class DIYAlbum extends
    GeneratedMessageLite<DIYAlbum, DIYAlbum.Builder> implements
    // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.DIYAlbum)
    DIYAlbumOrBuilder {
  /**
   * The constructor gives every field its default, so string and list fields are never null.
   */
  private DIYAlbum() {
    keyword_ = "";
    markID_ = GeneratedMessageLite.emptyProtobufList();
    markContent_ = "";
    uID_ = GeneratedMessageLite.emptyLongList();
  }
  private int bitField0_;
  public static final int ALBUM_FIELD_NUMBER = 1;
  private Album album_;
  /**
   * <pre>
   * 个人相册主要信息
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.Album album = 1;</code>
   */
  @Override
  public boolean hasAlbum() {
    return album_ != null;
  }
  /**
   * <pre>
   * 个人相册主要信息
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.Album album = 1;</code>
   */
  @Override
  public Album getAlbum() {
    // This never returns null: an unset album reads as the default Album. Use hasAlbum to tell
    // unset from empty.
    return album_ == null ? Album.getDefaultInstance() : album_;
  }
  /**
   * <pre>
   * 个人相册主要信息
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.Album album = 1;</code>
   */
  private void setAlbum(Album value) {
    if (value == null) {
      throw new NullPointerException();
    }
    album_ = value;
    
    }
  /**
   * <pre>
   * 个人相册主要信息
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.Album album = 1;</code>
   */
  private void setAlbum(
      Album.Builder builderForValue) {
    album_ = builderForValue.build();
    
  }
  /**
   * <pre>
   * 个人相册主要信息
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.Album album = 1;</code>
   */
  private void mergeAlbum(Album value) {
    // An unset or default album is replaced outright. Otherwise the set fields of value are merged
    // over the current album into a newly built instance.
    if (album_ != null &&
        album_ != Album.getDefaultInstance()) {
      album_ =
        Album.newBuilder(album_).mergeFrom(value).buildPartial();
    } else {
      album_ = value;
    }
    
  }
  /**
   * <pre>
   * 个人相册主要信息
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.Album album = 1;</code>
   */
  private void clearAlbum() {  album_ = null;
    
  }

  public static final int KEYWORD_FIELD_NUMBER = 2;
  private String keyword_;
  /**
   * <pre>
   * 关键字
   * </pre>
   *
   * <code>string keyword = 2;</code>
   */
  @Override
  public String getKeyword() {
    return keyword_;
  }
  /**
   * <pre>
   * 关键字
   * </pre>
   *
   * <code>string keyword = 2;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getKeywordBytes() {
    // The string is encoded anew on every call; nothing is cached.
    return com.google.protobuf.ByteString.copyFromUtf8(keyword_);
  }
  /**
   * <pre>
   * 关键字
   * </pre>
   *
   * <code>string keyword = 2;</code>
   */
  private void setKeyword(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    keyword_ = value;
  }
  /**
   * <pre>
   * 关键字
   * </pre>
   *
   * <code>string keyword = 2;</code>
   */
  private void clearKeyword() {
    
    // This resets to the default instance's value, the empty string set in the constructor, which
    // writeTo then skips.
    keyword_ = getDefaultInstance().getKeyword();
  }
  /**
   * <pre>
   * 关键字
   * </pre>
   *
   * <code>string keyword = 2;</code>
   */
  private void setKeywordBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // This rejects bytes that are not valid UTF-8 before converting, the same rule the parser
  // applies to field 2.
  checkByteStringIsUtf8(value);
    keyword_ = value.toStringUtf8();
    
  }

  public static final int STARTTIME_FIELD_NUMBER = 3;
  private int startTime_;
  /**
   * <pre>
   * 开始日期
   * </pre>
   *
   * <code>int32 startTime = 3;</code>
   */
  @Override
  public int getStartTime() {
    return startTime_;
  }
  /**
   * <pre>
   * 开始日期
   * </pre>
   *
   * <code>int32 startTime = 3;</code>
   */
  private void setStartTime(int value) {
    
    startTime_ = value;
  }
  /**
   * <pre>
   * 开始日期
   * </pre>
   *
   * <code>int32 startTime = 3;</code>
   */
  private void clearStartTime() {
    
    startTime_ = 0;
  }

  public static final int ENDTIME_FIELD_NUMBER = 4;
  private int endTime_;
  /**
   * <pre>
   * 结束日期
   * </pre>
   *
   * <code>int32 endTime = 4;</code>
   */
  @Override
  public int getEndTime() {
    return endTime_;
  }
  /**
   * <pre>
   * 结束日期
   * </pre>
   *
   * <code>int32 endTime = 4;</code>
   */
  private void setEndTime(int value) {
    
    endTime_ = value;
  }
  /**
   * <pre>
   * 结束日期
   * </pre>
   *
   * <code>int32 endTime = 4;</code>
   */
  private void clearEndTime() {
    
    endTime_ = 0;
  }

  public static final int MARKID_FIELD_NUMBER = 5;
  private com.google.protobuf.Internal.ProtobufList<String> markID_;
  /**
   * <pre>
   * 该相册含有的标签id列表
   * </pre>
   *
   * <code>repeated string markID = 5;</code>
   */
  @Override
  public java.util.List<String>
  getMarkIDList() {
    return markID_;
  }
  /**
   * <pre>
   * 该相册含有的标签id列表
   * </pre>
   *
   * <code>repeated string markID = 5;</code>
   */
  @Override
  public int getMarkIDCount() {
    return markID_.size();
  }
  /**
   * <pre>
   * 该相册含有的标签id列表
   * </pre>
   *
   * <code>repeated string markID = 5;</code>
   */
  @Override
  public String getMarkID(int index) {
    return markID_.get(index);
  }
  /**
   * <pre>
   * 该相册含有的标签id列表
   * </pre>
   *
   * <code>repeated string markID = 5;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getMarkIDBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(markID_.get(index));
  }
  /**
   * <pre>
   * 该相册含有的标签id列表
   * </pre>
   *
   * <code>repeated string markID = 5;</code>
   */
  private void ensureMarkIDIsMutable() {
    // The initial empty list and the lists of a frozen message are unmodifiable. The first change
    // copies the contents into a new list that this instance owns.
    if (!markID_.isModifiable()) {
      markID_ = 
          GeneratedMessageLite.mutableCopy(markID_);
     }
  }
  /**
   * <pre>
   * 该相册含有的标签id列表
   * </pre>
   *
   * <code>repeated string markID = 5;</code>
   */
  private void setMarkID(
      int index, String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  ensureMarkIDIsMutable();
    // index must lie within 0 to count - 1, or the list throws.
    markID_.set(index, value);
  }
  /**
   * <pre>
   * 该相册含有的标签id列表
   * </pre>
   *
   * <code>repeated string markID = 5;</code>
   */
  private void addMarkID(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  ensureMarkIDIsMutable();
    markID_.add(value);
  }
  /**
   * <pre>
   * 该相册含有的标签id列表
   * </pre>
   *
   * <code>repeated string markID = 5;</code>
   */
  private void addAllMarkID(
      Iterable<String> values) {
    ensureMarkIDIsMutable();
    // The library's addAll adds the elements in order and rejects a null element with
    // NullPointerException.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, markID_);
  }
  /**
   * <pre>
   * 该相册含有的标签id列表
   * </pre>
   *
   * <code>repeated string markID = 5;</code>
   */
  private void clearMarkID() {
    // This points back at the shared empty list instead of clearing in place, so a list already
    // handed out keeps its elements.
    markID_ = GeneratedMessageLite.emptyProtobufList();
  }
  /**
   * <pre>
   * 该相册含有的标签id列表
   * </pre>
   *
   * <code>repeated string markID = 5;</code>
   */
  private void addMarkIDBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
  ensureMarkIDIsMutable();
    markID_.add(value.toStringUtf8());
  }

  public static final int MARKCONTENT_FIELD_NUMBER = 6;
  private String markContent_;
  /**
   * <pre>
   * 该相册含有的标签内容
   * </pre>
   *
   * <code>string markContent = 6;</code>
   */
  @Override
  public String getMarkContent() {
    return markContent_;
  }
  /**
   * <pre>
   * 该相册含有的标签内容
   * </pre>
   *
   * <code>string markContent = 6;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getMarkContentBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(markContent_);
  }
  /**
   * <pre>
   * 该相册含有的标签内容
   * </pre>
   *
   * <code>string markContent = 6;</code>
   */
  private void setMarkContent(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    markContent_ = value;
  }
  /**
   * <pre>
   * 该相册含有的标签内容
   * </pre>
   *
   * <code>string markContent = 6;</code>
   */
  private void clearMarkContent() {
    
    markContent_ = getDefaultInstance().getMarkContent();
  }
  /**
   * <pre>
   * 该相册含有的标签内容
   * </pre>
   *
   * <code>string markContent = 6;</code>
   */
  private void setMarkContentBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // This rejects bytes that are not valid UTF-8 before converting, matching the parser's rule for
  // field 6.
  checkByteStringIsUtf8(value);
    markContent_ = value.toStringUtf8();
    
  }

  public static final int ADMIN_FIELD_NUMBER = 7;
  private long admin_;
  /**
   * <pre>
   * 相册所属Id
   * </pre>
   *
   * <code>int64 admin = 7;</code>
   */
  @Override
  public long getAdmin() {
    return admin_;
  }
  /**
   * <pre>
   * 相册所属Id
   * </pre>
   *
   * <code>int64 admin = 7;</code>
   */
  private void setAdmin(long value) {
    
    admin_ = value;
  }
  /**
   * <pre>
   * 相册所属Id
   * </pre>
   *
   * <code>int64 admin = 7;</code>
   */
  private void clearAdmin() {
    
    admin_ = 0L;
  }

  public static final int UID_FIELD_NUMBER = 8;
  private com.google.protobuf.Internal.LongList uID_;
  /**
   * <pre>
   * 用户id列表
   * </pre>
   *
   * <code>repeated int64 uID = 8;</code>
   */
  @Override
  public java.util.List<Long>
      getUIDList() {
    return uID_;
  }
  /**
   * <pre>
   * 用户id列表
   * </pre>
   *
   * <code>repeated int64 uID = 8;</code>
   */
  @Override
  public int getUIDCount() {
    return uID_.size();
  }
  /**
   * <pre>
   * 用户id列表
   * </pre>
   *
   * <code>repeated int64 uID = 8;</code>
   */
  @Override
  public long getUID(int index) {
    return uID_.getLong(index);
  }
  /**
   * <pre>
   * 用户id列表
   * </pre>
   *
   * <code>repeated int64 uID = 8;</code>
   */
  private void ensureUIDIsMutable() {
    // The same rule as for markID applies: copy before the first change.
    if (!uID_.isModifiable()) {
      uID_ =
          GeneratedMessageLite.mutableCopy(uID_);
     }
  }
  /**
   * <pre>
   * 用户id列表
   * </pre>
   *
   * <code>repeated int64 uID = 8;</code>
   */
  private void setUID(
      int index, long value) {
    ensureUIDIsMutable();
    // index must lie within 0 to count - 1, or the list throws.
    uID_.setLong(index, value);
  }
  /**
   * <pre>
   * 用户id列表
   * </pre>
   *
   * <code>repeated int64 uID = 8;</code>
   */
  private void addUID(long value) {
    ensureUIDIsMutable();
    uID_.addLong(value);
  }
  /**
   * <pre>
   * 用户id列表
   * </pre>
   *
   * <code>repeated int64 uID = 8;</code>
   */
  private void addAllUID(
      Iterable<? extends Long> values) {
    ensureUIDIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, uID_);
  }
  /**
   * <pre>
   * 用户id列表
   * </pre>
   *
   * <code>repeated int64 uID = 8;</code>
   */
  private void clearUID() {
    // As with markID, this swaps in the shared empty list rather than clearing the current one.
    uID_ = emptyLongList();
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // This computes and caches this message's size, and through computeMessageSize the album's,
    // before any bytes go out. Length-delimited fields need those sizes for their prefixes.
    getSerializedSize();
    // Fields go out in field-number order. Scalars equal to 0 and empty strings are skipped, so
    // after a round trip a field set to 0 or to an empty string reads the same as one never set.
    if (album_ != null) {
      output.writeMessage(1, getAlbum());
    }
    if (!keyword_.isEmpty()) {
      output.writeString(2, getKeyword());
    }
    if (startTime_ != 0) {
      output.writeInt32(3, startTime_);
    }
    if (endTime_ != 0) {
      output.writeInt32(4, endTime_);
    }
    for (int i = 0; i < markID_.size(); i++) {
      output.writeString(5, markID_.get(i));
    }
    if (!markContent_.isEmpty()) {
      output.writeString(6, getMarkContent());
    }
    if (admin_ != 0L) {
      output.writeInt64(7, admin_);
    }
    // uID is written unpacked, one tag per element
    for (int i = 0; i < uID_.size(); i++) {
      output.writeInt64(8, uID_.getLong(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 marks a size not yet computed. Nothing here clears the cache; the builder
    // calls copyOnWrite before every change, so a message whose size was cached is not altered
    // afterward.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (album_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getAlbum());
    }
    if (!keyword_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getKeyword());
    }
    if (startTime_ != 0) {
      // A negative int32 is sign-extended to ten bytes, so startTime -1 costs 11 bytes with its
      // tag, while 1 costs 2.
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(3, startTime_);
    }
    if (endTime_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(4, endTime_);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < markID_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeStringSizeNoTag(markID_.get(i));
      }
      size += dataSize;
      // Field 5's tag, 42, fits in one varint byte, hence 1 per element. For example, markID
      // ["ab", "c"] costs (1+2) + (1+1) data bytes plus 2 tag bytes, 7 in total.
      size += 1 * getMarkIDList().size();
    }
    if (!markContent_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(6, getMarkContent());
    }
    if (admin_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(7, admin_);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < uID_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeInt64SizeNoTag(uID_.getLong(i));
      }
      size += dataSize;
      // Field 8 is counted unpacked, one tag byte (64) per element, to match writeTo. For example,
      // [5, -1] costs 1 + 10 data bytes, since a negative int64 takes ten varint bytes, plus 2
      // tags, 13 in total.
      size += 1 * getUIDList().size();
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static DIYAlbum parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DIYAlbum parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DIYAlbum parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DIYAlbum parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DIYAlbum parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DIYAlbum parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DIYAlbum parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DIYAlbum parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DIYAlbum parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DIYAlbum parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(DIYAlbum prototype) {
    // This starts from the default and merges prototype in, so the builder works on its own
    // instance rather than on prototype.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * 个人相册信息
   * </pre>
   *
   * Protobuf type {@code com.ai.marki.protobuf.DIYAlbum}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        DIYAlbum, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.DIYAlbum)
      DIYAlbumOrBuilder {
    // Construct using com.ai.marki.protobuf.DIYAlbum.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <pre>
     * 个人相册主要信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.Album album = 1;</code>
     */
    @Override
    public boolean hasAlbum() {
      return instance.hasAlbum();
    }
    /**
     * <pre>
     * 个人相册主要信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.Album album = 1;</code>
     */
    @Override
    public Album getAlbum() {
      return instance.getAlbum();
    }
    /**
     * <pre>
     * 个人相册主要信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.Album album = 1;</code>
     */
    public Builder setAlbum(Album value) {
      // copyOnWrite runs before every change, so a message already returned by build() is not
      // altered by later builder calls.
      copyOnWrite();
      instance.setAlbum(value);
      return this;
    }
    /**
     * <pre>
     * 个人相册主要信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.Album album = 1;</code>
     */
    public Builder setAlbum(
        Album.Builder builderForValue) {
      copyOnWrite();
      instance.setAlbum(builderForValue);
      return this;
    }
    /**
     * <pre>
     * 个人相册主要信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.Album album = 1;</code>
     */
    public Builder mergeAlbum(Album value) {
      copyOnWrite();
      instance.mergeAlbum(value);
      return this;
    }
    /**
     * <pre>
     * 个人相册主要信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.Album album = 1;</code>
     */
    public Builder clearAlbum() {
      copyOnWrite();
      instance.clearAlbum();
      return this;
    }

    /**
     * <pre>
     * 关键字
     * </pre>
     *
     * <code>string keyword = 2;</code>
     */
    @Override
    public String getKeyword() {
      return instance.getKeyword();
    }
    /**
     * <pre>
     * 关键字
     * </pre>
     *
     * <code>string keyword = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getKeywordBytes() {
      return instance.getKeywordBytes();
    }
    /**
     * <pre>
     * 关键字
     * </pre>
     *
     * <code>string keyword = 2;</code>
     */
    public Builder setKeyword(
        String value) {
      copyOnWrite();
      instance.setKeyword(value);
      return this;
    }
    /**
     * <pre>
     * 关键字
     * </pre>
     *
     * <code>string keyword = 2;</code>
     */
    public Builder clearKeyword() {
      copyOnWrite();
      instance.clearKeyword();
      return this;
    }
    /**
     * <pre>
     * 关键字
     * </pre>
     *
     * <code>string keyword = 2;</code>
     */
    public Builder setKeywordBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setKeywordBytes(value);
      return this;
    }

    /**
     * <pre>
     * 开始日期
     * </pre>
     *
     * <code>int32 startTime = 3;</code>
     */
    @Override
    public int getStartTime() {
      return instance.getStartTime();
    }
    /**
     * <pre>
     * 开始日期
     * </pre>
     *
     * <code>int32 startTime = 3;</code>
     */
    public Builder setStartTime(int value) {
      copyOnWrite();
      instance.setStartTime(value);
      return this;
    }
    /**
     * <pre>
     * 开始日期
     * </pre>
     *
     * <code>int32 startTime = 3;</code>
     */
    public Builder clearStartTime() {
      copyOnWrite();
      instance.clearStartTime();
      return this;
    }

    /**
     * <pre>
     * 结束日期
     * </pre>
     *
     * <code>int32 endTime = 4;</code>
     */
    @Override
    public int getEndTime() {
      return instance.getEndTime();
    }
    /**
     * <pre>
     * 结束日期
     * </pre>
     *
     * <code>int32 endTime = 4;</code>
     */
    public Builder setEndTime(int value) {
      copyOnWrite();
      instance.setEndTime(value);
      return this;
    }
    /**
     * <pre>
     * 结束日期
     * </pre>
     *
     * <code>int32 endTime = 4;</code>
     */
    public Builder clearEndTime() {
      copyOnWrite();
      instance.clearEndTime();
      return this;
    }

    /**
     * <pre>
     * 该相册含有的标签id列表
     * </pre>
     *
     * <code>repeated string markID = 5;</code>
     */
    @Override
    public java.util.List<String>
        getMarkIDList() {
      // The list is wrapped read-only so callers cannot change it without going through
      // copyOnWrite. The view wraps the list current at the call, and a later change may swap that
      // list out, leaving the view stale.
      return java.util.Collections.unmodifiableList(
          instance.getMarkIDList());
    }
    /**
     * <pre>
     * 该相册含有的标签id列表
     * </pre>
     *
     * <code>repeated string markID = 5;</code>
     */
    @Override
    public int getMarkIDCount() {
      return instance.getMarkIDCount();
    }/**
     * <pre>
     * 该相册含有的标签id列表
     * </pre>
     *
     * <code>repeated string markID = 5;</code>
     */
    @Override
    public String getMarkID(int index) {
      return instance.getMarkID(index);
    }
    /**
     * <pre>
     * 该相册含有的标签id列表
     * </pre>
     *
     * <code>repeated string markID = 5;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getMarkIDBytes(int index) {
      return instance.getMarkIDBytes(index);
    }
    /**
     * <pre>
     * 该相册含有的标签id列表
     * </pre>
     *
     * <code>repeated string markID = 5;</code>
     */
    public Builder setMarkID(
        int index, String value) {
      copyOnWrite();
      instance.setMarkID(index, value);
      return this;
    }
    /**
     * <pre>
     * 该相册含有的标签id列表
     * </pre>
     *
     * <code>repeated string markID = 5;</code>
     */
    public Builder addMarkID(
        String value) {
      copyOnWrite();
      instance.addMarkID(value);
      return this;
    }
    /**
     * <pre>
     * 该相册含有的标签id列表
     * </pre>
     *
     * <code>repeated string markID = 5;</code>
     */
    public Builder addAllMarkID(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllMarkID(values);
      return this;
    }
    /**
     * <pre>
     * 该相册含有的标签id列表
     * </pre>
     *
     * <code>repeated string markID = 5;</code>
     */
    public Builder clearMarkID() {
      copyOnWrite();
      instance.clearMarkID();
      return this;
    }
    /**
     * <pre>
     * 该相册含有的标签id列表
     * </pre>
     *
     * <code>repeated string markID = 5;</code>
     */
    public Builder addMarkIDBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addMarkIDBytes(value);
      return this;
    }

    /**
     * <pre>
     * 该相册含有的标签内容
     * </pre>
     *
     * <code>string markContent = 6;</code>
     */
    @Override
    public String getMarkContent() {
      return instance.getMarkContent();
    }
    /**
     * <pre>
     * 该相册含有的标签内容
     * </pre>
     *
     * <code>string markContent = 6;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getMarkContentBytes() {
      return instance.getMarkContentBytes();
    }
    /**
     * <pre>
     * 该相册含有的标签内容
     * </pre>
     *
     * <code>string markContent = 6;</code>
     */
    public Builder setMarkContent(
        String value) {
      copyOnWrite();
      instance.setMarkContent(value);
      return this;
    }
    /**
     * <pre>
     * 该相册含有的标签内容
     * </pre>
     *
     * <code>string markContent = 6;</code>
     */
    public Builder clearMarkContent() {
      copyOnWrite();
      instance.clearMarkContent();
      return this;
    }
    /**
     * <pre>
     * 该相册含有的标签内容
     * </pre>
     *
     * <code>string markContent = 6;</code>
     */
    public Builder setMarkContentBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMarkContentBytes(value);
      return this;
    }

    /**
     * <pre>
     * 相册所属Id
     * </pre>
     *
     * <code>int64 admin = 7;</code>
     */
    @Override
    public long getAdmin() {
      return instance.getAdmin();
    }
    /**
     * <pre>
     * 相册所属Id
     * </pre>
     *
     * <code>int64 admin = 7;</code>
     */
    public Builder setAdmin(long value) {
      copyOnWrite();
      instance.setAdmin(value);
      return this;
    }
    /**
     * <pre>
     * 相册所属Id
     * </pre>
     *
     * <code>int64 admin = 7;</code>
     */
    public Builder clearAdmin() {
      copyOnWrite();
      instance.clearAdmin();
      return this;
    }

    /**
     * <pre>
     * 用户id列表
     * </pre>
     *
     * <code>repeated int64 uID = 8;</code>
     */
    @Override
    public java.util.List<Long>
        getUIDList() {
      // The same read-only wrapping applies as for markID, with the same caveat about later
      // changes.
      return java.util.Collections.unmodifiableList(
          instance.getUIDList());
    }
    /**
     * <pre>
     * 用户id列表
     * </pre>
     *
     * <code>repeated int64 uID = 8;</code>
     */
    @Override
    public int getUIDCount() {
      return instance.getUIDCount();
    }/**
     * <pre>
     * 用户id列表
     * </pre>
     *
     * <code>repeated int64 uID = 8;</code>
     */
    @Override
    public long getUID(int index) {
      return instance.getUID(index);
    }
    /**
     * <pre>
     * 用户id列表
     * </pre>
     *
     * <code>repeated int64 uID = 8;</code>
     */
    public Builder setUID(
        int index, long value) {
      copyOnWrite();
      instance.setUID(index, value);
      return this;
    }
    /**
     * <pre>
     * 用户id列表
     * </pre>
     *
     * <code>repeated int64 uID = 8;</code>
     */
    public Builder addUID(long value) {
      copyOnWrite();
      instance.addUID(value);
      return this;
    }
    /**
     * <pre>
     * 用户id列表
     * </pre>
     *
     * <code>repeated int64 uID = 8;</code>
     */
    public Builder addAllUID(
        Iterable<? extends Long> values) {
      copyOnWrite();
      instance.addAllUID(values);
      return this;
    }
    /**
     * <pre>
     * 用户id列表
     * </pre>
     *
     * <code>repeated int64 uID = 8;</code>
     */
    public Builder clearUID() {
      copyOnWrite();
      instance.clearUID();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.DIYAlbum)
  }
  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DIYAlbum();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // This freezes both lists so a built or default message cannot be changed through
      // getMarkIDList or getUIDList.
      case MAKE_IMMUTABLE: {
        markID_.makeImmutable();
        uID_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        DIYAlbum other = (DIYAlbum) arg1;
        // Each scalar is passed with a flag saying whether it differs from its default on each
        // side, so the visitor can tell set from unset. With the merge visitor, non-default values
        // from other replace these, the album is merged and the lists are appended.
        album_= visitor.visitMessage(album_, other.album_);
        keyword_ = visitor.visitString(!keyword_.isEmpty(), keyword_,
            !other.keyword_.isEmpty(), other.keyword_);
        startTime_ = visitor.visitInt(startTime_ != 0, startTime_,
            other.startTime_ != 0, other.startTime_);
        endTime_ = visitor.visitInt(endTime_ != 0, endTime_,
            other.endTime_ != 0, other.endTime_);
        markID_= visitor.visitList(markID_, other.markID_);
        markContent_ = visitor.visitString(!markContent_.isEmpty(), markContent_,
            !other.markContent_.isEmpty(), other.markContent_);
        admin_ = visitor.visitLong(admin_ != 0L, admin_,
            other.admin_ != 0L, other.admin_);
        uID_= visitor.visitLongList(uID_, other.uID_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      // After the loop ends, this case runs on into GET_DEFAULT_INSTANCE. The parsed values stay
      // in this instance, and the shared default is what gets returned.
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 means the input has ended.
              case 0:
                done = true;
                break;
              // Unknown tags are skipped and dropped, not kept. skipField returns false on an
              // end-group tag, which ends this message. This label sits before the numbered cases
              // but is matched only when none of them fits.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1, length-delimited (1 << 3 | 2). When the album appears more than
              // once, the later copy is merged into the earlier one field by field instead of
              // replacing it.
              case 10: {
                Album.Builder subBuilder = null;
                if (album_ != null) {
                  subBuilder = album_.toBuilder();
                }
                album_ = input.readMessage(Album.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(album_);
                  album_ = subBuilder.buildPartial();
                }

                break;
              }
              // Tags 18, 42 and 50 are fields 2, 5 and 6 as length-delimited strings, and invalid
              // UTF-8 fails the parse. For the single strings the last occurrence wins, while for
              // markID every occurrence appends.
              case 18: {
                String s = input.readStringRequireUtf8();

                keyword_ = s;
                break;
              }
              // Tags 24, 32 and 56 are fields 3, 4 and 7 as varints. A repeated occurrence
              // overwrites the earlier value.
              case 24: {

                startTime_ = input.readInt32();
                break;
              }
              case 32: {

                endTime_ = input.readInt32();
                break;
              }
              case 42: {
                String s = input.readStringRequireUtf8();
                if (!markID_.isModifiable()) {
                  markID_ =
                      GeneratedMessageLite.mutableCopy(markID_);
                }
                markID_.add(s);
                break;
              }
              case 50: {
                String s = input.readStringRequireUtf8();

                markContent_ = s;
                break;
              }
              case 56: {

                admin_ = input.readInt64();
                break;
              }
              // Tag 64 is field 8 with varint wire type (8 << 3 | 0), and each occurrence appends
              // one element.
              case 64: {
                if (!uID_.isModifiable()) {
                  uID_ =
                      GeneratedMessageLite.mutableCopy(uID_);
                }
                uID_.addLong(input.readInt64());
                break;
              }
              // Tag 66 is field 8 with wire type 2 (8 << 3 | 2). It carries a packed run of int64
              // values behind one length prefix. It is accepted alongside the unpacked form at tag
              // 64, even though writeTo only emits the unpacked form.
              case 66: {
                int length = input.readRawVarint32();
                // The limit keeps the inner loop from reading past the packed run. popLimit
                // restores the outer limit, so the two calls must stay paired.
                int limit = input.pushLimit(length);
                // The list is copied only when the run holds bytes, so a zero-length packed run
                // leaves the shared empty list untouched.
                if (!uID_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  uID_ =
                      GeneratedMessageLite.mutableCopy(uID_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  uID_.addLong(input.readInt64());
                }
                input.popLimit(limit);
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partly filled message is attached so the caller can see what was read before the
          // error. The wrapper is a RuntimeException because dynamicMethod declares no checked
          // exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O errors are rewrapped as InvalidProtocolBufferException with the same
          // message, so callers see one exception type.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
        // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // This is double-checked locking. PARSER is volatile, so a thread that sees it non-null
        // also sees the fully built parser, and the lock ensures only one parser is created.
        if (PARSER == null) {    synchronized (DIYAlbum.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<DIYAlbum>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.DIYAlbum)
  private static final DIYAlbum DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DIYAlbum();
    // The shared default is frozen before any caller can reach it. clearKeyword, clearMarkContent,
    // newBuilder and every parse start from it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static DIYAlbum getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DIYAlbum> PARSER;

  public static com.google.protobuf.Parser<DIYAlbum> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
