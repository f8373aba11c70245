/*
 * Holds a reply record of six fields on the protobuf lite runtime: a status int, a message string,
 * a next-id long, a list of CheckInInfo entries, one optional TeamStaticInfo and a list of
 * ShiftInfo entries. Readers use the public getters, while all writes go through the nested
 * Builder, which calls copyOnWrite before forwarding to the private setters, so a built instance
 * is not changed in place. writeTo and getSerializedSize encode the fields in number order and
 * skip zero or empty values. dynamicMethod is the one hook the runtime calls to create, freeze,
 * merge and parse instances and to supply the shared default instance and parser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code com.ai.marki.protobuf.CheckInListRsp}
 */
public final class CheckInListRsp extends
        GeneratedMessageLite<CheckInListRsp, CheckInListRsp.Builder> implements
        CheckInListRspOrBuilder {
  /**
   * Private, so instances come only from DEFAULT_INSTANCE, the Builder or the parser; fields start
   * at zero, the empty string, null and the shared empty lists.
   */
  private CheckInListRsp() {
  }
  /**
   * No setter in this class writes this mask; its only write is the OR during a merge visit in
   * dynamicMethod.
   */
  private int bitField0_;
  /**
   * Field numbers are the keys on the wire: each is combined with a wire type to form the tag that
   * writeTo emits and MERGE_FROM_STREAM switches on.
   */
  public static final int IRET_FIELD_NUMBER = 1;
  /**
   * Zero is both the default and the not-present value: writeTo omits it, and a parsed message
   * without field 1 reads back as 0.
   */
  private int iRet_;
  /**
   * <code>int32 iRet = 1;</code>
   */
  public int getIRet() {
    return iRet_;
  }
  /**
   * <code>int32 iRet = 1;</code>
   */
  private void setIRet(int value) {
    
    iRet_ = value;
  }
  /**
   * <code>int32 iRet = 1;</code>
   */
  private void clearIRet() {
    
    iRet_ = 0;
  }

  public static final int SMSG_FIELD_NUMBER = 2;
  /**
   * Never null: both setters reject null and parsing stores the decoded string, so writeTo and
   * getSerializedSize can call isEmpty without a check.
   */
  private java.lang.String sMsg_ = "";
  /**
   * <code>string sMsg = 2;</code>
   */
  public java.lang.String getSMsg() {
    return sMsg_;
  }
  /**
   * <code>string sMsg = 2;</code>
   */
  public com.google.protobuf.ByteString
      getSMsgBytes() {
    // Encodes a new ByteString on each call, so a caller that needs the bytes repeatedly should
    // keep the result.
    return com.google.protobuf.ByteString.copyFromUtf8(sMsg_);
  }
  /**
   * <code>string sMsg = 2;</code>
   */
  private void setSMsg(
      java.lang.String value) {
    // Rejecting null here keeps the never-null rule that writeTo, getSerializedSize and the merge
    // visitor rely on.
    if (value == null) {
    throw new NullPointerException();
  }
  
    sMsg_ = value;
  }
  /**
   * <code>string sMsg = 2;</code>
   */
  private void clearSMsg() {
    
    // Resets to the shared default instance's value rather than to null, so the field again counts
    // as absent when serialized.
    sMsg_ = getDefaultInstance().getSMsg();
  }
  /**
   * <code>string sMsg = 2;</code>
   */
  private void setSMsgBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Throws IllegalArgumentException for bytes that are not valid UTF-8 before anything is stored,
  // so a failed call leaves the old text in place.
  checkByteStringIsUtf8(value);
    sMsg_ = value.toStringUtf8();
  }

  public static final int LNEXTID_FIELD_NUMBER = 3;
  /**
   * Like iRet_, 0L marks the field as absent, so a real value of 0 cannot be told apart from a
   * missing one after a round trip.
   */
  private long lNextId_;
  /**
   * <code>int64 lNextId = 3;</code>
   */
  public long getLNextId() {
    return lNextId_;
  }
  /**
   * <code>int64 lNextId = 3;</code>
   */
  private void setLNextId(long value) {
    
    lNextId_ = value;
  }
  /**
   * <code>int64 lNextId = 3;</code>
   */
  private void clearLNextId() {
    
    lNextId_ = 0L;
  }

  public static final int TLIST_FIELD_NUMBER = 4;
  /**
   * Starts as the shared immutable empty list; the first write replaces it with a private mutable
   * copy through ensureTListIsMutable.
   */
  private com.google.protobuf.Internal.ProtobufList<CheckInInfo> tList_ = emptyProtobufList();
  /**
   * <code>repeated .com.ai.marki.protobuf.CheckInInfo tList = 4;</code>
   */
  public java.util.List<CheckInInfo> getTListList() {
    // Returns the live backing list; once MAKE_IMMUTABLE has run it is frozen, and the Builder
    // wraps it as unmodifiable before handing it out.
    return tList_;
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.CheckInInfo tList = 4;</code>
   */
  public java.util.List<? extends CheckInInfoOrBuilder>
      getTListOrBuilderList() {
    return tList_;
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.CheckInInfo tList = 4;</code>
   */
  public int getTListCount() {
    return tList_.size();
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.CheckInInfo tList = 4;</code>
   */
  public CheckInInfo getTList(int index) {
    // An index outside 0 to getTListCount() minus 1 throws IndexOutOfBoundsException from the
    // list.
    return tList_.get(index);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.CheckInInfo tList = 4;</code>
   */
  public CheckInInfoOrBuilder getTListOrBuilder(
      int index) {
    return tList_.get(index);
  }
  /**
   * Every tList mutator calls this first, because writing to the shared empty list or to a list
   * frozen by MAKE_IMMUTABLE would throw; the copy is made only while the list is still
   * unmodifiable, so repeated writes reuse one copy.
   */
  private void ensureTListIsMutable() {
    if (!tList_.isModifiable()) {
      tList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tList_);
     }
  }

  /**
   * <code>repeated .com.ai.marki.protobuf.CheckInInfo tList = 4;</code>
   */
  private void setTList(
      int index, CheckInInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureTListIsMutable();
    tList_.set(index, value);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.CheckInInfo tList = 4;</code>
   */
  private void setTList(
      int index, CheckInInfo.Builder builderForValue) {
    ensureTListIsMutable();
    // No null check here: a null builder fails at the build() call with a NullPointerException
    // instead.
    tList_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.CheckInInfo tList = 4;</code>
   */
  private void addTList(CheckInInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureTListIsMutable();
    tList_.add(value);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.CheckInInfo tList = 4;</code>
   */
  private void addTList(
      int index, CheckInInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureTListIsMutable();
    tList_.add(index, value);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.CheckInInfo tList = 4;</code>
   */
  private void addTList(
      CheckInInfo.Builder builderForValue) {
    ensureTListIsMutable();
    tList_.add(builderForValue.build());
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.CheckInInfo tList = 4;</code>
   */
  private void addTList(
      int index, CheckInInfo.Builder builderForValue) {
    ensureTListIsMutable();
    tList_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.CheckInInfo tList = 4;</code>
   */
  private void addAllTList(
      Iterable<? extends CheckInInfo> values) {
    ensureTListIsMutable();
    // Appends in iteration order after the existing entries and does not replace them, so call
    // clearTList first to overwrite the whole list.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, tList_);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.CheckInInfo tList = 4;</code>
   */
  private void clearTList() {
    // Points back at the shared empty list instead of clearing in place, so a frozen list is never
    // touched.
    tList_ = emptyProtobufList();
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.CheckInInfo tList = 4;</code>
   */
  private void removeTList(int index) {
    ensureTListIsMutable();
    // Removes one entry and shifts later ones down by one; an index at or past the count throws
    // IndexOutOfBoundsException.
    tList_.remove(index);
  }

  public static final int TSTATICINFO_FIELD_NUMBER = 5;
  /**
   * Null means field 5 is absent; getTStaticInfo hides this by returning the TeamStaticInfo
   * default instance, so hasTStaticInfo is the only way to tell unset from set-to-default.
   */
  private TeamStaticInfo tStaticInfo_;
  /**
   * <code>.com.ai.marki.protobuf.TeamStaticInfo tStaticInfo = 5;</code>
   */
  public boolean hasTStaticInfo() {
    return tStaticInfo_ != null;
  }
  /**
   * <code>.com.ai.marki.protobuf.TeamStaticInfo tStaticInfo = 5;</code>
   */
  public TeamStaticInfo getTStaticInfo() {
    return tStaticInfo_ == null ? TeamStaticInfo.getDefaultInstance() : tStaticInfo_;
  }
  /**
   * <code>.com.ai.marki.protobuf.TeamStaticInfo tStaticInfo = 5;</code>
   */
  private void setTStaticInfo(TeamStaticInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    tStaticInfo_ = value;
    
    }
  /**
   * <code>.com.ai.marki.protobuf.TeamStaticInfo tStaticInfo = 5;</code>
   */
  private void setTStaticInfo(
      TeamStaticInfo.Builder builderForValue) {
    // No null check: a null builder fails at build() with a NullPointerException.
    tStaticInfo_ = builderForValue.build();
    
  }
  /**
   * <code>.com.ai.marki.protobuf.TeamStaticInfo tStaticInfo = 5;</code>
   */
  private void mergeTStaticInfo(TeamStaticInfo value) {
    // Merges only when a real value is already present: if the current value sets one field and
    // value sets another, the result keeps both, and where both set the same scalar the
    // non-default one in value wins. When field 5 is unset or holds the default instance, value
    // simply replaces it.
    if (tStaticInfo_ != null &&
        tStaticInfo_ != TeamStaticInfo.getDefaultInstance()) {
      tStaticInfo_ =
        TeamStaticInfo.newBuilder(tStaticInfo_).mergeFrom(value).buildPartial();
    } else {
      tStaticInfo_ = value;
    }
    
  }
  /**
   * <code>.com.ai.marki.protobuf.TeamStaticInfo tStaticInfo = 5;</code>
   */
  private void clearTStaticInfo() {  tStaticInfo_ = null;
    
  }

  public static final int SHIFTINFO_FIELD_NUMBER = 6;
  /**
   * Managed the same way as tList_: the shared empty list until the first write, then a private
   * copy, frozen again by MAKE_IMMUTABLE.
   */
  private com.google.protobuf.Internal.ProtobufList<ShiftInfo> shiftInfo_ = emptyProtobufList();
  /**
   * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 6;</code>
   */
  public java.util.List<ShiftInfo> getShiftInfoList() {
    return shiftInfo_;
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 6;</code>
   */
  public java.util.List<? extends ShiftInfoOrBuilder>
      getShiftInfoOrBuilderList() {
    return shiftInfo_;
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 6;</code>
   */
  public int getShiftInfoCount() {
    return shiftInfo_.size();
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 6;</code>
   */
  public ShiftInfo getShiftInfo(int index) {
    return shiftInfo_.get(index);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 6;</code>
   */
  public ShiftInfoOrBuilder getShiftInfoOrBuilder(
      int index) {
    return shiftInfo_.get(index);
  }
  /**
   * Same copy-before-first-write guard as ensureTListIsMutable, applied to field 6.
   */
  private void ensureShiftInfoIsMutable() {
    if (!shiftInfo_.isModifiable()) {
      shiftInfo_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(shiftInfo_);
     }
  }

  /**
   * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 6;</code>
   */
  private void setShiftInfo(
      int index, ShiftInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureShiftInfoIsMutable();
    shiftInfo_.set(index, value);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 6;</code>
   */
  private void setShiftInfo(
      int index, ShiftInfo.Builder builderForValue) {
    ensureShiftInfoIsMutable();
    shiftInfo_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 6;</code>
   */
  private void addShiftInfo(ShiftInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureShiftInfoIsMutable();
    shiftInfo_.add(value);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 6;</code>
   */
  private void addShiftInfo(
      int index, ShiftInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureShiftInfoIsMutable();
    shiftInfo_.add(index, value);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 6;</code>
   */
  private void addShiftInfo(
      ShiftInfo.Builder builderForValue) {
    ensureShiftInfoIsMutable();
    shiftInfo_.add(builderForValue.build());
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 6;</code>
   */
  private void addShiftInfo(
      int index, ShiftInfo.Builder builderForValue) {
    ensureShiftInfoIsMutable();
    shiftInfo_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 6;</code>
   */
  private void addAllShiftInfo(
      Iterable<? extends ShiftInfo> values) {
    ensureShiftInfoIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, shiftInfo_);
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 6;</code>
   */
  private void clearShiftInfo() {
    shiftInfo_ = emptyProtobufList();
  }
  /**
   * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 6;</code>
   */
  private void removeShiftInfo(int index) {
    ensureShiftInfoIsMutable();
    shiftInfo_.remove(index);
  }

  /**
   * Writes fields in number order 1 to 6 and skips any scalar equal to its default, a null field 5
   * and empty lists, so a reply with every field at its default encodes to zero bytes. Each list
   * entry becomes its own length-delimited record under the same field number; for example, two
   * tList entries yield two field-4 records in list order.
   */
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (iRet_ != 0) {
      output.writeInt32(1, iRet_);
    }
    if (!sMsg_.isEmpty()) {
      output.writeString(2, getSMsg());
    }
    if (lNextId_ != 0L) {
      output.writeInt64(3, lNextId_);
    }
    for (int i = 0; i < tList_.size(); i++) {
      output.writeMessage(4, tList_.get(i));
    }
    if (tStaticInfo_ != null) {
      output.writeMessage(5, getTStaticInfo());
    }
    for (int i = 0; i < shiftInfo_.size(); i++) {
      output.writeMessage(6, shiftInfo_.get(i));
    }
  }

  /**
   * Must count exactly what writeTo emits, field for field; if one of the two changes without the
   * other, the length prefixes written for nested or delimited messages would not match the bytes.
   */
  public int getSerializedSize() {
    // -1 marks a size not yet computed; the cache holds because Builder writes go through
    // copyOnWrite, which moves them off an instance that has already been built.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (iRet_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, iRet_);
    }
    if (!sMsg_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getSMsg());
    }
    if (lNextId_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(3, lNextId_);
    }
    for (int i = 0; i < tList_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, tList_.get(i));
    }
    if (tStaticInfo_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, getTStaticInfo());
    }
    for (int i = 0; i < shiftInfo_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(6, shiftInfo_.get(i));
    }
    // Stored only after every field is counted, so a partial sum is never cached.
    memoizedSerializedSize = size;
    return size;
  }

  public static CheckInListRsp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each parseFrom overload hands the source to the runtime with DEFAULT_INSTANCE as the
    // prototype; the runtime then runs MERGE_FROM_STREAM on a fresh instance, and malformed input
    // comes out as InvalidProtocolBufferException.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CheckInListRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CheckInListRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CheckInListRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CheckInListRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CheckInListRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CheckInListRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix, then exactly that many bytes as one message, so several
    // replies can share a stream; at end of stream before any byte it returns null.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CheckInListRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CheckInListRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CheckInListRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // toBuilder gives a Builder over its own mutable instance, so DEFAULT_INSTANCE itself is never
    // written.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(CheckInListRsp prototype) {
    // Copies the set fields of prototype into the new Builder: non-default scalars overwrite, and
    // list entries are appended to the still-empty lists.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.ai.marki.protobuf.CheckInListRsp}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        CheckInListRsp, Builder> implements
      CheckInListRspOrBuilder {
    // Construct using com.ai.marki.protobuf.CheckInListRsp.newBuilder()
    private Builder() {
      // The runtime obtains a fresh mutable instance through NEW_MUTABLE_INSTANCE of
      // DEFAULT_INSTANCE to hold this Builder's fields.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 iRet = 1;</code>
     */
    public int getIRet() {
      return instance.getIRet();
    }
    /**
     * <code>int32 iRet = 1;</code>
     */
    public Builder setIRet(int value) {
      // copyOnWrite must come before each write: once build() has handed out the current instance,
      // it moves the fields to a new copy so the built message stays unchanged.
      copyOnWrite();
      instance.setIRet(value);
      return this;
    }
    /**
     * <code>int32 iRet = 1;</code>
     */
    public Builder clearIRet() {
      copyOnWrite();
      instance.clearIRet();
      return this;
    }

    /**
     * <code>string sMsg = 2;</code>
     */
    public java.lang.String getSMsg() {
      return instance.getSMsg();
    }
    /**
     * <code>string sMsg = 2;</code>
     */
    public com.google.protobuf.ByteString
        getSMsgBytes() {
      return instance.getSMsgBytes();
    }
    /**
     * <code>string sMsg = 2;</code>
     */
    public Builder setSMsg(
        java.lang.String value) {
      copyOnWrite();
      instance.setSMsg(value);
      return this;
    }
    /**
     * <code>string sMsg = 2;</code>
     */
    public Builder clearSMsg() {
      copyOnWrite();
      instance.clearSMsg();
      return this;
    }
    /**
     * <code>string sMsg = 2;</code>
     */
    public Builder setSMsgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSMsgBytes(value);
      return this;
    }

    /**
     * <code>int64 lNextId = 3;</code>
     */
    public long getLNextId() {
      return instance.getLNextId();
    }
    /**
     * <code>int64 lNextId = 3;</code>
     */
    public Builder setLNextId(long value) {
      copyOnWrite();
      instance.setLNextId(value);
      return this;
    }
    /**
     * <code>int64 lNextId = 3;</code>
     */
    public Builder clearLNextId() {
      copyOnWrite();
      instance.clearLNextId();
      return this;
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.CheckInInfo tList = 4;</code>
     */
    public java.util.List<CheckInInfo> getTListList() {
      // Wraps the list so callers cannot edit it directly and skip copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getTListList());
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.CheckInInfo tList = 4;</code>
     */
    public int getTListCount() {
      return instance.getTListCount();
    }/**
     * <code>repeated .com.ai.marki.protobuf.CheckInInfo tList = 4;</code>
     */
    public CheckInInfo getTList(int index) {
      return instance.getTList(index);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.CheckInInfo tList = 4;</code>
     */
    public Builder setTList(
        int index, CheckInInfo value) {
      copyOnWrite();
      instance.setTList(index, value);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.CheckInInfo tList = 4;</code>
     */
    public Builder setTList(
        int index, CheckInInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setTList(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.CheckInInfo tList = 4;</code>
     */
    public Builder addTList(CheckInInfo value) {
      copyOnWrite();
      instance.addTList(value);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.CheckInInfo tList = 4;</code>
     */
    public Builder addTList(
        int index, CheckInInfo value) {
      copyOnWrite();
      instance.addTList(index, value);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.CheckInInfo tList = 4;</code>
     */
    public Builder addTList(
        CheckInInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addTList(builderForValue);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.CheckInInfo tList = 4;</code>
     */
    public Builder addTList(
        int index, CheckInInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addTList(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.CheckInInfo tList = 4;</code>
     */
    public Builder addAllTList(
        Iterable<? extends CheckInInfo> values) {
      copyOnWrite();
      instance.addAllTList(values);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.CheckInInfo tList = 4;</code>
     */
    public Builder clearTList() {
      copyOnWrite();
      instance.clearTList();
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.CheckInInfo tList = 4;</code>
     */
    public Builder removeTList(int index) {
      copyOnWrite();
      instance.removeTList(index);
      return this;
    }

    /**
     * <code>.com.ai.marki.protobuf.TeamStaticInfo tStaticInfo = 5;</code>
     */
    public boolean hasTStaticInfo() {
      return instance.hasTStaticInfo();
    }
    /**
     * <code>.com.ai.marki.protobuf.TeamStaticInfo tStaticInfo = 5;</code>
     */
    public TeamStaticInfo getTStaticInfo() {
      return instance.getTStaticInfo();
    }
    /**
     * <code>.com.ai.marki.protobuf.TeamStaticInfo tStaticInfo = 5;</code>
     */
    public Builder setTStaticInfo(TeamStaticInfo value) {
      copyOnWrite();
      instance.setTStaticInfo(value);
      return this;
      }
    /**
     * <code>.com.ai.marki.protobuf.TeamStaticInfo tStaticInfo = 5;</code>
     */
    public Builder setTStaticInfo(
        TeamStaticInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setTStaticInfo(builderForValue);
      return this;
    }
    /**
     * <code>.com.ai.marki.protobuf.TeamStaticInfo tStaticInfo = 5;</code>
     */
    public Builder mergeTStaticInfo(TeamStaticInfo value) {
      // Delegates to the instance's merge, which combines with an existing value or takes value
      // outright when field 5 is unset.
      copyOnWrite();
      instance.mergeTStaticInfo(value);
      return this;
    }
    /**
     * <code>.com.ai.marki.protobuf.TeamStaticInfo tStaticInfo = 5;</code>
     */
    public Builder clearTStaticInfo() {  copyOnWrite();
      instance.clearTStaticInfo();
      return this;
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 6;</code>
     */
    public java.util.List<ShiftInfo> getShiftInfoList() {
      // Same read-only wrapping as getTListList, for field 6.
      return java.util.Collections.unmodifiableList(
          instance.getShiftInfoList());
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 6;</code>
     */
    public int getShiftInfoCount() {
      return instance.getShiftInfoCount();
    }/**
     * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 6;</code>
     */
    public ShiftInfo getShiftInfo(int index) {
      return instance.getShiftInfo(index);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 6;</code>
     */
    public Builder setShiftInfo(
        int index, ShiftInfo value) {
      copyOnWrite();
      instance.setShiftInfo(index, value);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 6;</code>
     */
    public Builder setShiftInfo(
        int index, ShiftInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setShiftInfo(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 6;</code>
     */
    public Builder addShiftInfo(ShiftInfo value) {
      copyOnWrite();
      instance.addShiftInfo(value);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 6;</code>
     */
    public Builder addShiftInfo(
        int index, ShiftInfo value) {
      copyOnWrite();
      instance.addShiftInfo(index, value);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 6;</code>
     */
    public Builder addShiftInfo(
        ShiftInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addShiftInfo(builderForValue);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 6;</code>
     */
    public Builder addShiftInfo(
        int index, ShiftInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addShiftInfo(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 6;</code>
     */
    public Builder addAllShiftInfo(
        Iterable<? extends ShiftInfo> values) {
      copyOnWrite();
      instance.addAllShiftInfo(values);
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 6;</code>
     */
    public Builder clearShiftInfo() {
      copyOnWrite();
      instance.clearShiftInfo();
      return this;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 6;</code>
     */
    public Builder removeShiftInfo(int index) {
      copyOnWrite();
      instance.removeShiftInfo(index);
      return this;
    }

  }
  /**
   * Single entry point the lite runtime calls for each lifecycle step, chosen by method; arg0 and
   * arg1 carry step-specific inputs, and any step not listed ends in
   * UnsupportedOperationException.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Gives a blank instance that Builders and the parser then fill in.
        return new CheckInListRsp();
      }
      case IS_INITIALIZED: {
        // Any non-null result reports the message as initialized; nothing is checked here.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes both lists so that later writes must go through the ensure-mutable helpers and
        // copy first.
        tList_.makeImmutable();
        shiftInfo_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // Combines other into this message field by field through the visitor; with the merge
        // visitor, a scalar that is non-default in other replaces this one, and other's list
        // entries are appended after this message's entries.
        Visitor visitor = (Visitor) arg0;
        CheckInListRsp other = (CheckInListRsp) arg1;
        iRet_ = visitor.visitInt(iRet_ != 0, iRet_,
            other.iRet_ != 0, other.iRet_);
        sMsg_ = visitor.visitString(!sMsg_.isEmpty(), sMsg_,
            !other.sMsg_.isEmpty(), other.sMsg_);
        lNextId_ = visitor.visitLong(lNextId_ != 0L, lNextId_,
            other.lNextId_ != 0L, other.lNextId_);
        tList_= visitor.visitList(tList_, other.tList_);
        // With the merge visitor, the two TeamStaticInfo values are merged when both are present;
        // otherwise whichever one is set is kept.
        tStaticInfo_ = (TeamStaticInfo) visitor.visitMessage(tStaticInfo_,
            other.tStaticInfo_);
        shiftInfo_= visitor.visitList(shiftInfo_, other.shiftInfo_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        // Reads tag after tag into this instance until tag 0, which marks end of input, or until
        // skipField reports an end-group tag.
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag is the field number times eight plus the wire type: 8 is field 1 as a varint
            // (1*8+0), 18 is field 2 length-delimited (2*8+2), 24 is field 3 as a varint, and 34,
            // 42 and 50 are fields 4, 5 and 6 as length-delimited messages.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are read past and dropped rather than kept, so serializing a
                // parsed reply again leaves them out.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                iRet_ = input.readInt32();
                break;
              }
              case 18: {
                java.lang.String s = input.readStringRequireUtf8();

                sMsg_ = s;
                break;
              }
              case 24: {

                lNextId_ = input.readInt64();
                break;
              }
              case 34: {
                // A parsed instance may start with the shared empty list, so it is copied before
                // the first add; later field-4 records append to the same copy.
                if (!tList_.isModifiable()) {
                  tList_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(tList_);
                }
                tList_.add(
                    input.readMessage(CheckInInfo.parser(), extensionRegistry));
                break;
              }
              case 42: {
                TeamStaticInfo.Builder subBuilder = null;
                // Field 5 may appear more than once in the input; the later record is first read
                // on its own, then merged over a builder of the earlier value rather than
                // replacing it.
                if (tStaticInfo_ != null) {
                  subBuilder = tStaticInfo_.toBuilder();
                }
                tStaticInfo_ = input.readMessage(TeamStaticInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(tStaticInfo_);
                  tStaticInfo_ = subBuilder.buildPartial();
                }

                break;
              }
              case 50: {
                if (!shiftInfo_.isModifiable()) {
                  shiftInfo_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(shiftInfo_);
                }
                shiftInfo_.add(
                    input.readMessage(ShiftInfo.parser(), extensionRegistry));
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Both kinds of failure are wrapped in RuntimeException because dynamicMethod declares
          // no checked exceptions; setUnfinishedMessage attaches the partly filled message to the
          // cause.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // Reached directly and also by fall-through from MERGE_FROM_STREAM, which has no return, so
      // a completed parse returns DEFAULT_INSTANCE while the data sits in this instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER lets later calls skip the lock, and the
        // second null check stops two threads that both saw null from each building a parser.
        if (PARSER == null) {    synchronized (CheckInListRsp.class) {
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
   * Shared, frozen instance with every field at its default; it is the prototype for parsing and
   * Builders and what getDefaultInstance returns.
   */
  private static final CheckInListRsp DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CheckInListRsp();
    // Running MAKE_IMMUTABLE here freezes the two empty lists before the instance is shared.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static CheckInListRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CheckInListRsp> PARSER;

  public static com.google.protobuf.Parser<CheckInListRsp> parser() {
    // Goes through getParserForType, which reaches the GET_PARSER case, so the parser is created
    // lazily on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
