/*
 * Holds a request message with a user sub-message, two 64-bit ids, two lists of 64-bit ids and a
 * name string, and converts it to and from the protobuf binary wire format. Callers never mutate a
 * message directly: they obtain a Builder, whose setters call copyOnWrite and then the private
 * setters on the builder's own instance, and build returns that instance. Parsing goes through the
 * static parseFrom overloads, which reach dynamicMethod with MERGE_FROM_STREAM to fill a fresh
 * instance tag by tag. writeTo and getSerializedSize walk the same fields in field-number order,
 * and both skip zero ids, empty lists and an empty name.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Immutable once built; every mutator is private, so the only way to change field values is the
 * nested Builder or the parse path in dynamicMethod.
 */
public final class ModFenceMemReq extends
    GeneratedMessageLite<ModFenceMemReq, ModFenceMemReq.Builder> implements
    ModFenceMemReqOrBuilder {

  /**
   * Private so that new instances come only from the NEW_MUTABLE_INSTANCE branch of dynamicMethod,
   * the static DEFAULT_INSTANCE initializer, or parsing.
   */
  private ModFenceMemReq() {
  }

  private int bitField0_;
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means the user field is absent; hasUser and the serializers test this reference rather
   * than comparing against a default value.
   */
  private UserId user_;
  /**
   * <pre>
   *用户
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  public boolean hasUser() {
    // Presence is tracked only for this message field; the scalar and string fields have no
    // has-method, so a zero or empty value cannot be told apart from one never set.
    return user_ != null;
  }
  /**
   * <pre>
   *用户
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  public UserId getUser() {
    // Never returns null: an absent user reads as the shared default UserId, so callers can chain
    // getters without checks.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <pre>
   *用户
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // Rejects null so that clearing the field has to go through clearUser, keeping null reserved
    // for "absent".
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
   * <code>UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    // Stores the result of build(), so later changes to the passed builder do not reach this
    // message.
    user_ = builderForValue.build();
    
  }
  /**
   * <pre>
   *用户
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeUser(UserId value) {
    // When a non-default user is already stored, the incoming value is merged field by field into
    // a copy of it; otherwise it simply replaces the stored reference.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      // buildPartial skips the initialization check, so the merged user is kept even if it would
      // not pass that check.
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      // Covers both the absent case and the shared default instance, which must never be merged
      // into in place.
      user_ = value;
    }
    
  }
  /**
   * <pre>
   *用户
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  private void clearUser() {  user_ = null;
    
  }

  public static final int TEAMID_FIELD_NUMBER = 2;
  /**
   * Zero is the unset value: it is neither written by writeTo nor counted by getSerializedSize.
   */
  private long teamID_;
  /**
   * <pre>
   *圈子ID
   * </pre>
   *
   * <code>int64 teamID = 2;</code>
   */
  public long getTeamID() {
    return teamID_;
  }
  /**
   * <pre>
   *圈子ID
   * </pre>
   *
   * <code>int64 teamID = 2;</code>
   */
  private void setTeamID(long value) {
    
    teamID_ = value;
    
  }
  /**
   * <pre>
   *圈子ID
   * </pre>
   *
   * <code>int64 teamID = 2;</code>
   */
  private void clearTeamID() {
    
    // Resetting to 0L makes the field vanish from the serialized output.
    teamID_ = 0L;
  }

  public static final int FENCEID_FIELD_NUMBER = 3;
  private long fenceID_;
  /**
   * <pre>
   *电子围栏ID
   * </pre>
   *
   * <code>int64 fenceID = 3;</code>
   */
  public long getFenceID() {
    return fenceID_;
  }
  /**
   * <pre>
   *电子围栏ID
   * </pre>
   *
   * <code>int64 fenceID = 3;</code>
   */
  private void setFenceID(long value) {
    
    fenceID_ = value;
    
  }
  /**
   * <pre>
   *电子围栏ID
   * </pre>
   *
   * <code>int64 fenceID = 3;</code>
   */
  private void clearFenceID() {
    
    fenceID_ = 0L;
  }

  public static final int ADDMEMS_FIELD_NUMBER = 4;
  /**
   * Starts as the shared empty list, which is not modifiable; the first write replaces it with a
   * private copy via ensureAddMemsIsMutable.
   */
  private Internal.LongList addMems_ = emptyLongList();
  /**
   * <pre>
   *新增围栏用户ID
   * </pre>
   *
   * <code>repeated int64 addMems = 4;</code>
   */
  public List<Long>
      getAddMemsList() {
    // Returns the backing list itself; after the message is made immutable this list rejects
    // changes, so callers see a read-only view.
    return addMems_;
  }
  /**
   * <pre>
   *新增围栏用户ID
   * </pre>
   *
   * <code>repeated int64 addMems = 4;</code>
   */
  public int getAddMemsCount() {
    return addMems_.size();
  }
  /**
   * <pre>
   *新增围栏用户ID
   * </pre>
   *
   * <code>repeated int64 addMems = 4;</code>
   */
  public long getAddMems(int index) {
    // An index outside 0 to size minus one throws from the list, not from this method.
    return addMems_.getLong(index);
  }
  /**
   * Copy-on-first-write: the empty list and any list frozen by makeImmutable report not
   * modifiable, so they are replaced by a mutable copy before any set or add.
   */
  private void ensureAddMemsIsMutable() {
    if (!addMems_.isModifiable()) {
      addMems_ =
          mutableCopy(addMems_);
    }
  }
  /**
   * <pre>
   *新增围栏用户ID
   * </pre>
   *
   * <code>repeated int64 addMems = 4;</code>
   */
  private void setAddMems(
      int index, long value) {
    ensureAddMemsIsMutable();
    // Must follow ensureAddMemsIsMutable; calling setLong on the shared empty or frozen list would
    // throw.
    addMems_.setLong(index, value);
  }
  /**
   * <pre>
   *新增围栏用户ID
   * </pre>
   *
   * <code>repeated int64 addMems = 4;</code>
   */
  private void addAddMems(long value) {
    ensureAddMemsIsMutable();
    addMems_.addLong(value);
  }
  /**
   * <pre>
   *新增围栏用户ID
   * </pre>
   *
   * <code>repeated int64 addMems = 4;</code>
   */
  private void addAllAddMems(
      Iterable<? extends Long> values) {
    ensureAddMemsIsMutable();
    // Appends each value from the iterable in order onto the now-mutable list; existing entries
    // are kept, so duplicates are allowed.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, addMems_);
  }
  /**
   * <pre>
   *新增围栏用户ID
   * </pre>
   *
   * <code>repeated int64 addMems = 4;</code>
   */
  private void clearAddMems() {
    // Swaps in the shared empty list rather than clearing in place, so a list that is still shared
    // with another message is left untouched.
    addMems_ = emptyLongList();
  }

  public static final int DELMEMS_FIELD_NUMBER = 5;
  /**
   * Same copy-on-first-write handling as addMems_, with its own mutable-copy helper below.
   */
  private Internal.LongList delMems_ = emptyLongList();
  /**
   * <pre>
   *删除围栏用户ID
   * </pre>
   *
   * <code>repeated int64 delMems = 5;</code>
   */
  public List<Long>
      getDelMemsList() {
    // Backing list itself; read-only once the message has been frozen.
    return delMems_;
  }
  /**
   * <pre>
   *删除围栏用户ID
   * </pre>
   *
   * <code>repeated int64 delMems = 5;</code>
   */
  public int getDelMemsCount() {
    return delMems_.size();
  }
  /**
   * <pre>
   *删除围栏用户ID
   * </pre>
   *
   * <code>repeated int64 delMems = 5;</code>
   */
  public long getDelMems(int index) {
    return delMems_.getLong(index);
  }
  /**
   * Replaces a shared or frozen list with a mutable copy before the first change, mirroring
   * ensureAddMemsIsMutable.
   */
  private void ensureDelMemsIsMutable() {
    if (!delMems_.isModifiable()) {
      delMems_ =
          mutableCopy(delMems_);
    }
  }
  /**
   * <pre>
   *删除围栏用户ID
   * </pre>
   *
   * <code>repeated int64 delMems = 5;</code>
   */
  private void setDelMems(
      int index, long value) {
    ensureDelMemsIsMutable();
    delMems_.setLong(index, value);
  }
  /**
   * <pre>
   *删除围栏用户ID
   * </pre>
   *
   * <code>repeated int64 delMems = 5;</code>
   */
  private void addDelMems(long value) {
    ensureDelMemsIsMutable();
    delMems_.addLong(value);
  }
  /**
   * <pre>
   *删除围栏用户ID
   * </pre>
   *
   * <code>repeated int64 delMems = 5;</code>
   */
  private void addAllDelMems(
      Iterable<? extends Long> values) {
    ensureDelMemsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, delMems_);
  }
  /**
   * <pre>
   *删除围栏用户ID
   * </pre>
   *
   * <code>repeated int64 delMems = 5;</code>
   */
  private void clearDelMems() {
    delMems_ = emptyLongList();
  }

  public static final int FENCENAME_FIELD_NUMBER = 6;
  /**
   * Empty is the unset value: an empty name is neither written nor counted in the size.
   */
  private String fenceName_ = "";
  /**
   * <pre>
   *电子围栏名称
   * </pre>
   *
   * <code>string fenceName = 6;</code>
   */
  public String getFenceName() {
    return fenceName_;
  }
  /**
   * <pre>
   *电子围栏名称
   * </pre>
   *
   * <code>string fenceName = 6;</code>
   */
  public com.google.protobuf.ByteString
      getFenceNameBytes() {
    // Encodes the stored Java string as UTF-8 on each call, so every call allocates a new
    // ByteString.
    return com.google.protobuf.ByteString.copyFromUtf8(fenceName_);
  }
  /**
   * <pre>
   *电子围栏名称
   * </pre>
   *
   * <code>string fenceName = 6;</code>
   */
  private void setFenceName(
      String value) {
    // A null name is rejected; only clearFenceName resets the field.
    if (value == null) {
    throw new NullPointerException();
  }
    
    fenceName_ = value;
    
  }
  /**
   * <pre>
   *电子围栏名称
   * </pre>
   *
   * <code>string fenceName = 6;</code>
   */
  private void clearFenceName() {
    
    // Resets to whatever the default instance reports, which is the same value an unset field
    // reads as.
    fenceName_ = getDefaultInstance().getFenceName();
  }
  /**
   * <pre>
   *电子围栏名称
   * </pre>
   *
   * <code>string fenceName = 6;</code>
   */
  private void setFenceNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
    // Throws before assignment when the bytes are not valid UTF-8, so on failure fenceName_ keeps
    // its old value.
    checkByteStringIsUtf8(value);
    
    // The string is kept decoded; getFenceNameBytes re-encodes it on demand.
    fenceName_ = value.toStringUtf8();
    
  }

  /**
   * Writes fields in ascending field-number order, skipping the same defaults that
   * getSerializedSize skips, so the bytes written match the size reported.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Computes and memoizes this message's size, and through computeMessageSize the user message's
    // size, before any byte is written.
    getSerializedSize();
    // The user field is written length-prefixed under field 1, using getUser so the stored
    // reference is what goes out.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (teamID_ != 0L) {
      output.writeInt64(2, teamID_);
    }
    if (fenceID_ != 0L) {
      output.writeInt64(3, fenceID_);
    }
    // Repeated ids are written unpacked, one tag plus one varint per element; for ids [7, 8] that
    // is four entries on the wire, tag, 7, tag, 8.
    for (int i = 0; i < addMems_.size(); i++) {
      output.writeInt64(4, addMems_.getLong(i));
    }
    for (int i = 0; i < delMems_.size(); i++) {
      output.writeInt64(5, delMems_.getLong(i));
    }
    // Tested on the raw field, so an empty name produces no bytes at all.
    if (!fenceName_.isEmpty()) {
      output.writeString(6, getFenceName());
    }
  }

  /**
   * Returns the cached byte count when one exists; otherwise it sums each present field's tag plus
   * payload and caches the total.
   */
  @Override
  public int getSerializedSize() {
    // The cache holds -1 until the first computation; later calls return the stored value without
    // walking the fields.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Counts the tag, the length prefix and the user message's own encoded size.
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    if (teamID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, teamID_);
    }
    if (fenceID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(3, fenceID_);
    }
    {
      // Sums only the varint payloads; a negative int64 always takes ten bytes, so [1, 300, -1]
      // gives 1 + 2 + 10 = 13.
      int dataSize = 0;
      for (int i = 0; i < addMems_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt64SizeNoTag(addMems_.getLong(i));
      }
      size += dataSize;
      // Adds one tag byte per element because writeTo emits each element unpacked; with [1, 300,
      // -1] the total for this field becomes 13 + 3 = 16.
      size += 1 * getAddMemsList().size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < delMems_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt64SizeNoTag(delMems_.getLong(i));
      }
      size += dataSize;
      // One tag byte per deleted id, for the same unpacked encoding as addMems.
      size += 1 * getDelMemsList().size();
    }
    // computeStringSize counts the tag, the length varint and the UTF-8 byte length, which can
    // exceed the character count for non-ASCII names.
    if (!fenceName_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(6, getFenceName());
    }
    // Cached so writeTo and repeated size queries reuse the total.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * All parseFrom overloads delegate to the base class with DEFAULT_INSTANCE as the prototype,
   * which ends up in the MERGE_FROM_STREAM branch of dynamicMethod on a new instance.
   */
  public static ModFenceMemReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ModFenceMemReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ModFenceMemReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ModFenceMemReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ModFenceMemReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ModFenceMemReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Expects a varint length before the message bytes, so several messages can be read one after
   * another from a single stream.
   */
  public static ModFenceMemReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ModFenceMemReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ModFenceMemReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ModFenceMemReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Each builder starts from the default instance, so every field reads as unset until set.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts from the default instance and merges the prototype in; the prototype itself is not
   * changed.
   */
  public static Builder newBuilder(ModFenceMemReq prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   *修改电子围栏用户请求
   * </pre>
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ModFenceMemReq, Builder> implements
      ModFenceMemReqOrBuilder {
    // Construct using com.ai.marki.protobuf.ModFenceMemReq.newBuilder()
    private Builder() {
      // Hands the default instance to the base builder; the first mutating call's copyOnWrite
      // gives the builder its own instance before any field changes.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *用户
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <pre>
     *用户
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <pre>
     *用户
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite runs first in every mutator so that a message already returned by build keeps
      // its values when the builder is changed afterwards.
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <pre>
     *用户
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <pre>
     *用户
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <pre>
     *用户
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <pre>
     *圈子ID
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    public long getTeamID() {
      return instance.getTeamID();
    }
    /**
     * <pre>
     *圈子ID
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    public Builder setTeamID(long value) {
      copyOnWrite();
      instance.setTeamID(value);
      return this;
    }
    /**
     * <pre>
     *圈子ID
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
     *电子围栏ID
     * </pre>
     *
     * <code>int64 fenceID = 3;</code>
     */
    public long getFenceID() {
      return instance.getFenceID();
    }
    /**
     * <pre>
     *电子围栏ID
     * </pre>
     *
     * <code>int64 fenceID = 3;</code>
     */
    public Builder setFenceID(long value) {
      copyOnWrite();
      instance.setFenceID(value);
      return this;
    }
    /**
     * <pre>
     *电子围栏ID
     * </pre>
     *
     * <code>int64 fenceID = 3;</code>
     */
    public Builder clearFenceID() {
      copyOnWrite();
      instance.clearFenceID();
      return this;
    }

    /**
     * <pre>
     *新增围栏用户ID
     * </pre>
     *
     * <code>repeated int64 addMems = 4;</code>
     */
    public List<Long>
        getAddMemsList() {
      // Wrapped as unmodifiable so callers cannot change the instance's list behind copyOnWrite;
      // changes must go through the builder methods.
      return Collections.unmodifiableList(
          instance.getAddMemsList());
    }
    /**
     * <pre>
     *新增围栏用户ID
     * </pre>
     *
     * <code>repeated int64 addMems = 4;</code>
     */
    public int getAddMemsCount() {
      return instance.getAddMemsCount();
    }/**
     * <pre>
     *新增围栏用户ID
     * </pre>
     *
     * <code>repeated int64 addMems = 4;</code>
     */
    public long getAddMems(int index) {
      return instance.getAddMems(index);
    }
    /**
     * <pre>
     *新增围栏用户ID
     * </pre>
     *
     * <code>repeated int64 addMems = 4;</code>
     */
    public Builder setAddMems(
        int index, long value) {
      copyOnWrite();
      instance.setAddMems(index, value);
      return this;
    }
    /**
     * <pre>
     *新增围栏用户ID
     * </pre>
     *
     * <code>repeated int64 addMems = 4;</code>
     */
    public Builder addAddMems(long value) {
      copyOnWrite();
      instance.addAddMems(value);
      return this;
    }
    /**
     * <pre>
     *新增围栏用户ID
     * </pre>
     *
     * <code>repeated int64 addMems = 4;</code>
     */
    public Builder addAllAddMems(
        Iterable<? extends Long> values) {
      copyOnWrite();
      instance.addAllAddMems(values);
      return this;
    }
    /**
     * <pre>
     *新增围栏用户ID
     * </pre>
     *
     * <code>repeated int64 addMems = 4;</code>
     */
    public Builder clearAddMems() {
      copyOnWrite();
      instance.clearAddMems();
      return this;
    }

    /**
     * <pre>
     *删除围栏用户ID
     * </pre>
     *
     * <code>repeated int64 delMems = 5;</code>
     */
    public List<Long>
        getDelMemsList() {
      // Read-only view for the same reason as getAddMemsList.
      return Collections.unmodifiableList(
          instance.getDelMemsList());
    }
    /**
     * <pre>
     *删除围栏用户ID
     * </pre>
     *
     * <code>repeated int64 delMems = 5;</code>
     */
    public int getDelMemsCount() {
      return instance.getDelMemsCount();
    }/**
     * <pre>
     *删除围栏用户ID
     * </pre>
     *
     * <code>repeated int64 delMems = 5;</code>
     */
    public long getDelMems(int index) {
      return instance.getDelMems(index);
    }
    /**
     * <pre>
     *删除围栏用户ID
     * </pre>
     *
     * <code>repeated int64 delMems = 5;</code>
     */
    public Builder setDelMems(
        int index, long value) {
      copyOnWrite();
      instance.setDelMems(index, value);
      return this;
    }
    /**
     * <pre>
     *删除围栏用户ID
     * </pre>
     *
     * <code>repeated int64 delMems = 5;</code>
     */
    public Builder addDelMems(long value) {
      copyOnWrite();
      instance.addDelMems(value);
      return this;
    }
    /**
     * <pre>
     *删除围栏用户ID
     * </pre>
     *
     * <code>repeated int64 delMems = 5;</code>
     */
    public Builder addAllDelMems(
        Iterable<? extends Long> values) {
      copyOnWrite();
      instance.addAllDelMems(values);
      return this;
    }
    /**
     * <pre>
     *删除围栏用户ID
     * </pre>
     *
     * <code>repeated int64 delMems = 5;</code>
     */
    public Builder clearDelMems() {
      copyOnWrite();
      instance.clearDelMems();
      return this;
    }

    /**
     * <pre>
     *电子围栏名称
     * </pre>
     *
     * <code>string fenceName = 6;</code>
     */
    public String getFenceName() {
      return instance.getFenceName();
    }
    /**
     * <pre>
     *电子围栏名称
     * </pre>
     *
     * <code>string fenceName = 6;</code>
     */
    public com.google.protobuf.ByteString
        getFenceNameBytes() {
      return instance.getFenceNameBytes();
    }
    /**
     * <pre>
     *电子围栏名称
     * </pre>
     *
     * <code>string fenceName = 6;</code>
     */
    public Builder setFenceName(
        String value) {
      copyOnWrite();
      instance.setFenceName(value);
      return this;
    }
    /**
     * <pre>
     *电子围栏名称
     * </pre>
     *
     * <code>string fenceName = 6;</code>
     */
    public Builder clearFenceName() {
      copyOnWrite();
      instance.clearFenceName();
      return this;
    }
    /**
     * <pre>
     *电子围栏名称
     * </pre>
     *
     * <code>string fenceName = 6;</code>
     */
    public Builder setFenceNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // The UTF-8 check runs inside the instance setter, after copyOnWrite has already taken
      // place.
      instance.setFenceNameBytes(value);
      return this;
    }

  }
  /**
   * Single dispatch point the base class uses for creating instances, freezing, merging, parsing
   * and fetching the default instance or parser; any other method value throws.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      // Produces a blank, mutable instance used by builders and parsing.
      case NEW_MUTABLE_INSTANCE: {
        return new ModFenceMemReq();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Freezes both lists so later add or set calls on them throw; the other fields are already
      // only reachable through private setters.
      case MAKE_IMMUTABLE: {
        addMems_.makeImmutable();
        delMems_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // The visitor picks a result per field from this and other, using non-default tests as
      // presence flags; with the merge visitor, a non-zero id or non-empty name from other
      // replaces this one and the lists are joined.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ModFenceMemReq other = (ModFenceMemReq) arg1;
        // Message fields are visited by reference, so an absent user on either side is passed as
        // null.
        user_ = visitor.visitMessage(user_, other.user_);
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
            other.teamID_ != 0L, other.teamID_);
        fenceID_ = visitor.visitLong(fenceID_ != 0L, fenceID_,
            other.fenceID_ != 0L, other.fenceID_);
        // With the merge visitor the result holds this list's ids followed by other's, duplicates
        // included.
        addMems_= visitor.visitLongList(addMems_, other.addMems_);
        delMems_= visitor.visitLongList(delMems_, other.delMems_);
        fenceName_ = visitor.visitString(
            !fenceName_.isEmpty(), fenceName_,
            !other.fenceName_.isEmpty(), other.fenceName_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
      }
        return this;
      // Reads tags until end of input and dispatches on the full tag value, which is the field
      // number shifted left three bits plus the wire type.
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at end of input, which ends the loop in the case below.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Unknown fields are skipped and not stored; skipField returns false on an end-group
              // tag, which also stops the loop.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2; if a user was already read, the new one is
              // merged into it, so two occurrences combine field by field.
              case 10: {
                UserId.Builder subBuilder = null;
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
              // Tag 16 is field 2 as a varint; a repeated occurrence simply overwrites the earlier
              // value.
              case 16: {

                teamID_ = input.readInt64();
                break;
              }
              case 24: {

                fenceID_ = input.readInt64();
                break;
              }
              // Tag 32 is field 4 in unpacked form: one varint per tag, appended after any ids
              // already read.
              case 32: {
                if (!addMems_.isModifiable()) {
                  addMems_ =
                      mutableCopy(addMems_);
                }
                addMems_.addLong(input.readInt64());
                break;
              }
              // Tag 34 is field 4 packed: a length followed by back-to-back varints; for example a
              // length of 3 covering bytes 01 AC 02 yields ids 1 and 300.
              case 34: {
                int length = input.readRawVarint32();
                // pushLimit makes the input report end of data after length bytes, so the loop
                // below cannot read past the packed block.
                int limit = input.pushLimit(length);
                // The copy is made only when the block has at least one byte, so an empty packed
                // block leaves a shared list alone.
                if (!addMems_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  addMems_ =
                      mutableCopy(addMems_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  addMems_.addLong(input.readInt64());
                }
                // Restores the outer limit so parsing resumes with the fields after the packed
                // block.
                input.popLimit(limit);
                break;
              }
              case 40: {
                if (!delMems_.isModifiable()) {
                  delMems_ =
                      mutableCopy(delMems_);
                }
                delMems_.addLong(input.readInt64());
                break;
              }
              // Tag 42 is field 5 packed; handled like tag 34 but into the deleted-ids list.
              case 42: {
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                if (!delMems_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  delMems_ =
                      mutableCopy(delMems_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  delMems_.addLong(input.readInt64());
                }
                input.popLimit(limit);
                break;
              }
              // Tag 50 is field 6; readStringRequireUtf8 throws on invalid UTF-8 instead of
              // storing a damaged name.
              case 50: {
                String s = input.readStringRequireUtf8();

                fenceName_ = s;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The checked parse error travels out wrapped in a RuntimeException, with this partially
          // filled instance attached as the unfinished message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O errors are converted to InvalidProtocolBufferException with the same message
          // text, so callers see one error type carrying the partial message.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      // Lazily creates one parser shared by all threads.
      case GET_PARSER: {
        // Double-checked locking: the unlocked test avoids synchronizing on every call, and the
        // second test inside the lock stops two threads from each creating a parser.
        if (PARSER == null) {    synchronized (ModFenceMemReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Shared prototype: builders and parsing start from it, and getters fall back to it for absent
   * values.
   */
  private static final ModFenceMemReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ModFenceMemReq();
    // Frozen at class load, which runs the MAKE_IMMUTABLE branch so its shared lists cannot be
    // changed through any copy that still points at them.
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * Volatile so a parser published inside the lock is fully visible to threads that read it
   * without the lock.
   */
  private static volatile com.google.protobuf.Parser<ModFenceMemReq> PARSER;

  /**
   * Goes through getParserForType, which reaches the GET_PARSER branch and its lazy creation.
   */
  public static com.google.protobuf.Parser<ModFenceMemReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Always the same frozen instance, with zero ids, empty lists, no user and the default name.
   */
  public static ModFenceMemReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

}
