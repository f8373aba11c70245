/*
 * Holds one lite protobuf response with seven fields: a status code, a message string, a next id,
 * a repeated list of CheckInInfo entries and three day counters. Outside parsing and merging,
 * callers change fields only through the nested Builder, whose setters copy the shared instance
 * and then call the private setters here. writeTo and getSerializedSize encode the same fields
 * under the same non-default tests, and the size is cached after its first computation. Parsing
 * runs from the static parseFrom helpers into dynamicMethod, which reads tags in
 * MERGE_FROM_STREAM. DEFAULT_INSTANCE is the frozen starting point for builders and parsers.
 */
package com.ai.marki.protobuf;

/**
 * Protobuf type {@code CheckInListV3Rsp}
 */
public final class CheckInListV3Rsp extends
    com.google.protobuf.GeneratedMessageLite<
        CheckInListV3Rsp, CheckInListV3Rsp.Builder> implements
    // @@protoc_insertion_point(message_implements:CheckInListV3Rsp)
    CheckInListV3RspOrBuilder {
  /**
   * Presence bits; in the shown code only the merge branch of VISIT touches them, by ORing in the
   * other message's bits.
   */
  private int bitField0_;
  /**
   * Starts msg_ as an empty string and checkInfo_ as the library's shared empty list, so writeTo,
   * getSerializedSize and VISIT can call isEmpty and size without null checks. The empty list is
   * not modifiable, which is why the list mutators below copy it first.
   */
  private CheckInListV3Rsp() {
    msg_ = "";
    checkInfo_ = emptyProtobufList();
  }
  /**
   * Field numbers from the schema; writeTo, getSerializedSize and the parse tags repeat them as
   * literals, so changing one means changing all of them.
   */
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <code>optional int32 code = 1;</code>
   */
  @java.lang.Override
  public int getCode() {
    return code_;
  }
  /**
   * <code>optional int32 code = 1;</code>
   */
  private void setCode(int value) {
    
    // Any int is accepted; 0 can't be told apart from unset, because writeTo and getSerializedSize
    // skip a zero code.
    code_ = value;
  }
  /**
   * <code>optional int32 code = 1;</code>
   */
  private void clearCode() {
    
    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  /**
   * Never null: the constructor sets it to empty and both setters reject null, so the isEmpty
   * calls elsewhere can't throw.
   */
  private java.lang.String msg_;
  /**
   * <code>optional string msg = 2;</code>
   */
  @java.lang.Override
  public java.lang.String getMsg() {
    return msg_;
  }
  /**
   * <code>optional string msg = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMsgBytes() {
    // Encodes a new UTF-8 ByteString on every call rather than caching one; for example msg_ "ok"
    // yields 2 bytes.
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>optional string msg = 2;</code>
   */
  private void setMsg(
      java.lang.String value) {
    if (value == null) { throw new NullPointerException(); }
    
    msg_ = value;
  }
  /**
   * <code>optional string msg = 2;</code>
   */
  private void clearMsg() {
    
    // Resets to the default instance's value, the empty string set by the constructor, so a
    // cleared msg is not written.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <code>optional string msg = 2;</code>
   */
  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    // Rejects bytes that aren't valid UTF-8 before decoding, matching readStringRequireUtf8 in the
    // parser, so msg_ only holds text that round-trips.
    checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();
  }

  public static final int NEXTID_FIELD_NUMBER = 3;
  /**
   * As with the int fields, zero means unset: writeTo drops a 0L value and the parser leaves it 0L
   * when tag 24 is absent.
   */
  private long nextID_;
  /**
   * <code>optional int64 nextID = 3;</code>
   */
  @java.lang.Override
  public long getNextID() {
    return nextID_;
  }
  /**
   * <code>optional int64 nextID = 3;</code>
   */
  private void setNextID(long value) {
    
    nextID_ = value;
  }
  /**
   * <code>optional int64 nextID = 3;</code>
   */
  private void clearNextID() {
    
    nextID_ = 0L;
  }

  public static final int CHECKINFO_FIELD_NUMBER = 4;
  /**
   * Holds the shared empty list, a list frozen by MAKE_IMMUTABLE, or a private mutable copy;
   * isModifiable tells which.
   */
  private com.google.protobuf.Internal.ProtobufList<CheckInInfo> checkInfo_;
  /**
   * <code>repeated .CheckInInfo checkInfo = 4;</code>
   */
  @java.lang.Override
  public java.util.List<CheckInInfo> getCheckInfoList() {
    // Returns the backing list itself, not a copy, so once the message is frozen a caller that
    // tries to change it gets an exception from the list.
    return checkInfo_;
  }
  /**
   * <code>repeated .CheckInInfo checkInfo = 4;</code>
   */
  public java.util.List<? extends CheckInInfoOrBuilder> 
      getCheckInfoOrBuilderList() {
    // Same list object as getCheckInfoList, typed with a wildcard for the OrBuilder view; each
    // element is already a built message.
    return checkInfo_;
  }
  /**
   * <code>repeated .CheckInInfo checkInfo = 4;</code>
   */
  @java.lang.Override
  public int getCheckInfoCount() {
    return checkInfo_.size();
  }
  /**
   * <code>repeated .CheckInInfo checkInfo = 4;</code>
   */
  @java.lang.Override
  public CheckInInfo getCheckInfo(int index) {
    // An index outside 0 to size minus 1 throws IndexOutOfBoundsException from the list.
    return checkInfo_.get(index);
  }
  /**
   * <code>repeated .CheckInInfo checkInfo = 4;</code>
   */
  public CheckInInfoOrBuilder getCheckInfoOrBuilder(
      int index) {
    return checkInfo_.get(index);
  }
  /**
   * Copy on first write for the list: replaces a frozen or shared empty list with a mutable copy,
   * so edits never reach the default instance or a message already handed out. Each in-place
   * change below must call this first.
   */
  private void ensureCheckInfoIsMutable() {
    if (!checkInfo_.isModifiable()) {
      checkInfo_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(checkInfo_);
     }
  }

  /**
   * <code>repeated .CheckInInfo checkInfo = 4;</code>
   */
  private void setCheckInfo(
      int index, CheckInInfo value) {
    // Checks null before copying the list, so a rejected value leaves checkInfo_ untouched.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureCheckInfoIsMutable();
    checkInfo_.set(index, value);
  }
  /**
   * <code>repeated .CheckInInfo checkInfo = 4;</code>
   */
  private void setCheckInfo(
      int index, CheckInInfo.Builder builderForValue) {
    ensureCheckInfoIsMutable();
    // Builds the element now, so changes made to builderForValue afterwards don't reach this list.
    checkInfo_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .CheckInInfo checkInfo = 4;</code>
   */
  private void addCheckInfo(CheckInInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureCheckInfoIsMutable();
    checkInfo_.add(value);
  }
  /**
   * <code>repeated .CheckInInfo checkInfo = 4;</code>
   */
  private void addCheckInfo(
      int index, CheckInInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureCheckInfoIsMutable();
    // The index may equal the current size, which appends; a larger index throws. For example
    // inserting at 1 into [a, b] gives [a, x, b].
    checkInfo_.add(index, value);
  }
  /**
   * <code>repeated .CheckInInfo checkInfo = 4;</code>
   */
  private void addCheckInfo(
      CheckInInfo.Builder builderForValue) {
    ensureCheckInfoIsMutable();
    checkInfo_.add(builderForValue.build());
  }
  /**
   * <code>repeated .CheckInInfo checkInfo = 4;</code>
   */
  private void addCheckInfo(
      int index, CheckInInfo.Builder builderForValue) {
    ensureCheckInfoIsMutable();
    checkInfo_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .CheckInInfo checkInfo = 4;</code>
   */
  private void addAllCheckInfo(
      Iterable<? extends CheckInInfo> values) {
    ensureCheckInfoIsMutable();
    // Library helper that appends each value in iteration order; for example two entries added to
    // a list of three land at indexes 3 and 4.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, checkInfo_);
  }
  /**
   * <code>repeated .CheckInInfo checkInfo = 4;</code>
   */
  private void clearCheckInfo() {
    // Swaps in the shared empty list instead of clearing in place, so no copy is made now; the
    // next add copies again.
    checkInfo_ = emptyProtobufList();
  }
  /**
   * <code>repeated .CheckInInfo checkInfo = 4;</code>
   */
  private void removeCheckInfo(int index) {
    ensureCheckInfoIsMutable();
    // Shifts later elements down by one; for example removing index 0 of [a, b, c] leaves [b, c].
    checkInfo_.remove(index);
  }

  public static final int DAYPHONEUSERNUM_FIELD_NUMBER = 5;
  private int dayPhoneUserNum_;
  /**
   * <code>optional int32 dayPhoneUserNum = 5;</code>
   */
  @java.lang.Override
  public int getDayPhoneUserNum() {
    return dayPhoneUserNum_;
  }
  /**
   * <code>optional int32 dayPhoneUserNum = 5;</code>
   */
  private void setDayPhoneUserNum(int value) {
    
    // Any int is stored, including negatives, which the int32 wire type encodes as ten-byte
    // varints.
    dayPhoneUserNum_ = value;
  }
  /**
   * <code>optional int32 dayPhoneUserNum = 5;</code>
   */
  private void clearDayPhoneUserNum() {
    
    dayPhoneUserNum_ = 0;
  }

  public static final int DAYNOTPHONEUSERNUM_FIELD_NUMBER = 6;
  private int dayNotPhoneUserNum_;
  /**
   * <code>optional int32 dayNotPhoneUserNum = 6;</code>
   */
  @java.lang.Override
  public int getDayNotPhoneUserNum() {
    return dayNotPhoneUserNum_;
  }
  /**
   * <code>optional int32 dayNotPhoneUserNum = 6;</code>
   */
  private void setDayNotPhoneUserNum(int value) {
    
    dayNotPhoneUserNum_ = value;
  }
  /**
   * <code>optional int32 dayNotPhoneUserNum = 6;</code>
   */
  private void clearDayNotPhoneUserNum() {
    
    dayNotPhoneUserNum_ = 0;
  }

  public static final int DAYPHOTONUM_FIELD_NUMBER = 7;
  private int dayPhotoNum_;
  /**
   * <code>optional int32 dayPhotoNum = 7;</code>
   */
  @java.lang.Override
  public int getDayPhotoNum() {
    return dayPhotoNum_;
  }
  /**
   * <code>optional int32 dayPhotoNum = 7;</code>
   */
  private void setDayPhotoNum(int value) {
    
    dayPhotoNum_ = value;
  }
  /**
   * <code>optional int32 dayPhotoNum = 7;</code>
   */
  private void clearDayPhotoNum() {
    
    dayPhotoNum_ = 0;
  }

  /**
   * Writes fields in ascending field-number order and skips every scalar equal to its default (0,
   * 0L or empty string), so a fresh message writes zero bytes. The order and tests here must match
   * getSerializedSize.
   */
  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      // For example msg_ "ok" is written as tag byte 18, length byte 2, then the two text bytes:
      // four bytes in all.
      output.writeString(2, getMsg());
    }
    if (nextID_ != 0L) {
      output.writeInt64(3, nextID_);
    }
    // Each element goes out as its own field 4 entry with a length prefix, so an empty list adds
    // nothing and three entries add three tags.
    for (int i = 0; i < checkInfo_.size(); i++) {
      output.writeMessage(4, checkInfo_.get(i));
    }
    if (dayPhoneUserNum_ != 0) {
      output.writeInt32(5, dayPhoneUserNum_);
    }
    if (dayNotPhoneUserNum_ != 0) {
      output.writeInt32(6, dayNotPhoneUserNum_);
    }
    if (dayPhotoNum_ != 0) {
      output.writeInt32(7, dayPhotoNum_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // Returns the size cached by an earlier call; -1 is the library's marker for not yet computed.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // The tests below must mirror writeTo exactly, or the cached size disagrees with the bytes
    // actually written.
    size = 0;
    if (code_ != 0) {
      // For example code_ 1 costs 2 bytes, one tag byte and one varint byte, while code_ -1 costs
      // 11, since a negative int32 is sign-extended to a ten-byte varint.
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    if (nextID_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(3, nextID_);
    }
    for (int i = 0; i < checkInfo_.size(); i++) {
      // Counts the tag, the length prefix and the element's own serialized size for each entry.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, checkInfo_.get(i));
    }
    if (dayPhoneUserNum_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(5, dayPhoneUserNum_);
    }
    if (dayNotPhoneUserNum_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(6, dayNotPhoneUserNum_);
    }
    if (dayPhotoNum_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(7, dayPhotoNum_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static CheckInListV3Rsp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom overload delegates to the library, which fills a fresh instance through
    // MERGE_FROM_STREAM; malformed input raises InvalidProtocolBufferException.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CheckInListV3Rsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CheckInListV3Rsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CheckInListV3Rsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CheckInListV3Rsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CheckInListV3Rsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CheckInListV3Rsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first, then exactly that many bytes as one message, so several
    // messages can follow each other in one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CheckInListV3Rsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CheckInListV3Rsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CheckInListV3Rsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Builders start from the frozen default instance; their first change copies it, so the
    // default itself is never altered.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(CheckInListV3Rsp prototype) {
    // Merges prototype into a new builder: its non-default scalars and msg replace the defaults,
    // and its list entries are appended to the empty list.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code CheckInListV3Rsp}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        CheckInListV3Rsp, Builder> implements
      // @@protoc_insertion_point(builder_implements:CheckInListV3Rsp)
      CheckInListV3RspOrBuilder {
    // Construct using CheckInListV3Rsp.newBuilder()
    private Builder() {
      // Wraps DEFAULT_INSTANCE as the builder's current instance until copyOnWrite swaps in a
      // mutable copy before the first edit.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional int32 code = 1;</code>
     */
    @java.lang.Override
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <code>optional int32 code = 1;</code>
     */
    public Builder setCode(int value) {
      // copyOnWrite runs before every change, so a message already returned by build() is not
      // altered by later calls on this builder.
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <code>optional int32 code = 1;</code>
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <code>optional string msg = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getMsg() {
      return instance.getMsg();
    }
    /**
     * <code>optional string msg = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * <code>optional string msg = 2;</code>
     */
    public Builder setMsg(
        java.lang.String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }
    /**
     * <code>optional string msg = 2;</code>
     */
    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }
    /**
     * <code>optional string msg = 2;</code>
     */
    public Builder setMsgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    /**
     * <code>optional int64 nextID = 3;</code>
     */
    @java.lang.Override
    public long getNextID() {
      return instance.getNextID();
    }
    /**
     * <code>optional int64 nextID = 3;</code>
     */
    public Builder setNextID(long value) {
      copyOnWrite();
      instance.setNextID(value);
      return this;
    }
    /**
     * <code>optional int64 nextID = 3;</code>
     */
    public Builder clearNextID() {
      copyOnWrite();
      instance.clearNextID();
      return this;
    }

    /**
     * <code>repeated .CheckInInfo checkInfo = 4;</code>
     */
    @java.lang.Override
    public java.util.List<CheckInInfo> getCheckInfoList() {
      // Wraps the list in an unmodifiable view so callers can't edit the builder's list without
      // going through copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getCheckInfoList());
    }
    /**
     * <code>repeated .CheckInInfo checkInfo = 4;</code>
     */
    @java.lang.Override
    public int getCheckInfoCount() {
      return instance.getCheckInfoCount();
    }/**
     * <code>repeated .CheckInInfo checkInfo = 4;</code>
     */
    @java.lang.Override
    public CheckInInfo getCheckInfo(int index) {
      return instance.getCheckInfo(index);
    }
    /**
     * <code>repeated .CheckInInfo checkInfo = 4;</code>
     */
    public Builder setCheckInfo(
        int index, CheckInInfo value) {
      copyOnWrite();
      // The null and index checks happen in the instance setter, after the copy has been made.
      instance.setCheckInfo(index, value);
      return this;
    }
    /**
     * <code>repeated .CheckInInfo checkInfo = 4;</code>
     */
    public Builder setCheckInfo(
        int index, CheckInInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setCheckInfo(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .CheckInInfo checkInfo = 4;</code>
     */
    public Builder addCheckInfo(CheckInInfo value) {
      copyOnWrite();
      instance.addCheckInfo(value);
      return this;
    }
    /**
     * <code>repeated .CheckInInfo checkInfo = 4;</code>
     */
    public Builder addCheckInfo(
        int index, CheckInInfo value) {
      copyOnWrite();
      instance.addCheckInfo(index, value);
      return this;
    }
    /**
     * <code>repeated .CheckInInfo checkInfo = 4;</code>
     */
    public Builder addCheckInfo(
        CheckInInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addCheckInfo(builderForValue);
      return this;
    }
    /**
     * <code>repeated .CheckInInfo checkInfo = 4;</code>
     */
    public Builder addCheckInfo(
        int index, CheckInInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addCheckInfo(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .CheckInInfo checkInfo = 4;</code>
     */
    public Builder addAllCheckInfo(
        Iterable<? extends CheckInInfo> values) {
      copyOnWrite();
      // The instance method copies the list if needed, then appends all values in order.
      instance.addAllCheckInfo(values);
      return this;
    }
    /**
     * <code>repeated .CheckInInfo checkInfo = 4;</code>
     */
    public Builder clearCheckInfo() {
      copyOnWrite();
      instance.clearCheckInfo();
      return this;
    }
    /**
     * <code>repeated .CheckInInfo checkInfo = 4;</code>
     */
    public Builder removeCheckInfo(int index) {
      copyOnWrite();
      // An index out of range throws from the list after the instance has already been copied.
      instance.removeCheckInfo(index);
      return this;
    }

    /**
     * <code>optional int32 dayPhoneUserNum = 5;</code>
     */
    @java.lang.Override
    public int getDayPhoneUserNum() {
      return instance.getDayPhoneUserNum();
    }
    /**
     * <code>optional int32 dayPhoneUserNum = 5;</code>
     */
    public Builder setDayPhoneUserNum(int value) {
      copyOnWrite();
      instance.setDayPhoneUserNum(value);
      return this;
    }
    /**
     * <code>optional int32 dayPhoneUserNum = 5;</code>
     */
    public Builder clearDayPhoneUserNum() {
      copyOnWrite();
      instance.clearDayPhoneUserNum();
      return this;
    }

    /**
     * <code>optional int32 dayNotPhoneUserNum = 6;</code>
     */
    @java.lang.Override
    public int getDayNotPhoneUserNum() {
      return instance.getDayNotPhoneUserNum();
    }
    /**
     * <code>optional int32 dayNotPhoneUserNum = 6;</code>
     */
    public Builder setDayNotPhoneUserNum(int value) {
      // Same copy-then-set pattern as the other scalar setters; a value of 0 is not written by
      // writeTo.
      copyOnWrite();
      instance.setDayNotPhoneUserNum(value);
      return this;
    }
    /**
     * <code>optional int32 dayNotPhoneUserNum = 6;</code>
     */
    public Builder clearDayNotPhoneUserNum() {
      copyOnWrite();
      instance.clearDayNotPhoneUserNum();
      return this;
    }

    /**
     * <code>optional int32 dayPhotoNum = 7;</code>
     */
    @java.lang.Override
    public int getDayPhotoNum() {
      return instance.getDayPhotoNum();
    }
    /**
     * <code>optional int32 dayPhotoNum = 7;</code>
     */
    public Builder setDayPhotoNum(int value) {
      copyOnWrite();
      instance.setDayPhotoNum(value);
      return this;
    }
    /**
     * <code>optional int32 dayPhotoNum = 7;</code>
     */
    public Builder clearDayPhotoNum() {
      copyOnWrite();
      instance.clearDayPhotoNum();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:CheckInListV3Rsp)
  }
  /**
   * Single dispatch point the lite runtime calls for creation, freezing, merging, parsing and
   * parser lookup; arg0 and arg1 mean different things per case, and a case not listed reaches the
   * UnsupportedOperationException at the end.
   */
  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CheckInListV3Rsp();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized; no fields are checked.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes only the list; int, long and String fields can't be changed in place, and later
        // list edits must copy first.
        checkInfo_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new CheckInListV3Rsp.Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        CheckInListV3Rsp other = (CheckInListV3Rsp) arg1;
        // Each scalar's set flag is just not equal to its default; under the merge visitor a
        // non-default value in other replaces this one and a default leaves it. For example
        // merging code 0 onto code 5 keeps 5.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
            other.nextID_ != 0L, other.nextID_);
        // Under the merge visitor the other message's entries are appended after this list's
        // entries.
        checkInfo_= visitor.visitList(checkInfo_, other.checkInfo_);
        dayPhoneUserNum_ = visitor.visitInt(dayPhoneUserNum_ != 0, dayPhoneUserNum_,
            other.dayPhoneUserNum_ != 0, other.dayPhoneUserNum_);
        dayNotPhoneUserNum_ = visitor.visitInt(dayNotPhoneUserNum_ != 0, dayNotPhoneUserNum_,
            other.dayNotPhoneUserNum_ != 0, other.dayNotPhoneUserNum_);
        dayPhotoNum_ = visitor.visitInt(dayPhotoNum_ != 0, dayPhotoNum_,
            other.dayPhotoNum_ != 0, other.dayPhotoNum_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          // Presence bits are combined only when merging, not for other visitors.
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        // arg0 is the input and arg1 the extension registry, which is passed on when nested
        // CheckInInfo entries are parsed.
        com.google.protobuf.CodedInputStream input = 
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Each tag is the field number shifted left by three, ORed with the wire type: 8 is
            // field 1 varint, 18 field 2 length-delimited, 34 field 4 length-delimited, 56 field 7
            // varint. Tag 0 marks end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and not kept; skipField returns false on an end-group
                // tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                // A scalar tag seen twice simply overwrites, so the last value in the input wins.
                code_ = input.readInt32();
                break;
              }
              case 18: {
                // Fails on invalid UTF-8, keeping the same rule as setMsgBytes.
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              case 24: {

                nextID_ = input.readInt64();
                break;
              }
              case 34: {
                // Copies before the first append, since the field may still be the shared empty
                // list; each tag 34 appends one entry, so repeated occurrences accumulate.
                if (!checkInfo_.isModifiable()) {
                  checkInfo_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(checkInfo_);
                }
                checkInfo_.add(
                    input.readMessage(CheckInInfo.parser(), extensionRegistry));
                break;
              }
              case 40: {

                dayPhoneUserNum_ = input.readInt32();
                break;
              }
              case 48: {

                dayNotPhoneUserNum_ = input.readInt32();
                break;
              }
              case 56: {

                dayPhotoNum_ = input.readInt32();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // dynamicMethod can't throw checked exceptions, so the error is wrapped; the unfinished
          // message carries the fields read so far, and the library's parse helpers unwrap it for
          // the caller.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Plain I/O errors are first turned into InvalidProtocolBufferException so both failures
          // leave by the same wrapped path.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM has no return of its own, so after its loop control falls through to
      // this case and returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazily creates one parser; PARSER is volatile and rechecked inside the lock, so
        // concurrent first calls end up sharing one instance.
        if (PARSER == null) {    synchronized (CheckInListV3Rsp.class) {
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


  // @@protoc_insertion_point(class_scope:CheckInListV3Rsp)
  private static final CheckInListV3Rsp DEFAULT_INSTANCE;
  static {
    // Built once when the class loads and frozen, so builders and parsers copy from it rather than
    // change it.
    DEFAULT_INSTANCE = new CheckInListV3Rsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static CheckInListV3Rsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile so a parser set inside the synchronized block is seen by threads that read it without
   * the lock.
   */
  private static volatile com.google.protobuf.Parser<CheckInListV3Rsp> PARSER;

  public static com.google.protobuf.Parser<CheckInListV3Rsp> parser() {
    // Goes through GET_PARSER, so it returns the lazily created PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
