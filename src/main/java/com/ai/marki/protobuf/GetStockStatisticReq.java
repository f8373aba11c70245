/*
 * Holds a request made of a user, a team id, a start and end time, two lists of 64-bit ids, a page
 * size and a string index, and converts it to and from the protobuf wire format. The message's
 * setters are private; the nested Builder reaches them, calling copyOnWrite before each edit.
 * Output goes through getSerializedSize, which caches its total, and writeTo, which emits only
 * non-default fields in field-number order. Parsing runs through the MERGE_FROM_STREAM case of
 * dynamicMethod, starting from the frozen DEFAULT_INSTANCE. Both repeated lists start as a shared
 * empty list and are swapped for mutable copies before any write.
 */
package com.ai.marki.protobuf;

/**
 * Protobuf type {@code GetStockStatisticReq}
 */
public final class GetStockStatisticReq extends
    com.google.protobuf.GeneratedMessageLite<
        GetStockStatisticReq, GetStockStatisticReq.Builder> implements
    GetStockStatisticReqOrBuilder {
  /**
   * Both id lists start as the shared empty list and index starts as the empty string, so every
   * getter works on a fresh instance without null checks. user_ stays null, which means unset.
   */
  private GetStockStatisticReq() {
    materialClassIDList_ = emptyLongList();
    materialIDList_ = emptyLongList();
    index_ = "";
  }
  /**
   * Combined with other.bitField0_ in VISIT during merges; none of the setters shown here change
   * it.
   */
  private int bitField0_;
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means unset. getUser substitutes the UserId default instance so callers never see null,
   * while hasUser, writeTo and getSerializedSize test the raw field.
   */
  private com.ai.marki.protobuf.UserId user_;
  /**
   * <pre>
   *用户
   * </pre>
   *
   * <code>.UserId user = 1;</code>
   */
  public boolean hasUser() {
    // Only the user field has presence; for the scalar fields a stored zero cannot be told apart
    // from a value that was never set.
    return user_ != null;
  }
  /**
   * <pre>
   *用户
   * </pre>
   *
   * <code>.UserId user = 1;</code>
   */
  public com.ai.marki.protobuf.UserId getUser() {
    return user_ == null ? com.ai.marki.protobuf.UserId.getDefaultInstance() : user_;
  }
  /**
   * <pre>
   *用户
   * </pre>
   *
   * <code>.UserId user = 1;</code>
   */
  private void setUser(com.ai.marki.protobuf.UserId value) {
    // Null is rejected because null is reserved to mean unset; clearUser is the way to unset the
    // field.
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
    
    }
  /**
   * <pre>
   *用户
   * </pre>
   *
   * <code>.UserId user = 1;</code>
   */
  private void setUser(
      com.ai.marki.protobuf.UserId.Builder builderForValue) {
    // The passed builder is built at once, so later changes to builderForValue do not reach this
    // message.
    user_ = builderForValue.build();
    
  }
  /**
   * <pre>
   *用户
   * </pre>
   *
   * <code>.UserId user = 1;</code>
   */
  private void mergeUser(com.ai.marki.protobuf.UserId value) {
    // A present, non-default user is merged field by field, with value winning where it sets a
    // field: if the stored user sets two fields and value sets only the second, the result keeps
    // the first and takes value's second. Otherwise value replaces the field outright.
    if (user_ != null &&
        user_ != com.ai.marki.protobuf.UserId.getDefaultInstance()) {
      user_ =
        com.ai.marki.protobuf.UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  /**
   * <pre>
   *用户
   * </pre>
   *
   * <code>.UserId user = 1;</code>
   */
  private void clearUser() {  user_ = null;
    
  }

  public static final int TEAMID_FIELD_NUMBER = 2;
  /**
   * Zero is the default; it is neither sized nor written, so a stored 0 reads back the same as an
   * unset field.
   */
  private long teamID_;
  /**
   * <pre>
   *团队id
   * </pre>
   *
   * <code>int64 teamID = 2;</code>
   */
  public long getTeamID() {
    return teamID_;
  }
  /**
   * <pre>
   *团队id
   * </pre>
   *
   * <code>int64 teamID = 2;</code>
   */
  private void setTeamID(long value) {
    
    // Any long is accepted. A negative value costs ten bytes on the wire, because int64 negatives
    // encode as ten-byte varints.
    teamID_ = value;
  }
  /**
   * <pre>
   *团队id
   * </pre>
   *
   * <code>int64 teamID = 2;</code>
   */
  private void clearTeamID() {
    
    // After clearing, writeTo skips field 2 entirely.
    teamID_ = 0L;
  }

  public static final int STARTTIME_FIELD_NUMBER = 3;
  /**
   * Stored as a plain long with no unit or range check; 0 is omitted when writing.
   */
  private long startTime_;
  /**
   * <pre>
   *开始时间
   * </pre>
   *
   * <code>int64 startTime = 3;</code>
   */
  public long getStartTime() {
    return startTime_;
  }
  /**
   * <pre>
   *开始时间
   * </pre>
   *
   * <code>int64 startTime = 3;</code>
   */
  private void setStartTime(long value) {
    
    startTime_ = value;
  }
  /**
   * <pre>
   *开始时间
   * </pre>
   *
   * <code>int64 startTime = 3;</code>
   */
  private void clearStartTime() {
    
    startTime_ = 0L;
  }

  public static final int ENDTIME_FIELD_NUMBER = 4;
  /**
   * No check ties endTime to startTime; any pair, including an end before the start, is stored as
   * given.
   */
  private long endTime_;
  /**
   * <pre>
   *结束时间
   * </pre>
   *
   * <code>int64 endTime = 4;</code>
   */
  public long getEndTime() {
    return endTime_;
  }
  /**
   * <pre>
   *结束时间
   * </pre>
   *
   * <code>int64 endTime = 4;</code>
   */
  private void setEndTime(long value) {
    
    endTime_ = value;
  }
  /**
   * <pre>
   *结束时间
   * </pre>
   *
   * <code>int64 endTime = 4;</code>
   */
  private void clearEndTime() {
    
    endTime_ = 0L;
  }

  public static final int MATERIALCLASSIDLIST_FIELD_NUMBER = 5;
  /**
   * Holds either the shared immutable empty list or a mutable copy.
   * ensureMaterialClassIDListIsMutable swaps in the copy before any write, and MAKE_IMMUTABLE
   * freezes it again.
   */
  private com.google.protobuf.Internal.LongList materialClassIDList_;
  /**
   * <pre>
   *素材种类列表
   * </pre>
   *
   * <code>repeated int64 materialClassIDList = 5;</code>
   */
  public java.util.List<java.lang.Long>
      getMaterialClassIDListList() {
    // Returns the backing list itself; the Builder wraps it in an unmodifiable view before handing
    // it out.
    return materialClassIDList_;
  }
  /**
   * <pre>
   *素材种类列表
   * </pre>
   *
   * <code>repeated int64 materialClassIDList = 5;</code>
   */
  public int getMaterialClassIDListCount() {
    return materialClassIDList_.size();
  }
  /**
   * <pre>
   *素材种类列表
   * </pre>
   *
   * <code>repeated int64 materialClassIDList = 5;</code>
   */
  public long getMaterialClassIDList(int index) {
    // An index outside 0 to count minus one fails with an index exception.
    return materialClassIDList_.getLong(index);
  }
  private void ensureMaterialClassIDListIsMutable() {
    // Copies only when the current list is frozen, such as the shared empty list or one frozen by
    // MAKE_IMMUTABLE. A list that was already copied is written in place.
    if (!materialClassIDList_.isModifiable()) {
      materialClassIDList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(materialClassIDList_);
     }
  }
  /**
   * <pre>
   *素材种类列表
   * </pre>
   *
   * <code>repeated int64 materialClassIDList = 5;</code>
   */
  private void setMaterialClassIDList(
      int index, long value) {
    ensureMaterialClassIDListIsMutable();
    // Only replaces an existing element: the index must already be in range, so this cannot grow
    // the list.
    materialClassIDList_.setLong(index, value);
  }
  /**
   * <pre>
   *素材种类列表
   * </pre>
   *
   * <code>repeated int64 materialClassIDList = 5;</code>
   */
  private void addMaterialClassIDList(long value) {
    ensureMaterialClassIDListIsMutable();
    // Appends at the end; duplicates are kept, so the list is ordered and not a set.
    materialClassIDList_.addLong(value);
  }
  /**
   * <pre>
   *素材种类列表
   * </pre>
   *
   * <code>repeated int64 materialClassIDList = 5;</code>
   */
  private void addAllMaterialClassIDList(
      java.lang.Iterable<? extends java.lang.Long> values) {
    ensureMaterialClassIDListIsMutable();
    // The library helper appends the values in iteration order after any existing elements.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, materialClassIDList_);
  }
  /**
   * <pre>
   *素材种类列表
   * </pre>
   *
   * <code>repeated int64 materialClassIDList = 5;</code>
   */
  private void clearMaterialClassIDList() {
    // Resets to the shared empty list instead of clearing in place, so the next add makes a fresh
    // mutable copy.
    materialClassIDList_ = emptyLongList();
  }

  public static final int MATERIALIDLIST_FIELD_NUMBER = 6;
  /**
   * Independent of the class-id list; both follow the same frozen-or-copied rule, and the same
   * value may appear in each.
   */
  private com.google.protobuf.Internal.LongList materialIDList_;
  /**
   * <pre>
   *素材id列表
   * </pre>
   *
   * <code>repeated int64 materialIDList = 6;</code>
   */
  public java.util.List<java.lang.Long>
      getMaterialIDListList() {
    return materialIDList_;
  }
  /**
   * <pre>
   *素材id列表
   * </pre>
   *
   * <code>repeated int64 materialIDList = 6;</code>
   */
  public int getMaterialIDListCount() {
    return materialIDList_.size();
  }
  /**
   * <pre>
   *素材id列表
   * </pre>
   *
   * <code>repeated int64 materialIDList = 6;</code>
   */
  public long getMaterialIDList(int index) {
    return materialIDList_.getLong(index);
  }
  private void ensureMaterialIDListIsMutable() {
    // Same copy-before-write rule as for the class-id list, without which a write to the frozen
    // shared list would fail.
    if (!materialIDList_.isModifiable()) {
      materialIDList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(materialIDList_);
     }
  }
  /**
   * <pre>
   *素材id列表
   * </pre>
   *
   * <code>repeated int64 materialIDList = 6;</code>
   */
  private void setMaterialIDList(
      int index, long value) {
    ensureMaterialIDListIsMutable();
    materialIDList_.setLong(index, value);
  }
  /**
   * <pre>
   *素材id列表
   * </pre>
   *
   * <code>repeated int64 materialIDList = 6;</code>
   */
  private void addMaterialIDList(long value) {
    ensureMaterialIDListIsMutable();
    materialIDList_.addLong(value);
  }
  /**
   * <pre>
   *素材id列表
   * </pre>
   *
   * <code>repeated int64 materialIDList = 6;</code>
   */
  private void addAllMaterialIDList(
      java.lang.Iterable<? extends java.lang.Long> values) {
    ensureMaterialIDListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, materialIDList_);
  }
  /**
   * <pre>
   *素材id列表
   * </pre>
   *
   * <code>repeated int64 materialIDList = 6;</code>
   */
  private void clearMaterialIDList() {
    materialIDList_ = emptyLongList();
  }

  public static final int PAGESIZE_FIELD_NUMBER = 7;
  /**
   * No range check: zero or negative values are stored, and a zero value is omitted from the
   * output.
   */
  private int pageSize_;
  /**
   * <pre>
   *素材每页数量
   * </pre>
   *
   * <code>int32 pageSize = 7;</code>
   */
  public int getPageSize() {
    return pageSize_;
  }
  /**
   * <pre>
   *素材每页数量
   * </pre>
   *
   * <code>int32 pageSize = 7;</code>
   */
  private void setPageSize(int value) {
    
    pageSize_ = value;
  }
  /**
   * <pre>
   *素材每页数量
   * </pre>
   *
   * <code>int32 pageSize = 7;</code>
   */
  private void clearPageSize() {
    
    pageSize_ = 0;
  }

  public static final int INDEX_FIELD_NUMBER = 8;
  /**
   * Never null, since it starts empty and both setters reject null. An empty string counts as
   * unset and is not written. It is kept as text, so any paging value passes through unparsed.
   */
  private java.lang.String index_;
  /**
   * <pre>
   *素材页数
   * </pre>
   *
   * <code>string index = 8;</code>
   */
  public java.lang.String getIndex() {
    return index_;
  }
  /**
   * <pre>
   *素材页数
   * </pre>
   *
   * <code>string index = 8;</code>
   */
  public com.google.protobuf.ByteString
      getIndexBytes() {
    // Encodes a new UTF-8 ByteString on every call; nothing is cached.
    return com.google.protobuf.ByteString.copyFromUtf8(index_);
  }
  /**
   * <pre>
   *素材页数
   * </pre>
   *
   * <code>string index = 8;</code>
   */
  private void setIndex(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    index_ = value;
  }
  /**
   * <pre>
   *素材页数
   * </pre>
   *
   * <code>string index = 8;</code>
   */
  private void clearIndex() {
    
    // Takes the default instance's value, which the constructor set to the empty string, so after
    // clearing, writeTo skips field 8.
    index_ = getDefaultInstance().getIndex();
  }
  /**
   * <pre>
   *素材页数
   * </pre>
   *
   * <code>string index = 8;</code>
   */
  private void setIndexBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Bytes that are not valid UTF-8 are rejected before decoding, so index_ always holds text
    // that encodes back to the same bytes.
    checkByteStringIsUtf8(value);
    
    index_ = value.toStringUtf8();
  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Called for its side effect. It computes and caches this message's size and, through
    // computeMessageSize, the nested user's size, which writeMessage needs for the length prefix
    // of field 1.
    getSerializedSize();
    // Each field is skipped under the same condition as in getSerializedSize, so the bytes written
    // match the computed size.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (teamID_ != 0L) {
      output.writeInt64(2, teamID_);
    }
    if (startTime_ != 0L) {
      output.writeInt64(3, startTime_);
    }
    if (endTime_ != 0L) {
      output.writeInt64(4, endTime_);
    }
    // Each element gets its own tag (unpacked form), and an empty list writes nothing. For example
    // [7, 300] writes tag 40, then 7, tag 40, then 300 as a two-byte varint.
    for (int i = 0; i < materialClassIDList_.size(); i++) {
      output.writeInt64(5, materialClassIDList_.getLong(i));
    }
    for (int i = 0; i < materialIDList_.size(); i++) {
      output.writeInt64(6, materialIDList_.getLong(i));
    }
    if (pageSize_ != 0) {
      output.writeInt32(7, pageSize_);
    }
    // The empty string is the unset state and produces no bytes.
    if (!index_.isEmpty()) {
      output.writeString(8, getIndex());
    }
  }

  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until the first call. After that the cached total is returned,
    // so it reflects the fields as they stood at that first call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // computeMessageSize counts the tag, the length prefix and the nested message's own size.
    if (user_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    if (teamID_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(2, teamID_);
    }
    if (startTime_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(3, startTime_);
    }
    if (endTime_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(4, endTime_);
    }
    {
      // Sums the varint width of each element without its tag. For [1, 300] this gives 1 + 2 = 3,
      // and the two tag bytes make 5. A negative element counts ten bytes.
      int dataSize = 0;
      for (int i = 0; i < materialClassIDList_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeInt64SizeNoTag(materialClassIDList_.getLong(i));
      }
      size += dataSize;
      // one tag byte per element
      size += 1 * getMaterialClassIDListList().size();
    }
    {
      // Field 6 is unpacked in the same way, and its tag 48 also fits in a single byte.
      int dataSize = 0;
      for (int i = 0; i < materialIDList_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeInt64SizeNoTag(materialIDList_.getLong(i));
      }
      size += dataSize;
      // one tag byte per element
      size += 1 * getMaterialIDListList().size();
    }
    // A negative pageSize still costs ten bytes, because int32 values are sign-extended to 64 bits
    // on the wire.
    if (pageSize_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(7, pageSize_);
    }
    if (!index_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(8, getIndex());
    }
    // Cached so that writeTo's own call and any later calls skip the recount.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload hands DEFAULT_INSTANCE to the library, which fills a new instance
   * through the MERGE_FROM_STREAM case. Malformed input surfaces as
   * InvalidProtocolBufferException.
   */
  public static com.ai.marki.protobuf.GetStockStatisticReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  /**
   * The registry is passed through to readMessage when the nested user is parsed.
   */
  public static com.ai.marki.protobuf.GetStockStatisticReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.GetStockStatisticReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.GetStockStatisticReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.GetStockStatisticReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.GetStockStatisticReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ai.marki.protobuf.GetStockStatisticReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // The delimited form reads a varint length before the message bytes, so several messages can
    // follow one another on one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.GetStockStatisticReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads from the stream's current position until it ends or reaches an end-group tag.
   */
  public static com.ai.marki.protobuf.GetStockStatisticReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.GetStockStatisticReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from a builder over the frozen default instance. The first edit copies it, so the
    // default itself is never changed.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.ai.marki.protobuf.GetStockStatisticReq prototype) {
    // Merges every set field of prototype into that copy; prototype's lists are appended to the
    // empty defaults.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code GetStockStatisticReq}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.ai.marki.protobuf.GetStockStatisticReq, Builder> implements
      com.ai.marki.protobuf.GetStockStatisticReqOrBuilder {
    // Construct using com.ai.marki.protobuf.GetStockStatisticReq.newBuilder()
    private Builder() {
      // The builder starts out holding DEFAULT_INSTANCE until the first copyOnWrite replaces it
      // with a mutable copy.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *用户
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    public boolean hasUser() {
      // Reads go straight to the current instance, with no copying.
      return instance.hasUser();
    }
    /**
     * <pre>
     *用户
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    public com.ai.marki.protobuf.UserId getUser() {
      return instance.getUser();
    }
    /**
     * <pre>
     *用户
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    public Builder setUser(com.ai.marki.protobuf.UserId value) {
      // copyOnWrite must run first, so the private setter below edits the builder's own copy and
      // leaves an earlier build() result or the default instance unchanged.
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <pre>
     *用户
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    public Builder setUser(
        com.ai.marki.protobuf.UserId.Builder builderForValue) {
      copyOnWrite();
      // The passed builder is built now, the same as in the message's own setUser.
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <pre>
     *用户
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    public Builder mergeUser(com.ai.marki.protobuf.UserId value) {
      copyOnWrite();
      // Follows the merge rule of the message's mergeUser: a present, non-default user is merged
      // field by field, otherwise value replaces it.
      instance.mergeUser(value);
      return this;
    }
    /**
     * <pre>
     *用户
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    public long getTeamID() {
      return instance.getTeamID();
    }
    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    public Builder setTeamID(long value) {
      copyOnWrite();
      // Setting 0 is the same as clearing, because zero is never written.
      instance.setTeamID(value);
      return this;
    }
    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    public Builder clearTeamID() {
      copyOnWrite();
      instance.clearTeamID();
      return this;
    }

    /**
     * <pre>
     *开始时间
     * </pre>
     *
     * <code>int64 startTime = 3;</code>
     */
    public long getStartTime() {
      return instance.getStartTime();
    }
    /**
     * <pre>
     *开始时间
     * </pre>
     *
     * <code>int64 startTime = 3;</code>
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
     * <code>int64 startTime = 3;</code>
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
     * <code>int64 endTime = 4;</code>
     */
    public long getEndTime() {
      return instance.getEndTime();
    }
    /**
     * <pre>
     *结束时间
     * </pre>
     *
     * <code>int64 endTime = 4;</code>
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
     * <code>int64 endTime = 4;</code>
     */
    public Builder clearEndTime() {
      copyOnWrite();
      instance.clearEndTime();
      return this;
    }

    /**
     * <pre>
     *素材种类列表
     * </pre>
     *
     * <code>repeated int64 materialClassIDList = 5;</code>
     */
    public java.util.List<java.lang.Long>
        getMaterialClassIDListList() {
      // The unmodifiable view keeps callers from changing the list without going through
      // copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getMaterialClassIDListList());
    }
    /**
     * <pre>
     *素材种类列表
     * </pre>
     *
     * <code>repeated int64 materialClassIDList = 5;</code>
     */
    public int getMaterialClassIDListCount() {
      return instance.getMaterialClassIDListCount();
    }
    /**
     * <pre>
     *素材种类列表
     * </pre>
     *
     * <code>repeated int64 materialClassIDList = 5;</code>
     */
    public long getMaterialClassIDList(int index) {
      return instance.getMaterialClassIDList(index);
    }
    /**
     * <pre>
     *素材种类列表
     * </pre>
     *
     * <code>repeated int64 materialClassIDList = 5;</code>
     */
    public Builder setMaterialClassIDList(
        int index, long value) {
      copyOnWrite();
      // The index must already exist; use addMaterialClassIDList to grow the list.
      instance.setMaterialClassIDList(index, value);
      return this;
    }
    /**
     * <pre>
     *素材种类列表
     * </pre>
     *
     * <code>repeated int64 materialClassIDList = 5;</code>
     */
    public Builder addMaterialClassIDList(long value) {
      copyOnWrite();
      instance.addMaterialClassIDList(value);
      return this;
    }
    /**
     * <pre>
     *素材种类列表
     * </pre>
     *
     * <code>repeated int64 materialClassIDList = 5;</code>
     */
    public Builder addAllMaterialClassIDList(
        java.lang.Iterable<? extends java.lang.Long> values) {
      copyOnWrite();
      // Appends after the existing elements instead of replacing them; call
      // clearMaterialClassIDList first to replace.
      instance.addAllMaterialClassIDList(values);
      return this;
    }
    /**
     * <pre>
     *素材种类列表
     * </pre>
     *
     * <code>repeated int64 materialClassIDList = 5;</code>
     */
    public Builder clearMaterialClassIDList() {
      copyOnWrite();
      instance.clearMaterialClassIDList();
      return this;
    }

    /**
     * <pre>
     *素材id列表
     * </pre>
     *
     * <code>repeated int64 materialIDList = 6;</code>
     */
    public java.util.List<java.lang.Long>
        getMaterialIDListList() {
      // Read-only view for the same reason as the class-id list.
      return java.util.Collections.unmodifiableList(
          instance.getMaterialIDListList());
    }
    /**
     * <pre>
     *素材id列表
     * </pre>
     *
     * <code>repeated int64 materialIDList = 6;</code>
     */
    public int getMaterialIDListCount() {
      return instance.getMaterialIDListCount();
    }
    /**
     * <pre>
     *素材id列表
     * </pre>
     *
     * <code>repeated int64 materialIDList = 6;</code>
     */
    public long getMaterialIDList(int index) {
      return instance.getMaterialIDList(index);
    }
    /**
     * <pre>
     *素材id列表
     * </pre>
     *
     * <code>repeated int64 materialIDList = 6;</code>
     */
    public Builder setMaterialIDList(
        int index, long value) {
      copyOnWrite();
      instance.setMaterialIDList(index, value);
      return this;
    }
    /**
     * <pre>
     *素材id列表
     * </pre>
     *
     * <code>repeated int64 materialIDList = 6;</code>
     */
    public Builder addMaterialIDList(long value) {
      copyOnWrite();
      instance.addMaterialIDList(value);
      return this;
    }
    /**
     * <pre>
     *素材id列表
     * </pre>
     *
     * <code>repeated int64 materialIDList = 6;</code>
     */
    public Builder addAllMaterialIDList(
        java.lang.Iterable<? extends java.lang.Long> values) {
      copyOnWrite();
      // Appends, as for the class-id list; duplicates are kept.
      instance.addAllMaterialIDList(values);
      return this;
    }
    /**
     * <pre>
     *素材id列表
     * </pre>
     *
     * <code>repeated int64 materialIDList = 6;</code>
     */
    public Builder clearMaterialIDList() {
      copyOnWrite();
      instance.clearMaterialIDList();
      return this;
    }

    /**
     * <pre>
     *素材每页数量
     * </pre>
     *
     * <code>int32 pageSize = 7;</code>
     */
    public int getPageSize() {
      return instance.getPageSize();
    }
    /**
     * <pre>
     *素材每页数量
     * </pre>
     *
     * <code>int32 pageSize = 7;</code>
     */
    public Builder setPageSize(int value) {
      copyOnWrite();
      // No validation here either; the value goes straight into the copy.
      instance.setPageSize(value);
      return this;
    }
    /**
     * <pre>
     *素材每页数量
     * </pre>
     *
     * <code>int32 pageSize = 7;</code>
     */
    public Builder clearPageSize() {
      copyOnWrite();
      instance.clearPageSize();
      return this;
    }

    /**
     * <pre>
     *素材页数
     * </pre>
     *
     * <code>string index = 8;</code>
     */
    public java.lang.String getIndex() {
      return instance.getIndex();
    }
    /**
     * <pre>
     *素材页数
     * </pre>
     *
     * <code>string index = 8;</code>
     */
    public com.google.protobuf.ByteString
        getIndexBytes() {
      return instance.getIndexBytes();
    }
    /**
     * <pre>
     *素材页数
     * </pre>
     *
     * <code>string index = 8;</code>
     */
    public Builder setIndex(
        java.lang.String value) {
      copyOnWrite();
      // copyOnWrite has already run when the message setter rejects a null value.
      instance.setIndex(value);
      return this;
    }
    /**
     * <pre>
     *素材页数
     * </pre>
     *
     * <code>string index = 8;</code>
     */
    public Builder clearIndex() {
      copyOnWrite();
      instance.clearIndex();
      return this;
    }
    /**
     * <pre>
     *素材页数
     * </pre>
     *
     * <code>string index = 8;</code>
     */
    public Builder setIndexBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // Bytes that are not valid UTF-8 are rejected by the message setter after the copy is made.
      instance.setIndexBytes(value);
      return this;
    }
  }
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // The library calls this one method to construct, freeze, create builders, merge, parse and
    // find the parser. Any other MethodToInvoke value ends in the exception at the bottom.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh mutable instance holding the defaults from the private constructor.
        return new com.ai.marki.protobuf.GetStockStatisticReq();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the two lists are frozen here. After this, any write has to go through a mutable
        // copy first.
        materialClassIDList_.makeImmutable();
        materialIDList_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // Combines this instance with other field by field. For a scalar, the flags say whether
        // each side is non-default, so a merge keeps this teamID_ of 5 when other's is 0 and takes
        // 9 when other's is 9.
        Visitor visitor = (Visitor) arg0;
        com.ai.marki.protobuf.GetStockStatisticReq other = (com.ai.marki.protobuf.GetStockStatisticReq) arg1;
        user_ = visitor.visitMessage(user_, other.user_);
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
            other.teamID_ != 0L, other.teamID_);
        startTime_ = visitor.visitLong(startTime_ != 0L, startTime_,
            other.startTime_ != 0L, other.startTime_);
        endTime_ = visitor.visitLong(endTime_ != 0L, endTime_,
            other.endTime_ != 0L, other.endTime_);
        // The lists are combined by the visitor: during a merge, other's elements are appended.
        materialClassIDList_= visitor.visitLongList(materialClassIDList_, other.materialClassIDList_);
        materialIDList_= visitor.visitLongList(materialIDList_, other.materialIDList_);
        pageSize_ = visitor.visitInt(pageSize_ != 0, pageSize_,
            other.pageSize_ != 0, other.pageSize_);
        index_ = visitor.visitString(!index_.isEmpty(), index_,
            !other.index_.isEmpty(), other.index_);
        // Presence bits are combined only for a merge, not for other visitors.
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
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of input. Each tag is the field number shifted left
            // three bits plus the wire type: 5 << 3 | 0 = 40 for an unpacked field 5 element, and
            // 5 << 3 | 2 = 42 for a packed run.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and dropped. skipField returns false at an end-group
                // tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // If user_ is already set, the newly read message is merged onto it. Field 1
                // appearing twice therefore combines both occurrences instead of keeping only the
                // last.
                com.ai.marki.protobuf.UserId.Builder subBuilder = null;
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
              case 16: {

                // For a scalar field, the last occurrence in the input wins.
                teamID_ = input.readInt64();
                break;
              }
              case 24: {

                startTime_ = input.readInt64();
                break;
              }
              case 32: {

                endTime_ = input.readInt64();
                break;
              }
              case 40: {
                // Unpacked element: a single varint follows the tag.
                if (!materialClassIDList_.isModifiable()) {
                  materialClassIDList_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(materialClassIDList_);
                }
                materialClassIDList_.addLong(input.readInt64());
                break;
              }
              case 42: {
                // Packed form: a length prefix, then varints. pushLimit confines the reads to that
                // run and popLimit restores the outer limit. A zero-length run adds nothing and
                // skips the copy.
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                if (!materialClassIDList_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  materialClassIDList_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(materialClassIDList_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  materialClassIDList_.addLong(input.readInt64());
                }
                input.popLimit(limit);
                break;
              }
              case 48: {
                if (!materialIDList_.isModifiable()) {
                  materialIDList_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(materialIDList_);
                }
                materialIDList_.addLong(input.readInt64());
                break;
              }
              case 50: {
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                // Same packed handling for field 6, tag 50 being 6 << 3 | 2.
                if (!materialIDList_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  materialIDList_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(materialIDList_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  materialIDList_.addLong(input.readInt64());
                }
                input.popLimit(limit);
                break;
              }
              case 56: {

                pageSize_ = input.readInt32();
                break;
              }
              case 66: {
                // Invalid UTF-8 is rejected here, matching the rule enforced by setIndexBytes.
                java.lang.String s = input.readStringRequireUtf8();

                index_ = s;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Wrapped in an unchecked exception so it can leave dynamicMethod, which declares none;
          // the partly filled message stays attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // A plain IOException is turned into a protocol exception that keeps its message and the
          // partial message.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // The MERGE_FROM_STREAM case has no return after its loop, so control falls through to here
      // and also returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER and the class lock make sure one parser is
        // created and seen fully built by every thread.
        if (PARSER == null) {    synchronized (com.ai.marki.protobuf.GetStockStatisticReq.class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached only for a MethodToInvoke value that none of the cases above handles.
    throw new UnsupportedOperationException();
  }


  private static final com.ai.marki.protobuf.GetStockStatisticReq DEFAULT_INSTANCE;
  static {
    // Built once when the class loads, then frozen. Parsing, newBuilder and clearIndex all start
    // from it, so it must stay unmodified.
    DEFAULT_INSTANCE = new GetStockStatisticReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static com.ai.marki.protobuf.GetStockStatisticReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Created lazily in the GET_PARSER case and held for the life of the class.
   */
  private static volatile com.google.protobuf.Parser<GetStockStatisticReq> PARSER;

  public static com.google.protobuf.Parser<GetStockStatisticReq> parser() {
    // The library answers this through the GET_PARSER case of dynamicMethod.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
