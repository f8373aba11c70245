/*
 * A protobuf-lite response message that carries an int32 code, a string msg, a repeated list of
 * LeaveInfo and a map from int64 keys to LeaveInfo. A built message is read-only; its nested
 * Builder first calls copyOnWrite to get a private copy, then goes through this class's private
 * setters. The collections start as shared empty instances and are copied on their first write, so
 * the default instance and frozen messages never change. Writing and sizing walk the fields in
 * field-number order. Parsing hands DEFAULT_INSTANCE to the library, which calls back into
 * dynamicMethod to build a new instance and merge the stream into it.
 */
package com.ai.marki.protobuf;

public  final class LeaveInfoBatchRsp extends
    com.google.protobuf.GeneratedMessageLite<
        LeaveInfoBatchRsp, LeaveInfoBatchRsp.Builder> implements
    LeaveInfoBatchRspOrBuilder {
  /**
   * Starts msg as the empty string and both collections as shared empty ones, so no getter ever
   * sees null, and the first write to a collection must copy it.
   */
  private LeaveInfoBatchRsp() {
    msg_ = "";
    leaveInfo_ = emptyProtobufList();
    leaveInfos_ = com.google.protobuf.MapFieldLite.emptyMapField();
  }
  /**
   * Presence bits; the shown code changes this only when a merge ORs in the other message's bits.
   */
  private int bitField0_;
  /**
   * Field 1 travels as a varint under tag 8, which is (1 << 3) | 0.
   */
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <code>int32 code = 1;</code>
   * @return The code.
   */
  @java.lang.Override
  public int getCode() {
    return code_;
  }
  /**
   * <code>int32 code = 1;</code>
   * @param value The code to set.
   */
  private void setCode(int value) {
    
    // There is no presence flag, so setting 0 has the same effect as clearing: writeTo omits a
    // zero code.
    code_ = value;
  }
  /**
   * <code>int32 code = 1;</code>
   */
  private void clearCode() {
    
    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  private java.lang.String msg_;
  /**
   * <code>string msg = 2;</code>
   * @return The msg.
   */
  @java.lang.Override
  public java.lang.String getMsg() {
    return msg_;
  }
  /**
   * <code>string msg = 2;</code>
   * @return The bytes for msg.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMsgBytes() {
    // Encodes msg_ to UTF-8 again on every call and returns a new ByteString each time.
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>string msg = 2;</code>
   * @param value The msg to set.
   */
  private void setMsg(
      java.lang.String value) {
    // Throws NullPointerException on a null value before the field is touched.
    value.getClass();
  
    msg_ = value;
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {
    
    // The default instance's msg is the empty string, so this has the same effect as msg_ = "".
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <code>string msg = 2;</code>
   * @param value The bytes for msg to set.
   */
  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    // Rejects bytes that are not valid UTF-8 with IllegalArgumentException, so msg_ always holds a
    // decodable string.
    checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();
    
  }

  /**
   * Field 3 is length-delimited: tag 26 is (3 << 3) | 2, and each element is written as its own
   * record.
   */
  public static final int LEAVEINFO_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<LeaveInfo> leaveInfo_;
  /**
   * <code>repeated LeaveInfo leaveInfo = 3;</code>
   */
  @java.lang.Override
  public java.util.List<LeaveInfo> getLeaveInfoList() {
    // Returns the internal list itself, not a copy; on a built message that list has been frozen
    // by MAKE_IMMUTABLE.
    return leaveInfo_;
  }
  /**
   * <code>repeated LeaveInfo leaveInfo = 3;</code>
   */
  public java.util.List<? extends LeaveInfoOrBuilder>
      getLeaveInfoOrBuilderList() {
    return leaveInfo_;
  }
  /**
   * <code>repeated LeaveInfo leaveInfo = 3;</code>
   */
  @java.lang.Override
  public int getLeaveInfoCount() {
    return leaveInfo_.size();
  }
  /**
   * <code>repeated LeaveInfo leaveInfo = 3;</code>
   */
  @java.lang.Override
  public LeaveInfo getLeaveInfo(int index) {
    // An index outside 0..count-1 throws IndexOutOfBoundsException from the list.
    return leaveInfo_.get(index);
  }
  /**
   * <code>repeated LeaveInfo leaveInfo = 3;</code>
   */
  public LeaveInfoOrBuilder getLeaveInfoOrBuilder(
      int index) {
    return leaveInfo_.get(index);
  }
  /**
   * The list may be the shared empty list or one frozen by makeImmutable; it is copied before any
   * write so that other holders of the old list see no change.
   */
  private void ensureLeaveInfoIsMutable() {
    com.google.protobuf.Internal.ProtobufList<LeaveInfo> tmp = leaveInfo_;
    if (!tmp.isModifiable()) {
      leaveInfo_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated LeaveInfo leaveInfo = 3;</code>
   */
  private void setLeaveInfo(
      int index, LeaveInfo value) {
    value.getClass();
  ensureLeaveInfoIsMutable();
    leaveInfo_.set(index, value);
  }
  /**
   * <code>repeated LeaveInfo leaveInfo = 3;</code>
   */
  private void setLeaveInfo(
      int index, LeaveInfo.Builder builderForValue) {
    ensureLeaveInfoIsMutable();
    // build() snapshots the builder, so later changes to builderForValue do not reach this list.
    leaveInfo_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated LeaveInfo leaveInfo = 3;</code>
   */
  private void addLeaveInfo(LeaveInfo value) {
    value.getClass();
  ensureLeaveInfoIsMutable();
    leaveInfo_.add(value);
  }
  /**
   * <code>repeated LeaveInfo leaveInfo = 3;</code>
   */
  private void addLeaveInfo(
      int index, LeaveInfo value) {
    value.getClass();
  ensureLeaveInfoIsMutable();
    leaveInfo_.add(index, value);
  }
  /**
   * <code>repeated LeaveInfo leaveInfo = 3;</code>
   */
  private void addLeaveInfo(
      LeaveInfo.Builder builderForValue) {
    ensureLeaveInfoIsMutable();
    leaveInfo_.add(builderForValue.build());
  }
  /**
   * <code>repeated LeaveInfo leaveInfo = 3;</code>
   */
  private void addLeaveInfo(
      int index, LeaveInfo.Builder builderForValue) {
    ensureLeaveInfoIsMutable();
    leaveInfo_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated LeaveInfo leaveInfo = 3;</code>
   */
  private void addAllLeaveInfo(
      java.lang.Iterable<? extends LeaveInfo> values) {
    ensureLeaveInfoIsMutable();
    // Appends each element of values in iteration order after any existing elements.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, leaveInfo_);
  }
  /**
   * <code>repeated LeaveInfo leaveInfo = 3;</code>
   */
  private void clearLeaveInfo() {
    // Swaps in the shared empty list rather than clearing in place, so a list returned earlier by
    // getLeaveInfoList keeps its contents.
    leaveInfo_ = emptyProtobufList();
  }
  /**
   * <code>repeated LeaveInfo leaveInfo = 3;</code>
   */
  private void removeLeaveInfo(int index) {
    ensureLeaveInfoIsMutable();
    // Later elements shift down by one; for example, removing index 0 from [a, b] leaves [b].
    leaveInfo_.remove(index);
  }

  /**
   * Field 4 uses tag 34, which is (4 << 3) | 2; each map entry goes on the wire as a nested
   * message holding a key and a value.
   */
  public static final int LEAVEINFOS_FIELD_NUMBER = 4;
  public static final class LeaveInfosDefaultEntryHolder {
    /**
     * Describes one entry: an INT64 key defaulting to 0 and a MESSAGE value defaulting to
     * LeaveInfo's default instance. serializeTo, computeMessageSize and parseInto all go through
     * it.
     */
    public static final com.google.protobuf.MapEntryLite<
        java.lang.Long, LeaveInfo> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<java.lang.Long, LeaveInfo>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.INT64,
                0L,
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                LeaveInfo.getDefaultInstance());

    private LeaveInfosDefaultEntryHolder() {}
  }
  private com.google.protobuf.MapFieldLite<
      java.lang.Long, LeaveInfo> leaveInfos_;
  private com.google.protobuf.MapFieldLite<java.lang.Long, LeaveInfo>
  internalGetLeaveInfos() {
    return leaveInfos_;
  }
  private com.google.protobuf.MapFieldLite<java.lang.Long, LeaveInfo>
  internalGetMutableLeaveInfos() {
    // Uses the same copy-on-write rule as the list: a frozen or shared empty map is copied before
    // the first change.
    if (!leaveInfos_.isMutable()) {
      leaveInfos_ = leaveInfos_.mutableCopy();
     }
     return leaveInfos_;
  }
  @java.lang.Override
  public int getLeaveInfosCount() {
    return internalGetLeaveInfos().size();
  }
  /**
   * <code>map&lt;int64, LeaveInfo&gt; leaveInfos = 4;</code>
   */

  @java.lang.Override
  public boolean
  containsLeaveInfos(
      long key) {
    

    return internalGetLeaveInfos().containsKey(key);
  }
  /**
   * Use {@link #getLeaveInfosMap()} instead.
   */
  @java.lang.Override
  @java.lang.Deprecated
  public java.util.Map<java.lang.Long, LeaveInfo> getLeaveInfos() {
    return getLeaveInfosMap();
  }
  /**
   * <code>map&lt;int64, LeaveInfo&gt; leaveInfos = 4;</code>
   */
  @java.lang.Override

  public java.util.Map<java.lang.Long, LeaveInfo> getLeaveInfosMap() {
    // Gives a read-only view; put or remove through it throws UnsupportedOperationException.
    return java.util.Collections.unmodifiableMap(
        internalGetLeaveInfos());
  }
  /**
   * <code>map&lt;int64, LeaveInfo&gt; leaveInfos = 4;</code>
   */
  @java.lang.Override

  public LeaveInfo getLeaveInfosOrDefault(
      long key,
      /* nullable */
LeaveInfo defaultValue) {
    
    com.google.protobuf.MapFieldLite<java.lang.Long, LeaveInfo> map =
        internalGetLeaveInfos();
    // With the map {5: a}, key 5 returns a and key 6 returns defaultValue, which may be null.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;int64, LeaveInfo&gt; leaveInfos = 4;</code>
   */
  @java.lang.Override

  public LeaveInfo getLeaveInfosOrThrow(
      long key) {
    
    com.google.protobuf.MapFieldLite<java.lang.Long, LeaveInfo> map =
        internalGetLeaveInfos();
    if (!map.containsKey(key)) {
      // An absent key throws with no message, instead of returning null.
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
  }
  /**
   * Only the Builder's mutators call this, and they call copyOnWrite first.
   */
  private java.util.Map<java.lang.Long, LeaveInfo>
      getMutableLeaveInfosMap() {
    return internalGetMutableLeaveInfos();
  }

  /**
   * Leaves out scalars equal to their defaults (code 0, empty msg), writes each list element as a
   * separate field-3 record, and writes map entries in the map's iteration order.
   */
  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    for (int i = 0; i < leaveInfo_.size(); i++) {
      output.writeMessage(3, leaveInfo_.get(i));
    }
    for (java.util.Map.Entry<java.lang.Long, LeaveInfo> entry
         : internalGetLeaveInfos().entrySet()) {
      LeaveInfosDefaultEntryHolder.defaultEntry.serializeTo(
          output, 4, entry.getKey(), entry.getValue());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet; after the first full walk, the stored total is
    // returned directly.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      // For example, code 5 costs 1 tag byte plus 1 varint byte, which is 2. A negative code costs
      // 1 plus 10, which is 11, because int32 values are sign-extended to 64 bits.
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      // For example, msg "ok" costs 1 tag byte, 1 length byte and 2 data bytes, for a total of 4.
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    for (int i = 0; i < leaveInfo_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, leaveInfo_.get(i));
    }
    for (java.util.Map.Entry<java.lang.Long, LeaveInfo> entry
         : internalGetLeaveInfos().entrySet()) {
      size += LeaveInfosDefaultEntryHolder.defaultEntry.computeMessageSize(
          4, entry.getKey(), entry.getValue());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static LeaveInfoBatchRsp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom overload passes DEFAULT_INSTANCE as the prototype; malformed input surfaces
    // as InvalidProtocolBufferException.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LeaveInfoBatchRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LeaveInfoBatchRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LeaveInfoBatchRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LeaveInfoBatchRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LeaveInfoBatchRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LeaveInfoBatchRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix and then parses exactly that many bytes; it returns null if the
    // stream is already at end of input.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LeaveInfoBatchRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LeaveInfoBatchRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LeaveInfoBatchRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The new builder starts with all fields at their defaults.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(LeaveInfoBatchRsp prototype) {
    // Merges the prototype into a fresh builder: non-default scalars are taken, list elements are
    // appended and map entries are put.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Holds an instance that it edits in place; each mutator calls copyOnWrite first, so a message
   * already returned by build() is never changed.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        LeaveInfoBatchRsp, Builder> implements
      LeaveInfoBatchRspOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    @java.lang.Override
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <code>int32 code = 1;</code>
     * @param value The code to set.
     * @return This builder for chaining.
     */
    public Builder setCode(int value) {
      // Makes instance a private copy before the change; this runs before every setter below.
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <code>int32 code = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <code>string msg = 2;</code>
     * @return The msg.
     */
    @java.lang.Override
    public java.lang.String getMsg() {
      return instance.getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * <code>string msg = 2;</code>
     * @param value The msg to set.
     * @return This builder for chaining.
     */
    public Builder setMsg(
        java.lang.String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }
    /**
     * <code>string msg = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }
    /**
     * <code>string msg = 2;</code>
     * @param value The bytes for msg to set.
     * @return This builder for chaining.
     */
    public Builder setMsgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    /**
     * <code>repeated LeaveInfo leaveInfo = 3;</code>
     */
    @java.lang.Override
    public java.util.List<LeaveInfo> getLeaveInfoList() {
      // Wraps the instance list so callers cannot write to it directly and bypass copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getLeaveInfoList());
    }
    /**
     * <code>repeated LeaveInfo leaveInfo = 3;</code>
     */
    @java.lang.Override
    public int getLeaveInfoCount() {
      return instance.getLeaveInfoCount();
    }/**
     * <code>repeated LeaveInfo leaveInfo = 3;</code>
     */
    @java.lang.Override
    public LeaveInfo getLeaveInfo(int index) {
      return instance.getLeaveInfo(index);
    }
    /**
     * <code>repeated LeaveInfo leaveInfo = 3;</code>
     */
    public Builder setLeaveInfo(
        int index, LeaveInfo value) {
      copyOnWrite();
      instance.setLeaveInfo(index, value);
      return this;
    }
    /**
     * <code>repeated LeaveInfo leaveInfo = 3;</code>
     */
    public Builder setLeaveInfo(
        int index, LeaveInfo.Builder builderForValue) {
      copyOnWrite();
      // Hands over the builder itself; the instance method calls build() on it.
      instance.setLeaveInfo(index,
          builderForValue);
      return this;
    }
    /**
     * <code>repeated LeaveInfo leaveInfo = 3;</code>
     */
    public Builder addLeaveInfo(LeaveInfo value) {
      copyOnWrite();
      instance.addLeaveInfo(value);
      return this;
    }
    /**
     * <code>repeated LeaveInfo leaveInfo = 3;</code>
     */
    public Builder addLeaveInfo(
        int index, LeaveInfo value) {
      copyOnWrite();
      instance.addLeaveInfo(index, value);
      return this;
    }
    /**
     * <code>repeated LeaveInfo leaveInfo = 3;</code>
     */
    public Builder addLeaveInfo(
        LeaveInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addLeaveInfo(builderForValue);
      return this;
    }
    /**
     * <code>repeated LeaveInfo leaveInfo = 3;</code>
     */
    public Builder addLeaveInfo(
        int index, LeaveInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addLeaveInfo(index,
          builderForValue);
      return this;
    }
    /**
     * <code>repeated LeaveInfo leaveInfo = 3;</code>
     */
    public Builder addAllLeaveInfo(
        java.lang.Iterable<? extends LeaveInfo> values) {
      copyOnWrite();
      instance.addAllLeaveInfo(values);
      return this;
    }
    /**
     * <code>repeated LeaveInfo leaveInfo = 3;</code>
     */
    public Builder clearLeaveInfo() {
      copyOnWrite();
      instance.clearLeaveInfo();
      return this;
    }
    /**
     * <code>repeated LeaveInfo leaveInfo = 3;</code>
     */
    public Builder removeLeaveInfo(int index) {
      copyOnWrite();
      instance.removeLeaveInfo(index);
      return this;
    }


    @java.lang.Override

    public int getLeaveInfosCount() {
      // Counts through the read-only view of the instance's map.
      return instance.getLeaveInfosMap().size();
    }    @java.lang.Override

    public boolean containsLeaveInfos(
        long key) {
      

      return instance.getLeaveInfosMap().containsKey(key);
    }

    public Builder clearLeaveInfos() {
      copyOnWrite();
      // getMutableLeaveInfosMap copies a frozen map before clearing it, so the previously built
      // message keeps its entries.
      instance.getMutableLeaveInfosMap().clear();
      return this;
    }    /**
     * <code>map&lt;int64, LeaveInfo&gt; leaveInfos = 4;</code>
     */

    public Builder removeLeaveInfos(
        long key) {
      copyOnWrite();
      instance.getMutableLeaveInfosMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getLeaveInfosMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.Long, LeaveInfo> getLeaveInfos() {
      return getLeaveInfosMap();
    }
    /**
     * <code>map&lt;int64, LeaveInfo&gt; leaveInfos = 4;</code>
     */
    @java.lang.Override

    public java.util.Map<java.lang.Long, LeaveInfo> getLeaveInfosMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getLeaveInfosMap());
    }
    /**
     * <code>map&lt;int64, LeaveInfo&gt; leaveInfos = 4;</code>
     */
    @java.lang.Override

    public LeaveInfo getLeaveInfosOrDefault(
        long key,
        /* nullable */
LeaveInfo defaultValue) {
      

      java.util.Map<java.lang.Long, LeaveInfo> map =
          instance.getLeaveInfosMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;int64, LeaveInfo&gt; leaveInfos = 4;</code>
     */
    @java.lang.Override

    public LeaveInfo getLeaveInfosOrThrow(
        long key) {
      

      java.util.Map<java.lang.Long, LeaveInfo> map =
          instance.getLeaveInfosMap();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }    public Builder putLeaveInfos(
        long key,
        LeaveInfo value) {
      
      
      // A null value is rejected before copyOnWrite, so a failed put leaves the builder unchanged;
      // the key is a primitive and cannot be null.
      if (value == null) { throw new NullPointerException(); }
      copyOnWrite();
      // A repeated key replaces the earlier value: putting (7, a) and then (7, b) leaves a single
      // entry, 7 -> b.
      instance.getMutableLeaveInfosMap().put(key, value);
      return this;
    }

    public Builder putAllLeaveInfos(
        java.util.Map<java.lang.Long, LeaveInfo> values) {
      copyOnWrite();
      // Keys already present are overwritten by the values in the given map.
      instance.getMutableLeaveInfosMap().putAll(values);
      return this;
    }

  }
  /**
   * Single entry point through which the library asks for new instances, builders, freezing,
   * merging, parsing and the parser.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LeaveInfoBatchRsp();
      }
      case IS_INITIALIZED: {
        // The library treats a non-null result as initialized; none of the fields is required, so
        // this never returns null.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes both collections, so any later write through ensure...IsMutable or
        // internalGetMutable... must copy them first.
        leaveInfo_.makeImmutable();
        leaveInfos_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        LeaveInfoBatchRsp other = (LeaveInfoBatchRsp) arg1;
        // The visitor gets each side's value and whether it is non-default. When merging, a
        // non-default other value wins: with code 3 here, other code 0 keeps 3, and other code 4
        // gives 4.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        // When merging, other's elements are appended and other's map entries are put, so other
        // wins on shared keys.
        leaveInfo_ = visitor.visitList(leaveInfo_, other.leaveInfo_);
        leaveInfos_ = visitor.visitMap(
            leaveInfos_, other.internalGetLeaveInfos());
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          // Presence bits are combined only for a merge, not for other visitors.
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        // Reads tags until tag 0 (end of input) or until skipField returns false (an end-group
        // tag).
        boolean done = false;
        try {
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 8 is field 1 as a varint; a later occurrence overwrites an earlier one.
              case 8: {
                code_ = input.readInt32();
                break;
              }
              case 18: {
                // Tag 18 is field 2; input bytes that are not valid UTF-8 raise
                // InvalidProtocolBufferException.
                msg_ = input.readStringRequireUtf8();
                break;
              }
              case 26: {
                // Every field-3 record appends one element, so the list is copied first if it is
                // frozen; two records give two elements.
                if (!leaveInfo_.isModifiable()) {
                  leaveInfo_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(leaveInfo_);
                }
                leaveInfo_.add(
                    input.readMessage(LeaveInfo.parser(), extensionRegistry));
                break;
              }
              case 34: {
                if (!leaveInfos_.isMutable()) {
                  leaveInfos_ = leaveInfos_.mutableCopy();
                }
                // Each field-4 record is one entry put into the map, so a later record with the
                // same key overwrites an earlier one.
                LeaveInfosDefaultEntryHolder.defaultEntry.parseInto(
                    leaveInfos_, input, extensionRegistry);
                break;
              }
              default: {
                // Unknown fields are skipped and not stored, so they are absent when the message
                // is written again.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Attaches the partly filled message and wraps the error in a RuntimeException; the
          // library's parse methods unwrap it back into the checked exception.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O failures are turned into InvalidProtocolBufferException with the same
          // message.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // A successful parse falls through to here; the parsed data is in this, and the returned
        // DEFAULT_INSTANCE is not the result.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER builds one shared parser lazily; the
        // second read inside the lock stops two threads from each creating one.
        com.google.protobuf.Parser<LeaveInfoBatchRsp> parser = PARSER;
        if (parser == null) {
          synchronized (LeaveInfoBatchRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<LeaveInfoBatchRsp>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    // Any MethodToInvoke not handled above is rejected.
    throw new UnsupportedOperationException();
  }


  private static final LeaveInfoBatchRsp DEFAULT_INSTANCE;
  static {
    // Created with all defaults and frozen at once, so every builder and every parse starts from a
    // message that cannot change.
    DEFAULT_INSTANCE = new LeaveInfoBatchRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static LeaveInfoBatchRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile makes the parser assigned inside the lock visible to threads that read it without
   * locking.
   */
  private static volatile com.google.protobuf.Parser<LeaveInfoBatchRsp> PARSER;

  public static com.google.protobuf.Parser<LeaveInfoBatchRsp> parser() {
    // getParserForType goes through dynamicMethod's GET_PARSER case and returns the shared parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
