/*
 * Holds an immutable protocol-buffers-lite message with nine fields (int64 and int32 scalars, a
 * repeated int32 list, a repeated int64 list, a UTF-8 string and a nested UserId) and converts it
 * to and from the wire format. Values change only through the nested Builder, which calls
 * copyOnWrite and then the private setters on its own instance, so a message already built is not
 * altered afterwards. writeTo and getSerializedSize skip every scalar equal to zero and the string
 * when it is empty, and the size is cached after the first call. Parsing, merging and freezing run
 * through dynamicMethod, which the library calls with a MethodToInvoke value. A shared, frozen
 * DEFAULT_INSTANCE backs defaults, new builders and the lazily created parser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import java.util.Collections;

/**
 * Protobuf type {@code com.ai.marki.protobuf.GetStockTakeReceiptListReq}
 */
public final class GetStockTakeReceiptListReq extends
    GeneratedMessageLite<GetStockTakeReceiptListReq, GetStockTakeReceiptListReq.Builder> implements
    GetStockTakeReceiptListReqOrBuilder {

  /**
   * Starts every field at its proto3 default. The repeated fields point at the library's shared
   * empty lists, which are copied before the first write. The string starts empty rather than
   * null, so the isEmpty checks elsewhere need no null test.
   */
  private GetStockTakeReceiptListReq() {
    statues_ = emptyIntList();
    opUids_ = emptyLongList();
    keyWord_ = "";
  }

  private int bitField0_;

  /**
   * Field numbers fix the wire tags used below, as tag = number << 3 | wire type, so field 1 sent
   * as a varint has tag 8.
   */
  public static final int LASTID_FIELD_NUMBER = 1;
  private long lastId_;

  /**
   * <code>int64 lastId = 1;</code>
   */
  @Override
  public long getLastId() {
    return lastId_;
  }

  /**
   * <code>int64 lastId = 1;</code>
   */
  private void setLastId(long value) {

    lastId_ = value;
  }

  /**
   * <code>int64 lastId = 1;</code>
   */
  private void clearLastId() {

    // Zero is also the value writeTo skips, so clearing makes field 1 absent on the wire.
    lastId_ = 0L;
  }

  public static final int PAGESIZE_FIELD_NUMBER = 2;
  /**
   * Zero means absent on the wire; a negative value is kept as is but costs 10 bytes to encode.
   */
  private int pageSize_;

  /**
   * <code>int32 pageSize = 2;</code>
   */
  @Override
  public int getPageSize() {
    return pageSize_;
  }

  /**
   * <code>int32 pageSize = 2;</code>
   */
  private void setPageSize(int value) {

    pageSize_ = value;
  }

  /**
   * <code>int32 pageSize = 2;</code>
   */
  private void clearPageSize() {

    pageSize_ = 0;
  }

  public static final int STATUES_FIELD_NUMBER = 3;
  /**
   * Holds field 3 as a primitive int list to avoid boxing. It may be the shared empty list or a
   * list frozen by MAKE_IMMUTABLE, so every write first goes through ensureStatuesIsMutable.
   */
  private Internal.IntList statues_;

  /**
   * <code>repeated int32 statues = 3;</code>
   */
  @Override
  public java.util.List<Integer> getStatuesList() {
    // Returns the live list itself; the Builder wraps it read-only before handing it out.
    return statues_;
  }

  /**
   * <code>repeated int32 statues = 3;</code>
   */
  @Override
  public int getStatuesCount() {
    return statues_.size();
  }

  /**
   * <code>repeated int32 statues = 3;</code>
   */
  @Override
  public int getStatues(int index) {
    // The index must lie from 0 to getStatuesCount() minus 1, otherwise the list lookup fails.
    return statues_.getInt(index);
  }

  private void ensureStatuesIsMutable() {
    // A non-modifiable list (the shared empty one or one frozen after build) is replaced by a
    // private mutable copy, so a change never reaches another message that shares the old list.
    if (!statues_.isModifiable()) {
      statues_ =
          mutableCopy(statues_);
    }
  }

  /**
   * <code>repeated int32 statues = 3;</code>
   */
  private void setStatues(
      int index, int value) {
    ensureStatuesIsMutable();
    // Only replaces an existing element; the index must already lie within the list, and the list
    // does not grow.
    statues_.setInt(index, value);
  }

  /**
   * <code>repeated int32 statues = 3;</code>
   */
  private void addStatues(int value) {
    ensureStatuesIsMutable();
    statues_.addInt(value);
  }

  /**
   * <code>repeated int32 statues = 3;</code>
   */
  private void addAllStatues(
      Iterable<? extends Integer> values) {
    ensureStatuesIsMutable();
    // Appends the values in iteration order after the copy-on-first-write step; the library
    // rejects a null element with NullPointerException.
    AbstractMessageLite.addAll(
        values, statues_);
  }

  /**
   * <code>repeated int32 statues = 3;</code>
   */
  private void clearStatues() {
    // Drops the reference instead of emptying the list in place, because the old list may still be
    // shared with a built message.
    statues_ = emptyIntList();
  }

  public static final int OPUIDS_FIELD_NUMBER = 4;
  /**
   * Uses the same copy-on-first-write scheme as statues_, for field 4 with 64-bit elements.
   */
  private Internal.LongList opUids_;

  /**
   * <code>repeated int64 opUids = 4;</code>
   */
  @Override
  public java.util.List<Long> getOpUidsList() {
    return opUids_;
  }

  /**
   * <code>repeated int64 opUids = 4;</code>
   */
  @Override
  public int getOpUidsCount() {
    return opUids_.size();
  }

  /**
   * <code>repeated int64 opUids = 4;</code>
   */
  @Override
  public long getOpUids(int index) {
    return opUids_.getLong(index);
  }

  /**
   * Copies on the first write, as ensureStatuesIsMutable does for field 3.
   */
  private void ensureOpUidsIsMutable() {
    if (!opUids_.isModifiable()) {
      opUids_ =
          mutableCopy(opUids_);
    }
  }

  /**
   * <code>repeated int64 opUids = 4;</code>
   */
  private void setOpUids(
      int index, long value) {
    ensureOpUidsIsMutable();
    opUids_.setLong(index, value);
  }

  /**
   * <code>repeated int64 opUids = 4;</code>
   */
  private void addOpUids(long value) {
    ensureOpUidsIsMutable();
    opUids_.addLong(value);
  }

  /**
   * <code>repeated int64 opUids = 4;</code>
   */
  private void addAllOpUids(
      Iterable<? extends Long> values) {
    ensureOpUidsIsMutable();
    AbstractMessageLite.addAll(
        values, opUids_);
  }

  /**
   * <code>repeated int64 opUids = 4;</code>
   */
  private void clearOpUids() {
    // Swaps in the shared empty list rather than clearing in place, for the same reason as
    // clearStatues.
    opUids_ = emptyLongList();
  }

  public static final int STARTTIME_FIELD_NUMBER = 5;
  private long startTime_;

  /**
   * <code>int64 startTime = 5;</code>
   */
  @Override
  public long getStartTime() {
    return startTime_;
  }

  /**
   * <code>int64 startTime = 5;</code>
   */
  private void setStartTime(long value) {

    startTime_ = value;
  }

  /**
   * <code>int64 startTime = 5;</code>
   */
  private void clearStartTime() {

    startTime_ = 0L;
  }

  public static final int ENDTIME_FIELD_NUMBER = 6;
  private long endTime_;

  /**
   * <code>int64 endTime = 6;</code>
   */
  @Override
  public long getEndTime() {
    return endTime_;
  }

  /**
   * <code>int64 endTime = 6;</code>
   */
  private void setEndTime(long value) {

    endTime_ = value;
  }

  /**
   * <code>int64 endTime = 6;</code>
   */
  private void clearEndTime() {

    endTime_ = 0L;
  }

  public static final int KEYWORD_FIELD_NUMBER = 7;
  /**
   * Never null: the constructor sets it to an empty string and both setters reject null.
   */
  private String keyWord_;

  /**
   * <code>string keyWord = 7;</code>
   */
  @Override
  public String getKeyWord() {
    return keyWord_;
  }

  /**
   * <code>string keyWord = 7;</code>
   */
  @Override
  public com.google.protobuf.ByteString
  getKeyWordBytes() {
    // Encodes the string again on every call and caches no byte form, so each call allocates a new
    // ByteString.
    return com.google.protobuf.ByteString.copyFromUtf8(keyWord_);
  }

  /**
   * <code>string keyWord = 7;</code>
   */
  private void setKeyWord(
      String value) {
    if (value == null) {
      // Null is rejected here so that writeTo, getSerializedSize and VISIT can call isEmpty
      // without a null check.
      throw new NullPointerException();
    }

    keyWord_ = value;
  }

  /**
   * <code>string keyWord = 7;</code>
   */
  private void clearKeyWord() {

    // Resets to the default instance's value, which is the empty string set in the constructor.
    keyWord_ = getDefaultInstance().getKeyWord();
  }

  /**
   * <code>string keyWord = 7;</code>
   */
  private void setKeyWordBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects byte sequences that are not valid UTF-8 before decoding, so the stored string
    // converts back to the same bytes.
    checkByteStringIsUtf8(value);
    keyWord_ = value.toStringUtf8();
  }

  public static final int USER_FIELD_NUMBER = 8;
  /**
   * Null means the field is unset. hasUser and writeTo test for this, while getUser hides it
   * behind UserId's default instance.
   */
  private UserId user_;

  /**
   * <code>.com.ai.marki.protobuf.UserId user = 8;</code>
   */
  @Override
  public boolean hasUser() {
    return user_ != null;
  }

  /**
   * <code>.com.ai.marki.protobuf.UserId user = 8;</code>
   */
  @Override
  public UserId getUser() {
    // Never returns null, so callers can chain getters without calling hasUser. They then cannot
    // tell an unset user from an empty one.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }

  /**
   * <code>.com.ai.marki.protobuf.UserId user = 8;</code>
   */
  private void setUser(UserId value) {
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
  }

  /**
   * <code>.com.ai.marki.protobuf.UserId user = 8;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    // Builds the sub-builder at once, so later changes to that builder do not reach this field.
    user_ = builderForValue.build();
  }

  /**
   * <code>.com.ai.marki.protobuf.UserId user = 8;</code>
   */
  private void mergeUser(UserId value) {
    // Merges field by field only when a real value is already present; when the field is unset or
    // still the shared default, value simply replaces it. Example: a current user with one field
    // set, merged with a value that sets another field, ends with both fields set.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
          UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
  }

  /**
   * <code>.com.ai.marki.protobuf.UserId user = 8;</code>
   */
  private void clearUser() {
    // Null restores the unset state, so hasUser turns false and writeTo omits field 8.
    user_ = null;

  }

  public static final int TEAMID_FIELD_NUMBER = 9;
  private long teamId_;

  /**
   * <code>int64 teamId = 9;</code>
   */
  @Override
  public long getTeamId() {
    return teamId_;
  }

  /**
   * <code>int64 teamId = 9;</code>
   */
  private void setTeamId(long value) {

    teamId_ = value;
  }

  /**
   * <code>int64 teamId = 9;</code>
   */
  private void clearTeamId() {

    teamId_ = 0L;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    // Fills memoizedSerializedSize before any bytes are written; through computeMessageSize it
    // also fills the nested user's cached size, which writeMessage reads.
    getSerializedSize();
    // A scalar equal to zero is the proto3 default and is omitted; a reader that finds the field
    // missing sees the same zero after parsing.
    if (lastId_ != 0L) {
      output.writeInt64(1, lastId_);
    }
    if (pageSize_ != 0) {
      output.writeInt32(2, pageSize_);
    }
    // Writes each element with its own tag 24 (field 3, varint), one after another, rather than as
    // one length-delimited packed block.
    for (int i = 0; i < statues_.size(); i++) {
      output.writeInt32(3, statues_.getInt(i));
    }
    for (int i = 0; i < opUids_.size(); i++) {
      output.writeInt64(4, opUids_.getLong(i));
    }
    if (startTime_ != 0L) {
      output.writeInt64(5, startTime_);
    }
    if (endTime_ != 0L) {
      output.writeInt64(6, endTime_);
    }
    if (!keyWord_.isEmpty()) {
      output.writeString(7, getKeyWord());
    }
    if (user_ != null) {
      // Writes the nested message length-delimited under tag 66, with the nested size taken from
      // its cache.
      output.writeMessage(8, getUser());
    }
    if (teamId_ != 0L) {
      output.writeInt64(9, teamId_);
    }
  }

  @Override
  public int getSerializedSize() {
    // The value -1 means the size has not been computed yet; the result is cached because a built
    // message does not change.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (lastId_ != 0L) {
      // Example: lastId 300 costs 1 tag byte plus 2 varint bytes, 3 in all, while a negative int64
      // always takes 10 varint bytes.
      size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, lastId_);
    }
    if (pageSize_ != 0) {
      size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, pageSize_);
    }
    {
      // Counts element bytes only; a negative int32 is sign-extended and takes 10 bytes, not 5.
      int dataSize = 0;
      for (int i = 0; i < statues_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(statues_.getInt(i));
      }
      // Tags are counted separately in the next step: field 3 with wire type 0 gives tag 24, which
      // fits in one byte. Example: statues [1, 200] gives 1 + 2 = 3 data bytes plus 2 tag bytes, 5
      // in total.
      size += dataSize;
      // one tag byte per element
      size += 1 * getStatuesList().size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < opUids_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
            .computeInt64SizeNoTag(opUids_.getLong(i));
      }
      // Field 4 follows the same plan with tag 32, also one byte; opUids [5] costs 1 data byte
      // plus 1 tag byte.
      size += dataSize;
      // one tag byte per element
      size += 1 * getOpUidsList().size();
    }
    if (startTime_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(5, startTime_);
    }
    if (endTime_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(6, endTime_);
    }
    if (!keyWord_.isEmpty()) {
      // computeStringSize counts the tag, the length prefix and the UTF-8 bytes, not Java chars:
      // "é" is 1 char but 2 bytes.
      size += com.google.protobuf.CodedOutputStream
          .computeStringSize(7, getKeyWord());
    }
    if (user_ != null) {
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, getUser());
    }
    if (teamId_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(9, teamId_);
    }
    // Stored so that later calls, including the one at the start of writeTo, return at once.
    memoizedSerializedSize = size;
    return size;
  }

  public static GetStockTakeReceiptListReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each parseFrom overload passes DEFAULT_INSTANCE to the library's static parser as the
    // prototype and throws InvalidProtocolBufferException on malformed input.
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetStockTakeReceiptListReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetStockTakeReceiptListReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetStockTakeReceiptListReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetStockTakeReceiptListReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetStockTakeReceiptListReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetStockTakeReceiptListReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and then exactly that many bytes, so several messages can
    // be read one after another from one stream; the library returns null when the stream ends
    // before any byte.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static GetStockTakeReceiptListReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetStockTakeReceiptListReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetStockTakeReceiptListReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the frozen default, so every field begins at its default value.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(GetStockTakeReceiptListReq prototype) {
    // Copies the prototype's fields onto a fresh builder; zero scalars and empty strings or lists
    // in the prototype change nothing, because the merge treats them as absent.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.ai.marki.protobuf.GetStockTakeReceiptListReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          GetStockTakeReceiptListReq, Builder> implements
      GetStockTakeReceiptListReqOrBuilder {
    // Construct using com.ai.marki.protobuf.GetStockTakeReceiptListReq.newBuilder()
    private Builder() {
      // The builder starts on DEFAULT_INSTANCE; copyOnWrite in each setter swaps in a private copy
      // before the first change.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int64 lastId = 1;</code>
     */
    @Override
    public long getLastId() {
      return instance.getLastId();
    }

    /**
     * <code>int64 lastId = 1;</code>
     */
    public Builder setLastId(long value) {
      // copyOnWrite must come before the delegate call: it gives the builder its own instance, so
      // the shared default, or a message built earlier, stays unchanged.
      copyOnWrite();
      instance.setLastId(value);
      return this;
    }

    /**
     * <code>int64 lastId = 1;</code>
     */
    public Builder clearLastId() {
      copyOnWrite();
      instance.clearLastId();
      return this;
    }

    /**
     * <code>int32 pageSize = 2;</code>
     */
    @Override
    public int getPageSize() {
      return instance.getPageSize();
    }

    /**
     * <code>int32 pageSize = 2;</code>
     */
    public Builder setPageSize(int value) {
      copyOnWrite();
      instance.setPageSize(value);
      return this;
    }

    /**
     * <code>int32 pageSize = 2;</code>
     */
    public Builder clearPageSize() {
      copyOnWrite();
      instance.clearPageSize();
      return this;
    }

    /**
     * <code>repeated int32 statues = 3;</code>
     */
    @Override
    public java.util.List<Integer> getStatuesList() {
      // Wraps the instance list read-only so callers cannot change, past copyOnWrite, a list that
      // a built message may share.
      return Collections.unmodifiableList(
          instance.getStatuesList());
    }

    /**
     * <code>repeated int32 statues = 3;</code>
     */
    @Override
    public int getStatuesCount() {
      return instance.getStatuesCount();
    }

    /**
     * <code>repeated int32 statues = 3;</code>
     */
    @Override
    public int getStatues(int index) {
      return instance.getStatues(index);
    }

    /**
     * <code>repeated int32 statues = 3;</code>
     */
    public Builder setStatues(
        int index, int value) {
      copyOnWrite();
      // The index must already exist; this call does not extend the list.
      instance.setStatues(index, value);
      return this;
    }

    /**
     * <code>repeated int32 statues = 3;</code>
     */
    public Builder addStatues(int value) {
      copyOnWrite();
      instance.addStatues(value);
      return this;
    }

    /**
     * <code>repeated int32 statues = 3;</code>
     */
    public Builder addAllStatues(
        Iterable<? extends Integer> values) {
      copyOnWrite();
      instance.addAllStatues(values);
      return this;
    }

    /**
     * <code>repeated int32 statues = 3;</code>
     */
    public Builder clearStatues() {
      copyOnWrite();
      instance.clearStatues();
      return this;
    }

    /**
     * <code>repeated int64 opUids = 4;</code>
     */
    @Override
    public java.util.List<Long> getOpUidsList() {
      // Read-only for the same reason as getStatuesList.
      return Collections.unmodifiableList(
          instance.getOpUidsList());
    }

    /**
     * <code>repeated int64 opUids = 4;</code>
     */
    @Override
    public int getOpUidsCount() {
      return instance.getOpUidsCount();
    }

    /**
     * <code>repeated int64 opUids = 4;</code>
     */
    @Override
    public long getOpUids(int index) {
      return instance.getOpUids(index);
    }

    /**
     * <code>repeated int64 opUids = 4;</code>
     */
    public Builder setOpUids(
        int index, long value) {
      copyOnWrite();
      instance.setOpUids(index, value);
      return this;
    }

    /**
     * <code>repeated int64 opUids = 4;</code>
     */
    public Builder addOpUids(long value) {
      copyOnWrite();
      instance.addOpUids(value);
      return this;
    }

    /**
     * <code>repeated int64 opUids = 4;</code>
     */
    public Builder addAllOpUids(
        Iterable<? extends Long> values) {
      copyOnWrite();
      instance.addAllOpUids(values);
      return this;
    }

    /**
     * <code>repeated int64 opUids = 4;</code>
     */
    public Builder clearOpUids() {
      copyOnWrite();
      instance.clearOpUids();
      return this;
    }

    /**
     * <code>int64 startTime = 5;</code>
     */
    @Override
    public long getStartTime() {
      return instance.getStartTime();
    }

    /**
     * <code>int64 startTime = 5;</code>
     */
    public Builder setStartTime(long value) {
      copyOnWrite();
      instance.setStartTime(value);
      return this;
    }

    /**
     * <code>int64 startTime = 5;</code>
     */
    public Builder clearStartTime() {
      copyOnWrite();
      instance.clearStartTime();
      return this;
    }

    /**
     * <code>int64 endTime = 6;</code>
     */
    @Override
    public long getEndTime() {
      return instance.getEndTime();
    }

    /**
     * <code>int64 endTime = 6;</code>
     */
    public Builder setEndTime(long value) {
      copyOnWrite();
      instance.setEndTime(value);
      return this;
    }

    /**
     * <code>int64 endTime = 6;</code>
     */
    public Builder clearEndTime() {
      copyOnWrite();
      instance.clearEndTime();
      return this;
    }

    /**
     * <code>string keyWord = 7;</code>
     */
    @Override
    public String getKeyWord() {
      return instance.getKeyWord();
    }

    /**
     * <code>string keyWord = 7;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getKeyWordBytes() {
      return instance.getKeyWordBytes();
    }

    /**
     * <code>string keyWord = 7;</code>
     */
    public Builder setKeyWord(
        String value) {
      copyOnWrite();
      // The instance setter rejects null with NullPointerException after copyOnWrite has run, so
      // the builder keeps its earlier values.
      instance.setKeyWord(value);
      return this;
    }

    /**
     * <code>string keyWord = 7;</code>
     */
    public Builder clearKeyWord() {
      copyOnWrite();
      instance.clearKeyWord();
      return this;
    }

    /**
     * <code>string keyWord = 7;</code>
     */
    public Builder setKeyWordBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // The instance setter rejects null and invalid UTF-8 before anything is stored.
      instance.setKeyWordBytes(value);
      return this;
    }

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 8;</code>
     */
    @Override
    public boolean hasUser() {
      return instance.hasUser();
    }

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 8;</code>
     */
    @Override
    public UserId getUser() {
      return instance.getUser();
    }

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 8;</code>
     */
    public Builder setUser(UserId value) {
      copyOnWrite();
      instance.setUser(value);
      return this;
    }

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 8;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 8;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      // Merges into the current user when one is set and not the default, otherwise replaces it.
      instance.mergeUser(value);
      return this;
    }

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 8;</code>
     */
    public Builder clearUser() {
      copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <code>int64 teamId = 9;</code>
     */
    @Override
    public long getTeamId() {
      return instance.getTeamId();
    }

    /**
     * <code>int64 teamId = 9;</code>
     */
    public Builder setTeamId(long value) {
      copyOnWrite();
      instance.setTeamId(value);
      return this;
    }

    /**
     * <code>int64 teamId = 9;</code>
     */
    public Builder clearTeamId() {
      copyOnWrite();
      instance.clearTeamId();
      return this;
    }

  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Gives copyOnWrite and the parser a blank, mutable message to fill.
        return new GetStockTakeReceiptListReq();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes both repeated lists so later edits must go through a copy; scalar fields need
        // nothing here because only the private setters can change them.
        statues_.makeImmutable();
        opUids_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // Visits every field together with each side's presence test (nonzero or non-empty), so
        // the visitor can choose field by field; under the merge visitor a present value in other
        // overwrites this one and the lists are appended.
        Visitor visitor = (Visitor) arg0;
        GetStockTakeReceiptListReq other = (GetStockTakeReceiptListReq) arg1;
        lastId_ = visitor.visitLong(lastId_ != 0L, lastId_,
            other.lastId_ != 0L, other.lastId_);
        pageSize_ = visitor.visitInt(pageSize_ != 0, pageSize_,
            other.pageSize_ != 0, other.pageSize_);
        statues_ = visitor.visitIntList(statues_, other.statues_);
        opUids_ = visitor.visitLongList(opUids_, other.opUids_);
        startTime_ = visitor.visitLong(startTime_ != 0L, startTime_,
            other.startTime_ != 0L, other.startTime_);
        endTime_ = visitor.visitLong(endTime_ != 0L, endTime_,
            other.endTime_ != 0L, other.endTime_);
        keyWord_ = visitor.visitString(!keyWord_.isEmpty(), keyWord_,
            !other.keyWord_.isEmpty(), other.keyWord_);
        user_ = (UserId) visitor.visitMessage(user_, other.user_);
        teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
            other.teamId_ != 0L, other.teamId_);
        // bitField0_ is combined only when merging, not under other visitors.
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Skips unknown field numbers instead of rejecting them; skipField returns false
                // on an end-group tag, which also stops reading.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // When a scalar tag appears more than once, each read overwrites the last, so the
              // final value on the wire wins.
              case 8: {

                lastId_ = input.readInt64();
                break;
              }
              case 16: {

                pageSize_ = input.readInt32();
                break;
              }
              case 24: {
                // Tag 24 carries one unpacked element; the list is copied on the first add if it
                // is still shared or frozen.
                if (!statues_.isModifiable()) {
                  statues_ =
                      mutableCopy(statues_);
                }
                statues_.addInt(input.readInt32());
                break;
              }
              case 26: {
                // Tag 26 is the packed form of field 3: a byte length followed by varints.
                // pushLimit bounds reads to that length so the loop stops at the end of the block,
                // and popLimit restores the outer limit, so either encoding is accepted.
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                // Skips the copy for a zero-length block, so an empty packed field leaves the
                // shared list untouched.
                if (!statues_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  statues_ =
                      mutableCopy(statues_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  statues_.addInt(input.readInt32());
                }
                input.popLimit(limit);
                break;
              }
              case 32: {
                if (!opUids_.isModifiable()) {
                  opUids_ =
                      mutableCopy(opUids_);
                }
                opUids_.addLong(input.readInt64());
                break;
              }
              case 34: {
                // Handles the packed form of field 4 the same way under tag 34; tag 32 above is
                // the unpacked form.
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                if (!opUids_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  opUids_ =
                      mutableCopy(opUids_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  opUids_.addLong(input.readInt64());
                }
                input.popLimit(limit);
                break;
              }
              case 40: {

                startTime_ = input.readInt64();
                break;
              }
              case 48: {

                endTime_ = input.readInt64();
                break;
              }
              case 58: {
                // Rejects invalid UTF-8 while reading, matching the check in setKeyWordBytes.
                String s = input.readStringRequireUtf8();

                keyWord_ = s;
                break;
              }
              case 66: {
                UserId.Builder subBuilder = null;
                // If user already holds a value, the new occurrence is merged into it rather than
                // replacing it, so a user split across two tag-66 records reads as one combined
                // message.
                if (user_ != null) {
                  subBuilder = user_.toBuilder();
                }
                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(user_);
                  user_ = subBuilder.buildPartial();
                }

                break;
              }
              case 72: {

                teamId_ = input.readInt64();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Wraps the error, with the partly filled message attached, in an unchecked exception,
          // since dynamicMethod declares no checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Converts any other I/O failure to InvalidProtocolBufferException first, keeping only
          // its message text.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // Also reached from MERGE_FROM_STREAM, which has no break, once reading ends.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Uses double-checked locking: the volatile field makes a parser published by one thread
        // visible to others, and the lock lets only one be created.
        if (PARSER == null) {
          synchronized (GetStockTakeReceiptListReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any MethodToInvoke value without a case above ends in this exception.
    throw new UnsupportedOperationException();
  }


  /**
   * Serves as the start of every new builder, the source of clearKeyWord's value and the prototype
   * for all parsing.
   */
  private static final GetStockTakeReceiptListReq DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new GetStockTakeReceiptListReq();
    // Freezes the default's lists, so a builder or parser that starts from it must copy them
    // before writing.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetStockTakeReceiptListReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetStockTakeReceiptListReq> PARSER;

  public static com.google.protobuf.Parser<GetStockTakeReceiptListReq> parser() {
    // Returns the PARSER that GET_PARSER creates on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
