/*
 * Holds a response with five fields: an int code, a string msg, an optional nested TeamStaticInfo,
 * a repeated list of ShiftInfo and a boolean tabOff, and converts it to and from the protobuf wire
 * format. Callers cannot change an instance, because the private setters are reached only through
 * the nested Builder, which calls copyOnWrite before each one so that edits land on a private
 * copy. writeTo and getSerializedSize skip every field that holds its default value (zero, empty
 * string, null message, empty list, false). Parsing goes through the static parseFrom methods,
 * which hand DEFAULT_INSTANCE to the protobuf library, and the library drives dynamicMethod to
 * create, fill and freeze an instance. A single immutable DEFAULT_INSTANCE serves as the empty
 * message, the starting point of every builder and the base of the lazily created parser.
 */
package com.ai.marki.protobuf;

public final class Head4TeamCheckInRsp extends com.google.protobuf.GeneratedMessageLite<
    Head4TeamCheckInRsp, Head4TeamCheckInRsp.Builder> implements
    // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.Head4TeamCheckInRsp)
    Head4TeamCheckInRspOrBuilder {
  /**
   * Setting msg_ and shiftInfo_ to non-null empty values lets writeTo, getSerializedSize and VISIT
   * call isEmpty and size without null checks. code_ and tabOff_ keep the Java defaults 0 and
   * false, which are also the values serialization omits.
   */
  private Head4TeamCheckInRsp() {
    msg_ = "";
    shiftInfo_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <code>int32 code = 1;</code>
   */
  public int getCode() {
    return code_;
  }
  /**
   * <code>int32 code = 1;</code>
   */
  private void setCode(int value) {
    
    // Any int is accepted, but 0 cannot be told apart from unset, since writeTo omits it.
    code_ = value;
  }
  /**
   * <code>int32 code = 1;</code>
   */
  private void clearCode() {
    
    // A cleared code and a never-set code serialize to identical bytes.
    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  private java.lang.String msg_;
  /**
   * <code>string msg = 2;</code>
   */
  public java.lang.String getMsg() {
    return msg_;
  }
  /**
   * <code>string msg = 2;</code>
   */
  public com.google.protobuf.ByteString
      getMsgBytes() {
    // The string is encoded to UTF-8 again on every call; for example "é" yields two bytes.
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void setMsg(
      java.lang.String value) {
    // Rejecting null keeps msg_ non-null, which writeTo and getSerializedSize rely on when they
    // call msg_.isEmpty() without a guard.
    if (value == null) {
      throw new NullPointerException();
    }
    
    msg_ = value;
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {
    
    // The value comes from the default instance, whose constructor set it to an empty string, so
    // after clearing, the field is omitted on write.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Invalid UTF-8 makes checkByteStringIsUtf8 throw before decoding, instead of toStringUtf8
    // quietly substituting replacement characters.
    checkByteStringIsUtf8(value);
    
    msg_ = value.toStringUtf8();
  }

  public static final int STATICINFO_FIELD_NUMBER = 3;
  private TeamStaticInfo staticInfo_;
  /**
   * <code>.com.ai.marki.protobuf.TeamStaticInfo staticInfo = 3;</code>
   */
  public boolean hasStaticInfo() {
    // Presence is tracked only by null here; clearStaticInfo sets the field back to null.
    return staticInfo_ != null;
  }
  /**
   * <code>.com.ai.marki.protobuf.TeamStaticInfo staticInfo = 3;</code>
   */
  public TeamStaticInfo getStaticInfo() {
    // This never returns null: when unset it returns the shared default TeamStaticInfo, so callers
    // need hasStaticInfo to tell unset apart from an empty sub-message.
    return staticInfo_ == null ? TeamStaticInfo.getDefaultInstance() : staticInfo_;
  }
  /**
   * <code>.com.ai.marki.protobuf.TeamStaticInfo staticInfo = 3;</code>
   */
  private void setStaticInfo(TeamStaticInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    staticInfo_ = value;
    
    }
  /**
   * <code>.com.ai.marki.protobuf.TeamStaticInfo staticInfo = 3;</code>
   */
  private void setStaticInfo(
      TeamStaticInfo.Builder builderForValue) {
    // The builder is built at once, so the stored value is a snapshot, and later edits to
    // builderForValue do not reach this message.
    staticInfo_ = builderForValue.build();
    
  }
  /**
   * <code>.com.ai.marki.protobuf.TeamStaticInfo staticInfo = 3;</code>
   */
  private void mergeStaticInfo(TeamStaticInfo value) {
  // When a non-default value is already present, the fields of value are merged into a copy of it
  // using protobuf merge rules: set scalars in value overwrite, and repeated fields append.
  // Otherwise value simply replaces the field. buildPartial skips the initialization check.
  if (staticInfo_ != null &&
        staticInfo_ != TeamStaticInfo.getDefaultInstance()) {
      staticInfo_ =
        TeamStaticInfo.newBuilder(staticInfo_).mergeFrom(value).buildPartial();
    } else {
      staticInfo_ = value;
    }
    
  }
  /**
   * <code>.com.ai.marki.protobuf.TeamStaticInfo staticInfo = 3;</code>
   */
  private void clearStaticInfo() {  staticInfo_ = null;
    
  }

  public static final int SHIFTINFO_FIELD_NUMBER = 4;
  /**
   * This list may be unmodifiable, either as the shared empty list or after MAKE_IMMUTABLE, so
   * every mutator goes through ensureShiftInfoIsMutable first.
   */
  private com.google.protobuf.Internal.ProtobufList<ShiftInfo> shiftInfo_;
  /**
   * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 4;</code>
   */
  public java.util.List<ShiftInfo> getShiftInfoList() {
    // The backing list is returned without a copy; the Builder wraps it in an unmodifiable view
    // before handing it out.
    return shiftInfo_;
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 4;</code>
   */
  public java.util.List<? extends ShiftInfoOrBuilder>
      getShiftInfoOrBuilderList() {
    return shiftInfo_;
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 4;</code>
   */
  public int getShiftInfoCount() {
    return shiftInfo_.size();
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 4;</code>
   */
  public ShiftInfo getShiftInfo(int index) {
    // An index outside [0, size) throws IndexOutOfBoundsException from the list.
    return shiftInfo_.get(index);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 4;</code>
   */
  public ShiftInfoOrBuilder getShiftInfoOrBuilder(
      int index) {
    return shiftInfo_.get(index);
  }
  /**
   * Copy on first write: the empty list and a frozen list report isModifiable false, so
   * mutableCopy swaps in a modifiable list with the same elements. Only the first change after a
   * clear or a freeze allocates a new list.
   */
  private void ensureShiftInfoIsMutable() {
    if (!shiftInfo_.isModifiable()) {
      shiftInfo_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(shiftInfo_);
     }
  }

  /**
   * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 4;</code>
   */
  private void setShiftInfo(
      int index, ShiftInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureShiftInfoIsMutable();
    // Replaces the element at index, which must lie in [0, size).
    shiftInfo_.set(index, value);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 4;</code>
   */
  private void setShiftInfo(
      int index, ShiftInfo.Builder builderForValue) {
    ensureShiftInfoIsMutable();
    shiftInfo_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 4;</code>
   */
  private void addShiftInfo(ShiftInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureShiftInfoIsMutable();
    shiftInfo_.add(value);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 4;</code>
   */
  private void addShiftInfo(
      int index, ShiftInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureShiftInfoIsMutable();
    // Inserting shifts later elements right; an index equal to size appends, for example index 2
    // on a two-element list.
    shiftInfo_.add(index, value);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 4;</code>
   */
  private void addShiftInfo(
      ShiftInfo.Builder builderForValue) {
    ensureShiftInfoIsMutable();
    shiftInfo_.add(builderForValue.build());
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 4;</code>
   */
  private void addShiftInfo(
      int index, ShiftInfo.Builder builderForValue) {
    ensureShiftInfoIsMutable();
    shiftInfo_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 4;</code>
   */
  private void addAllShiftInfo(
      Iterable<? extends ShiftInfo> values) {
    ensureShiftInfoIsMutable();
    // Appends each element of values in iteration order after the existing ones.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, shiftInfo_);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 4;</code>
   */
  private void clearShiftInfo() {
    // A new empty list is swapped in rather than emptying the old one in place, so a list obtained
    // earlier from getShiftInfoList keeps its elements.
    shiftInfo_ = emptyProtobufList();
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 4;</code>
   */
  private void removeShiftInfo(int index) {
    ensureShiftInfoIsMutable();
    // Later elements shift left by one; an out-of-range index throws.
    shiftInfo_.remove(index);
  }

  public static final int TABOFF_FIELD_NUMBER = 5;
  private boolean tabOff_;
  /**
   * <code>bool tabOff = 5;</code>
   */
  public boolean getTabOff() {
    return tabOff_;
  }
  /**
   * <code>bool tabOff = 5;</code>
   */
  private void setTabOff(boolean value) {
    
    tabOff_ = value;
  }
  /**
   * <code>bool tabOff = 5;</code>
   */
  private void clearTabOff() {
    
    tabOff_ = false;
  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Field 1 is written as a varint only when nonzero. A code of 200 writes the tag byte 8 and
    // then two varint bytes; a negative code takes ten varint bytes.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    if (staticInfo_ != null) {
      output.writeMessage(3, getStaticInfo());
    }
    // Each element is written as its own length-delimited field 4, in list order; an empty list
    // writes nothing.
    for (int i = 0; i < shiftInfo_.size(); i++) {
      output.writeMessage(4, shiftInfo_.get(i));
    }
    if (tabOff_) {
      // Only true is written, as tag byte 40 followed by one byte.
      output.writeBool(5, tabOff_);
    }
  }

  public int getSerializedSize() {
    // memoizedSerializedSize of -1 means not yet computed; any other value is returned as is, so
    // the sum is computed once per instance.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // These conditions mirror writeTo one for one and must change together with it. For example, a
    // code of 200 adds computeInt32Size(1, 200) = 1 tag byte + 2 value bytes = 3.
    if (code_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    if (staticInfo_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, getStaticInfo());
    }
    // Each element costs one tag byte, a varint length, and the element's own serialized size.
    for (int i = 0; i < shiftInfo_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, shiftInfo_.get(i));
    }
    if (tabOff_) {
      // A true flag adds 2 bytes: one for the tag and one for the value.
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(5, tabOff_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Head4TeamCheckInRsp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom overload passes DEFAULT_INSTANCE as the prototype; malformed input surfaces
    // as InvalidProtocolBufferException.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Head4TeamCheckInRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Head4TeamCheckInRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Head4TeamCheckInRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Head4TeamCheckInRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Head4TeamCheckInRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Head4TeamCheckInRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can share
    // one stream; returns null if the stream is already at its end.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Head4TeamCheckInRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Head4TeamCheckInRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Head4TeamCheckInRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The cast is needed because toBuilder is declared with the library's builder type.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Head4TeamCheckInRsp prototype) {
    // Merging the prototype into an empty builder yields an equal copy that can then be changed.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.ai.marki.protobuf.Head4TeamCheckInRsp}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Head4TeamCheckInRsp, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.Head4TeamCheckInRsp)
      Head4TeamCheckInRspOrBuilder {
    // Construct using com.ai.marki.protobuf.Head4TeamCheckInRsp.newBuilder()
    private Builder() {
      // The builder starts out wrapping DEFAULT_INSTANCE; copyOnWrite clones it before the first
      // change, so the default instance is never altered.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 code = 1;</code>
     */
    public int getCode() {
      // Reads go straight to the wrapped instance and need no copy.
      return instance.getCode();
    }
    /**
     * <code>int32 code = 1;</code>
     */
    public Builder setCode(int value) {
      // copyOnWrite must come before the instance setter; without it, the setter would change the
      // shared default instance or a message already returned by build.
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <code>string msg = 2;</code>
     */
    public java.lang.String getMsg() {
      return instance.getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     */
    public com.google.protobuf.ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * <code>string msg = 2;</code>
     */
    public Builder setMsg(
        java.lang.String value) {
      copyOnWrite();
      // A null value throws NullPointerException from instance.setMsg, leaving the field as it
      // was.
      instance.setMsg(value);
      return this;
    }
    /**
     * <code>string msg = 2;</code>
     */
    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }
    /**
     * <code>string msg = 2;</code>
     */
    public Builder setMsgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // Bytes that are not valid UTF-8 make instance.setMsgBytes throw, and the field stays
      // unchanged.
      instance.setMsgBytes(value);
      return this;
    }

    /**
     * <code>.com.ai.marki.protobuf.TeamStaticInfo staticInfo = 3;</code>
     */
    public boolean hasStaticInfo() {
      return instance.hasStaticInfo();
    }
    /**
     * <code>.com.ai.marki.protobuf.TeamStaticInfo staticInfo = 3;</code>
     */
    public TeamStaticInfo getStaticInfo() {
      return instance.getStaticInfo();
    }
    /**
     * <code>.com.ai.marki.protobuf.TeamStaticInfo staticInfo = 3;</code>
     */
    public Builder setStaticInfo(TeamStaticInfo value) {
      copyOnWrite();
      instance.setStaticInfo(value);
      return this;
      }
    /**
     * <code>.com.ai.marki.protobuf.TeamStaticInfo staticInfo = 3;</code>
     */
    public Builder setStaticInfo(
        TeamStaticInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setStaticInfo(builderForValue);
      return this;
    }
    /**
     * <code>.com.ai.marki.protobuf.TeamStaticInfo staticInfo = 3;</code>
     */
    public Builder mergeStaticInfo(TeamStaticInfo value) {
      copyOnWrite();
      // Follows the merge rule of the instance method: merge into an existing non-default value,
      // otherwise replace.
      instance.mergeStaticInfo(value);
      return this;
    }
    /**
     * <code>.com.ai.marki.protobuf.TeamStaticInfo staticInfo = 3;</code>
     */
    public Builder clearStaticInfo() {  copyOnWrite();
      instance.clearStaticInfo();
      return this;
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 4;</code>
     */
    public java.util.List<ShiftInfo> getShiftInfoList() {
      // The unmodifiable wrapper keeps callers from editing the list directly and so bypassing
      // copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getShiftInfoList());
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 4;</code>
     */
    public int getShiftInfoCount() {
      return instance.getShiftInfoCount();
    }/**
     * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 4;</code>
     */
    public ShiftInfo getShiftInfo(int index) {
      return instance.getShiftInfo(index);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 4;</code>
     */
    public Builder setShiftInfo(
        int index, ShiftInfo value) {
      copyOnWrite();
      // The null check and index bounds are enforced by the instance method after the copy is
      // made.
      instance.setShiftInfo(index, value);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 4;</code>
     */
    public Builder setShiftInfo(
        int index, ShiftInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setShiftInfo(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 4;</code>
     */
    public Builder addShiftInfo(ShiftInfo value) {
      copyOnWrite();
      instance.addShiftInfo(value);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 4;</code>
     */
    public Builder addShiftInfo(
        int index, ShiftInfo value) {
      copyOnWrite();
      instance.addShiftInfo(index, value);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 4;</code>
     */
    public Builder addShiftInfo(
        ShiftInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addShiftInfo(builderForValue);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 4;</code>
     */
    public Builder addShiftInfo(
        int index, ShiftInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addShiftInfo(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 4;</code>
     */
    public Builder addAllShiftInfo(
        Iterable<? extends ShiftInfo> values) {
      copyOnWrite();
      instance.addAllShiftInfo(values);
      // All elements are appended through one copyOnWrite, not one copy per element.
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 4;</code>
     */
    public Builder clearShiftInfo() {
      copyOnWrite();
      instance.clearShiftInfo();
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 4;</code>
     */
    public Builder removeShiftInfo(int index) {
      copyOnWrite();
      instance.removeShiftInfo(index);
      return this;
    }

    /**
     * <code>bool tabOff = 5;</code>
     */
    public boolean getTabOff() {
      return instance.getTabOff();
    }
    /**
     * <code>bool tabOff = 5;</code>
     */
    public Builder setTabOff(boolean value) {
      copyOnWrite();
      instance.setTabOff(value);
      return this;
    }
    /**
     * <code>bool tabOff = 5;</code>
     */
    public Builder clearTabOff() {
      copyOnWrite();
      instance.clearTabOff();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.Head4TeamCheckInRsp)
  }

  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The protobuf library calls this method with an operation code for creation, freezing,
    // merging, parsing and parser access.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh mutable instance, used as the target for copyOnWrite and for parsing.
        return new Head4TeamCheckInRsp();
      }
      case IS_INITIALIZED: {
        // A non-null answer reports the message as initialized; no field here is required, so any
        // instance passes.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list has a mutable state to freeze; the other fields are primitives, strings or
        // message references.
        shiftInfo_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // The visitor combines this message with other. With the merge visitor, a field that other
        // holds replaces this one: this.code_ 5 with other.code_ 0 stays 5, while other.code_ 7
        // gives 7.
        Visitor visitor = (Visitor) arg0;
        Head4TeamCheckInRsp other = (Head4TeamCheckInRsp) arg1;
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        staticInfo_ = (TeamStaticInfo) visitor.visitMessage(staticInfo_, other.staticInfo_);
        shiftInfo_= visitor.visitList(shiftInfo_, other.shiftInfo_);
        // The flag serves as its own presence marker, so during a merge a false in other never
        // overwrites a true here.
        tabOff_ = visitor.visitBoolean(tabOff_, tabOff_,
            other.tabOff_, other.tabOff_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          // Bits are combined only for a merge, not for the other kinds of visitor.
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
            // Each tag is field number << 3 | wire type; readTag returns 0 at the end of input,
            // which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Fields with unknown tags are skipped; skipField returns false on an end-group
                // tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 8 = 1 << 3 | 0: field 1 as a varint.
              case 8: {

                code_ = input.readInt32();
                break;
              }
              // 18 = 2 << 3 | 2: field 2, length-delimited; bytes that are not valid UTF-8 throw
              // here.
              case 18: {
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              // 26 = 3 << 3 | 2. If field 3 appears more than once, each later copy is merged into
              // the value already read instead of replacing it.
              case 26: {
                TeamStaticInfo.Builder subBuilder = null;
                if (staticInfo_ != null) {
                  subBuilder = staticInfo_.toBuilder();
                }
                staticInfo_ = input.readMessage(TeamStaticInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(staticInfo_);
                  staticInfo_ = subBuilder.buildPartial();
                }

                break;
              }
              // 34 = 4 << 3 | 2. Each occurrence appends one element, so three occurrences give a
              // list of three in stream order.
              case 34: {
                if (!shiftInfo_.isModifiable()) {
                  shiftInfo_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(shiftInfo_);
                }
                shiftInfo_.add(
                    input.readMessage(ShiftInfo.parser(), extensionRegistry));
                break;
              }
              // 40 = 5 << 3 | 0: field 5 as a varint bool.
              case 40: {

                tabOff_ = input.readBool();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The exception carries the partly filled message and is wrapped so that dynamicMethod
          // need not declare a checked exception; the library unwraps it again.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Any other IOException is turned into an InvalidProtocolBufferException with the same
          // message, so callers see a single exception type.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // The stream case has no return, so after its loop control falls into this case and returns
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER: the outer check skips the lock once a
        // parser exists, and the inner check ensures that only one parser is created when threads
        // race.
        if (PARSER == null) {    synchronized (Head4TeamCheckInRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<Head4TeamCheckInRsp>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached by any operation code that has no case above.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.Head4TeamCheckInRsp)
  private static final Head4TeamCheckInRsp DEFAULT_INSTANCE;
  static {
    // DEFAULT_INSTANCE is frozen before any caller can see it, so its empty list cannot be
    // changed.
    DEFAULT_INSTANCE = new Head4TeamCheckInRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Head4TeamCheckInRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Head4TeamCheckInRsp> PARSER;

  /**
   * The call reaches GET_PARSER through getParserForType, which creates the shared parser on first
   * use.
   */
  public static com.google.protobuf.Parser<Head4TeamCheckInRsp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
