/*
 * Defines an immutable protocol buffer message of thirteen scalar or string fields plus one
 * repeated int32 list, built on the lite runtime, together with its Builder, wire writer, size
 * counter and stream parser. The message's own setters are private, so the only path for changing
 * values runs through Builder, which calls copyOnWrite before forwarding each change to the
 * message it wraps. Serialization writes only fields that differ from their proto3 defaults, and
 * it computes and caches the byte size first. Parsing, merging, building and parser lookup all go
 * through dynamicMethod, which the library calls with a MethodToInvoke code. One shared
 * DEFAULT_INSTANCE, frozen in the static block, serves as the prototype for builders and parsers.
 */
package com.ai.marki.protobuf;

/**
 * Protobuf type {@code CommAdvConf}
 */
public  final class CommAdvConf extends
    com.google.protobuf.GeneratedMessageLite<
        CommAdvConf, CommAdvConf.Builder> implements
    CommAdvConfOrBuilder {
  /**
   * Strings start as "" and the list as the shared empty list, so no field is ever null;
   * getSerializedSize and writeTo call isEmpty and size on them without null checks.
   */
  private CommAdvConf() {
    buttonText_ = "";
    buttonJumpLink_ = "";
    advLocList_ = emptyIntList();
  }
  /**
   * No accessor reads or sets a bit here; the only place it changes is the VISIT merge, which ORs
   * in the other message's bits.
   */
  private int bitField0_;
  /**
   * A field number goes into each wire tag as (number << 3) | wireType, so field 1, a varint, has
   * tag 8, which is the value MERGE_FROM_STREAM matches.
   */
  public static final int SWITCHON_FIELD_NUMBER = 1;
  /**
   * False is the proto3 default, so a false value is never written and reads back as false when
   * absent.
   */
  private boolean switchOn_;
  /**
   * <code>bool switchOn = 1;</code>
   */
  public boolean getSwitchOn() {
    return switchOn_;
  }
  /**
   * <code>bool switchOn = 1;</code>
   */
  private void setSwitchOn(boolean value) {
    
    // Message setters are private, so outside code reaches them only through Builder, which calls
    // copyOnWrite before each change.
    switchOn_ = value;
  }
  /**
   * <code>bool switchOn = 1;</code>
   */
  private void clearSwitchOn() {
    
    // Resetting to false makes writeTo and getSerializedSize skip the field, just as if it had
    // never been set.
    switchOn_ = false;
  }

  public static final int ADVERTISINGNUM_FIELD_NUMBER = 2;
  /**
   * Stored as int32, so a negative value is legal; on the wire it is sign-extended and takes ten
   * varint bytes.
   */
  private int advertisingNum_;
  /**
   * <code>int32 advertisingNum = 2;</code>
   */
  public int getAdvertisingNum() {
    return advertisingNum_;
  }
  /**
   * <code>int32 advertisingNum = 2;</code>
   */
  private void setAdvertisingNum(int value) {
    
    advertisingNum_ = value;
  }
  /**
   * <code>int32 advertisingNum = 2;</code>
   */
  private void clearAdvertisingNum() {
    
    advertisingNum_ = 0;
  }

  public static final int SHOWINTERVAL_FIELD_NUMBER = 3;
  private int showInterval_;
  /**
   * <code>int32 showInterval = 3;</code>
   */
  public int getShowInterval() {
    return showInterval_;
  }
  /**
   * <code>int32 showInterval = 3;</code>
   */
  private void setShowInterval(int value) {
    
    showInterval_ = value;
  }
  /**
   * <code>int32 showInterval = 3;</code>
   */
  private void clearShowInterval() {
    
    showInterval_ = 0;
  }

  public static final int ISWHITEADV_FIELD_NUMBER = 4;
  private boolean isWhiteAdv_;
  /**
   * <code>bool isWhiteAdv = 4;</code>
   */
  public boolean getIsWhiteAdv() {
    return isWhiteAdv_;
  }
  /**
   * <code>bool isWhiteAdv = 4;</code>
   */
  private void setIsWhiteAdv(boolean value) {
    
    isWhiteAdv_ = value;
  }
  /**
   * <code>bool isWhiteAdv = 4;</code>
   */
  private void clearIsWhiteAdv() {
    
    isWhiteAdv_ = false;
  }

  public static final int INTERVALSKIPNUM_FIELD_NUMBER = 5;
  private int intervalSkipNum_;
  /**
   * <code>int32 intervalSkipNum = 5;</code>
   */
  public int getIntervalSkipNum() {
    return intervalSkipNum_;
  }
  /**
   * <code>int32 intervalSkipNum = 5;</code>
   */
  private void setIntervalSkipNum(int value) {
    
    intervalSkipNum_ = value;
  }
  /**
   * <code>int32 intervalSkipNum = 5;</code>
   */
  private void clearIntervalSkipNum() {
    
    intervalSkipNum_ = 0;
  }

  public static final int BUTTONTEXT_FIELD_NUMBER = 6;
  /**
   * Never null: the constructor sets "", both setters reject null, and the parser assigns only the
   * result of readStringRequireUtf8.
   */
  private String buttonText_;
  /**
   * <code>string buttonText = 6;</code>
   */
  public String getButtonText() {
    return buttonText_;
  }
  /**
   * <code>string buttonText = 6;</code>
   */
  public com.google.protobuf.ByteString
      getButtonTextBytes() {
    // A new UTF-8 ByteString is encoded on every call, so callers that need the bytes repeatedly
    // should keep the result.
    return com.google.protobuf.ByteString.copyFromUtf8(buttonText_);
  }
  /**
   * <code>string buttonText = 6;</code>
   */
  private void setButtonText(
      String value) {
    // Null is rejected before assignment, which keeps the non-null rule that isEmpty checks
    // elsewhere depend on.
    if (value == null) { throw new NullPointerException(); }
    
    buttonText_ = value;
  }
  /**
   * <code>string buttonText = 6;</code>
   */
  private void clearButtonText() {
    
    // The default instance holds "", so this makes the field empty, and writeTo then leaves it
    // out.
    buttonText_ = getDefaultInstance().getButtonText();
  }
  /**
   * <code>string buttonText = 6;</code>
   */
  private void setButtonTextBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    // Invalid UTF-8 makes the library check throw before the field is touched, so the old value is
    // kept on failure.
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    
    buttonText_ = value.toStringUtf8();
  }

  public static final int BUTTONJUMPLINK_FIELD_NUMBER = 7;
  /**
   * Follows the same non-null and UTF-8 rules as buttonText_, enforced by the same pattern of
   * setters and parser case.
   */
  private String buttonJumpLink_;
  /**
   * <code>string buttonJumpLink = 7;</code>
   */
  public String getButtonJumpLink() {
    return buttonJumpLink_;
  }
  /**
   * <code>string buttonJumpLink = 7;</code>
   */
  public com.google.protobuf.ByteString
      getButtonJumpLinkBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(buttonJumpLink_);
  }
  /**
   * <code>string buttonJumpLink = 7;</code>
   */
  private void setButtonJumpLink(
      String value) {
    if (value == null) { throw new NullPointerException(); }
    
    buttonJumpLink_ = value;
  }
  /**
   * <code>string buttonJumpLink = 7;</code>
   */
  private void clearButtonJumpLink() {
    
    buttonJumpLink_ = getDefaultInstance().getButtonJumpLink();
  }
  /**
   * <code>string buttonJumpLink = 7;</code>
   */
  private void setButtonJumpLinkBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    
    buttonJumpLink_ = value.toStringUtf8();
  }

  public static final int ADVTYPE_FIELD_NUMBER = 8;
  /**
   * Holds the raw enum number, which may be one AdvType does not define, because neither
   * setAdvTypeValue nor the parser checks it.
   */
  private int advType_;
  /**
   * <code>AdvType advType = 8;</code>
   */
  public int getAdvTypeValue() {
    return advType_;
  }
  /**
   * <code>AdvType advType = 8;</code>
   */
  public AdvType getAdvType() {
    // forNumber gives null for a number AdvType does not declare.
    AdvType result = AdvType.forNumber(advType_);
    // Unknown numbers map to UNRECOGNIZED rather than null; for example a stored 99 that AdvType
    // lacks reads as UNRECOGNIZED here while getAdvTypeValue still returns 99.
    return result == null ? AdvType.UNRECOGNIZED : result;
  }
  /**
   * <code>AdvType advType = 8;</code>
   */
  private void setAdvTypeValue(int value) {
      // No range check: any int is accepted and later written as-is, unless it equals
      // AdvTypeDefault's number.
      advType_ = value;
  }
  /**
   * <code>AdvType advType = 8;</code>
   */
  private void setAdvType(AdvType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    // Only the number is stored, so getAdvType rebuilds the constant through forNumber on every
    // read.
    advType_ = value.getNumber();
  }
  /**
   * <code>AdvType advType = 8;</code>
   */
  private void clearAdvType() {
    
    // Zero is the proto3 enum default.
    advType_ = 0;
  }

  public static final int PLAYINTERVAL_FIELD_NUMBER = 9;
  private int playInterval_;
  /**
   * <code>int32 playInterval = 9;</code>
   */
  public int getPlayInterval() {
    return playInterval_;
  }
  /**
   * <code>int32 playInterval = 9;</code>
   */
  private void setPlayInterval(int value) {
    
    playInterval_ = value;
  }
  /**
   * <code>int32 playInterval = 9;</code>
   */
  private void clearPlayInterval() {
    
    playInterval_ = 0;
  }

  public static final int PLAYMAXADVNUM_FIELD_NUMBER = 10;
  private int playMaxAdvNum_;
  /**
   * <code>int32 playMaxAdvNum = 10;</code>
   */
  public int getPlayMaxAdvNum() {
    return playMaxAdvNum_;
  }
  /**
   * <code>int32 playMaxAdvNum = 10;</code>
   */
  private void setPlayMaxAdvNum(int value) {
    
    playMaxAdvNum_ = value;
  }
  /**
   * <code>int32 playMaxAdvNum = 10;</code>
   */
  private void clearPlayMaxAdvNum() {
    
    playMaxAdvNum_ = 0;
  }

  public static final int CLOSETIME_FIELD_NUMBER = 11;
  private int closeTime_;
  /**
   * <code>int32 closeTime = 11;</code>
   */
  public int getCloseTime() {
    return closeTime_;
  }
  /**
   * <code>int32 closeTime = 11;</code>
   */
  private void setCloseTime(int value) {
    
    closeTime_ = value;
  }
  /**
   * <code>int32 closeTime = 11;</code>
   */
  private void clearCloseTime() {
    
    closeTime_ = 0;
  }

  public static final int SLIDENUM_FIELD_NUMBER = 12;
  private int slideNum_;
  /**
   * <code>int32 slideNum = 12;</code>
   */
  public int getSlideNum() {
    return slideNum_;
  }
  /**
   * <code>int32 slideNum = 12;</code>
   */
  private void setSlideNum(int value) {
    
    slideNum_ = value;
  }
  /**
   * <code>int32 slideNum = 12;</code>
   */
  private void clearSlideNum() {
    
    slideNum_ = 0;
  }

  public static final int CLICKNUM_FIELD_NUMBER = 13;
  private int clickNum_;
  /**
   * <code>int32 clickNum = 13;</code>
   */
  public int getClickNum() {
    return clickNum_;
  }
  /**
   * <code>int32 clickNum = 13;</code>
   */
  private void setClickNum(int value) {
    
    clickNum_ = value;
  }
  /**
   * <code>int32 clickNum = 13;</code>
   */
  private void clearClickNum() {
    
    clickNum_ = 0;
  }

  public static final int ADVLOCLIST_FIELD_NUMBER = 14;
  /**
   * May point at a shared immutable list, either the empty list from the constructor or one frozen
   * by MAKE_IMMUTABLE, so every mutator must copy it first.
   */
  private com.google.protobuf.Internal.IntList advLocList_;
  /**
   * <code>repeated int32 advLocList = 14;</code>
   */
  public java.util.List<Integer>
      getAdvLocListList() {
    // Returns the internal list itself, without copying; in a built message that list has been
    // frozen by MAKE_IMMUTABLE.
    return advLocList_;
  }
  /**
   * <code>repeated int32 advLocList = 14;</code>
   */
  public int getAdvLocListCount() {
    return advLocList_.size();
  }
  /**
   * <code>repeated int32 advLocList = 14;</code>
   */
  public int getAdvLocList(int index) {
    // index must lie in 0..count-1, or the list lookup throws.
    return advLocList_.getInt(index);
  }
  private void ensureAdvLocListIsMutable() {
    // An unmodifiable list is replaced by a private mutable copy, so a list shared with the
    // default instance or a built message is never changed in place.
    if (!advLocList_.isModifiable()) {
      advLocList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(advLocList_);
     }
  }
  /**
   * <code>repeated int32 advLocList = 14;</code>
   */
  private void setAdvLocList(
      int index, int value) {
    ensureAdvLocListIsMutable();
    // setInt replaces an element and cannot grow the list, so index must already exist.
    advLocList_.setInt(index, value);
  }
  /**
   * <code>repeated int32 advLocList = 14;</code>
   */
  private void addAdvLocList(int value) {
    ensureAdvLocListIsMutable();
    // Each value is appended after the existing elements; duplicates are kept.
    advLocList_.addInt(value);
  }
  /**
   * <code>repeated int32 advLocList = 14;</code>
   */
  private void addAllAdvLocList(
      Iterable<? extends Integer> values) {
    ensureAdvLocListIsMutable();
    // The library helper appends all values in iteration order into the list that was made mutable
    // on the line above.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, advLocList_);
  }
  /**
   * <code>repeated int32 advLocList = 14;</code>
   */
  private void clearAdvLocList() {
    // A new empty list replaces the old one rather than clearing it in place, so any list still
    // shared elsewhere keeps its elements.
    advLocList_ = emptyIntList();
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // The size is computed, and so cached, before any bytes are written.
    getSerializedSize();
    // Each scalar is written only when it differs from its default, so an all-default message
    // serializes to zero bytes.
    if (switchOn_) {
      output.writeBool(1, switchOn_);
    }
    if (advertisingNum_ != 0) {
      output.writeInt32(2, advertisingNum_);
    }
    if (showInterval_ != 0) {
      output.writeInt32(3, showInterval_);
    }
    if (isWhiteAdv_) {
      output.writeBool(4, isWhiteAdv_);
    }
    if (intervalSkipNum_ != 0) {
      output.writeInt32(5, intervalSkipNum_);
    }
    if (!buttonText_.isEmpty()) {
      output.writeString(6, getButtonText());
    }
    if (!buttonJumpLink_.isEmpty()) {
      output.writeString(7, getButtonJumpLink());
    }
    // The enum field is skipped when it equals AdvTypeDefault's number rather than when it is
    // literally zero.
    if (advType_ != AdvType.AdvTypeDefault.getNumber()) {
      output.writeEnum(8, advType_);
    }
    if (playInterval_ != 0) {
      output.writeInt32(9, playInterval_);
    }
    if (playMaxAdvNum_ != 0) {
      output.writeInt32(10, playMaxAdvNum_);
    }
    if (closeTime_ != 0) {
      output.writeInt32(11, closeTime_);
    }
    if (slideNum_ != 0) {
      output.writeInt32(12, slideNum_);
    }
    if (clickNum_ != 0) {
      output.writeInt32(13, clickNum_);
    }
    // advLocList is written unpacked, one tag per element
    for (int i = 0; i < advLocList_.size(); i++) {
      // Field 14 as a varint has tag (14 << 3) | 0 = 112, so the list [3, 7] is written as the
      // bytes 112, 3, 112, 7.
      output.writeInt32(14, advLocList_.getInt(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed; any other value is the cached result and is returned
    // without recounting.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (switchOn_) {
      // A true bool costs one tag byte plus one value byte, so 2 bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(1, switchOn_);
    }
    if (advertisingNum_ != 0) {
      // Each int32 costs one tag byte plus its varint length; for example 300 needs two varint
      // bytes, giving 3, while any negative value gives 1 + 10 = 11.
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, advertisingNum_);
    }
    if (showInterval_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(3, showInterval_);
    }
    if (isWhiteAdv_) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(4, isWhiteAdv_);
    }
    if (intervalSkipNum_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(5, intervalSkipNum_);
    }
    if (!buttonText_.isEmpty()) {
      // String size covers tag, length prefix and UTF-8 bytes; "OK" is 1 + 1 + 2 = 4 bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(6, getButtonText());
    }
    if (!buttonJumpLink_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(7, getButtonJumpLink());
    }
    if (advType_ != AdvType.AdvTypeDefault.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(8, advType_);
    }
    if (playInterval_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(9, playInterval_);
    }
    if (playMaxAdvNum_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(10, playMaxAdvNum_);
    }
    if (closeTime_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(11, closeTime_);
    }
    if (slideNum_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(12, slideNum_);
    }
    if (clickNum_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(13, clickNum_);
    }
    {
      // dataSize counts only the element varints; tags are added below.
      int dataSize = 0;
      for (int i = 0; i < advLocList_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeInt32SizeNoTag(advLocList_.getInt(i));
      }
      // Tag 112 is below 128, so each tag is a single varint byte; for [3, 300] dataSize is 1 + 2
      // = 3 and five bytes in all.
      size += dataSize;
      // one tag byte per element
      size += 1 * getAdvLocListList().size();
    }
    // The cached size stays in this instance and is returned unchanged by later calls.
    memoizedSerializedSize = size;
    return size;
  }

  public static CommAdvConf parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom overload hands DEFAULT_INSTANCE to the library as a prototype, which creates
    // a new instance and fills it through MERGE_FROM_STREAM; malformed data surfaces as
    // InvalidProtocolBufferException.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CommAdvConf parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // The extension registry is passed through unchanged to the library parse.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CommAdvConf parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CommAdvConf parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CommAdvConf parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CommAdvConf parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CommAdvConf parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix and then exactly that many bytes, which lets several messages
    // share one stream; at a clean end of stream the library returns null rather than a message.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CommAdvConf parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CommAdvConf parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CommAdvConf parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // A new builder starts from the frozen default instance, so it needs no copying until its
    // first change.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(CommAdvConf prototype) {
    // mergeFrom copies into the new builder only the prototype's non-default fields and appends
    // its list elements.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code CommAdvConf}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        CommAdvConf, Builder> implements
      CommAdvConfOrBuilder {
    // Construct using com.ai.marki.protobuf.CommAdvConf.newBuilder()
    private Builder() {
      // The builder's instance begins as DEFAULT_INSTANCE; copyOnWrite gives it a private mutable
      // copy before the first write, so the shared default is never changed.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>bool switchOn = 1;</code>
     */
    public boolean getSwitchOn() {
      // Getters read the wrapped instance directly and never copy it.
      return instance.getSwitchOn();
    }
    /**
     * <code>bool switchOn = 1;</code>
     */
    public Builder setSwitchOn(boolean value) {
      // copyOnWrite runs before each change so that a message already returned by build() is not
      // altered by later builder calls.
      copyOnWrite();
      instance.setSwitchOn(value);
      return this;
    }
    /**
     * <code>bool switchOn = 1;</code>
     */
    public Builder clearSwitchOn() {
      copyOnWrite();
      instance.clearSwitchOn();
      return this;
    }

    /**
     * <code>int32 advertisingNum = 2;</code>
     */
    public int getAdvertisingNum() {
      return instance.getAdvertisingNum();
    }
    /**
     * <code>int32 advertisingNum = 2;</code>
     */
    public Builder setAdvertisingNum(int value) {
      copyOnWrite();
      instance.setAdvertisingNum(value);
      return this;
    }
    /**
     * <code>int32 advertisingNum = 2;</code>
     */
    public Builder clearAdvertisingNum() {
      copyOnWrite();
      instance.clearAdvertisingNum();
      return this;
    }

    /**
     * <code>int32 showInterval = 3;</code>
     */
    public int getShowInterval() {
      return instance.getShowInterval();
    }
    /**
     * <code>int32 showInterval = 3;</code>
     */
    public Builder setShowInterval(int value) {
      copyOnWrite();
      instance.setShowInterval(value);
      return this;
    }
    /**
     * <code>int32 showInterval = 3;</code>
     */
    public Builder clearShowInterval() {
      copyOnWrite();
      instance.clearShowInterval();
      return this;
    }

    /**
     * <code>bool isWhiteAdv = 4;</code>
     */
    public boolean getIsWhiteAdv() {
      return instance.getIsWhiteAdv();
    }
    /**
     * <code>bool isWhiteAdv = 4;</code>
     */
    public Builder setIsWhiteAdv(boolean value) {
      copyOnWrite();
      instance.setIsWhiteAdv(value);
      return this;
    }
    /**
     * <code>bool isWhiteAdv = 4;</code>
     */
    public Builder clearIsWhiteAdv() {
      copyOnWrite();
      instance.clearIsWhiteAdv();
      return this;
    }

    /**
     * <code>int32 intervalSkipNum = 5;</code>
     */
    public int getIntervalSkipNum() {
      return instance.getIntervalSkipNum();
    }
    /**
     * <code>int32 intervalSkipNum = 5;</code>
     */
    public Builder setIntervalSkipNum(int value) {
      copyOnWrite();
      instance.setIntervalSkipNum(value);
      return this;
    }
    /**
     * <code>int32 intervalSkipNum = 5;</code>
     */
    public Builder clearIntervalSkipNum() {
      copyOnWrite();
      instance.clearIntervalSkipNum();
      return this;
    }

    /**
     * <code>string buttonText = 6;</code>
     */
    public String getButtonText() {
      return instance.getButtonText();
    }
    /**
     * <code>string buttonText = 6;</code>
     */
    public com.google.protobuf.ByteString
        getButtonTextBytes() {
      return instance.getButtonTextBytes();
    }
    /**
     * <code>string buttonText = 6;</code>
     */
    public Builder setButtonText(
        String value) {
      copyOnWrite();
      // A null value reaches the private setter and throws NullPointerException there.
      instance.setButtonText(value);
      return this;
    }
    /**
     * <code>string buttonText = 6;</code>
     */
    public Builder clearButtonText() {
      copyOnWrite();
      instance.clearButtonText();
      return this;
    }
    /**
     * <code>string buttonText = 6;</code>
     */
    public Builder setButtonTextBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // Invalid UTF-8 throws inside the private setter, after copyOnWrite has run but before the
      // field is changed.
      instance.setButtonTextBytes(value);
      return this;
    }

    /**
     * <code>string buttonJumpLink = 7;</code>
     */
    public String getButtonJumpLink() {
      return instance.getButtonJumpLink();
    }
    /**
     * <code>string buttonJumpLink = 7;</code>
     */
    public com.google.protobuf.ByteString
        getButtonJumpLinkBytes() {
      return instance.getButtonJumpLinkBytes();
    }
    /**
     * <code>string buttonJumpLink = 7;</code>
     */
    public Builder setButtonJumpLink(
        String value) {
      copyOnWrite();
      instance.setButtonJumpLink(value);
      return this;
    }
    /**
     * <code>string buttonJumpLink = 7;</code>
     */
    public Builder clearButtonJumpLink() {
      copyOnWrite();
      instance.clearButtonJumpLink();
      return this;
    }
    /**
     * <code>string buttonJumpLink = 7;</code>
     */
    public Builder setButtonJumpLinkBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setButtonJumpLinkBytes(value);
      return this;
    }

    /**
     * <code>AdvType advType = 8;</code>
     */
    public int getAdvTypeValue() {
      return instance.getAdvTypeValue();
    }
    /**
     * <code>AdvType advType = 8;</code>
     */
    public Builder setAdvTypeValue(int value) {
      copyOnWrite();
      // Any int is stored as-is, including numbers AdvType does not define.
      instance.setAdvTypeValue(value);
      return this;
    }
    /**
     * <code>AdvType advType = 8;</code>
     */
    public AdvType getAdvType() {
      return instance.getAdvType();
    }
    /**
     * <code>AdvType advType = 8;</code>
     */
    public Builder setAdvType(AdvType value) {
      copyOnWrite();
      instance.setAdvType(value);
      return this;
    }
    /**
     * <code>AdvType advType = 8;</code>
     */
    public Builder clearAdvType() {
      copyOnWrite();
      instance.clearAdvType();
      return this;
    }

    /**
     * <code>int32 playInterval = 9;</code>
     */
    public int getPlayInterval() {
      return instance.getPlayInterval();
    }
    /**
     * <code>int32 playInterval = 9;</code>
     */
    public Builder setPlayInterval(int value) {
      copyOnWrite();
      instance.setPlayInterval(value);
      return this;
    }
    /**
     * <code>int32 playInterval = 9;</code>
     */
    public Builder clearPlayInterval() {
      copyOnWrite();
      instance.clearPlayInterval();
      return this;
    }

    /**
     * <code>int32 playMaxAdvNum = 10;</code>
     */
    public int getPlayMaxAdvNum() {
      return instance.getPlayMaxAdvNum();
    }
    /**
     * <code>int32 playMaxAdvNum = 10;</code>
     */
    public Builder setPlayMaxAdvNum(int value) {
      copyOnWrite();
      instance.setPlayMaxAdvNum(value);
      return this;
    }
    /**
     * <code>int32 playMaxAdvNum = 10;</code>
     */
    public Builder clearPlayMaxAdvNum() {
      copyOnWrite();
      instance.clearPlayMaxAdvNum();
      return this;
    }

    /**
     * <code>int32 closeTime = 11;</code>
     */
    public int getCloseTime() {
      return instance.getCloseTime();
    }
    /**
     * <code>int32 closeTime = 11;</code>
     */
    public Builder setCloseTime(int value) {
      copyOnWrite();
      instance.setCloseTime(value);
      return this;
    }
    /**
     * <code>int32 closeTime = 11;</code>
     */
    public Builder clearCloseTime() {
      copyOnWrite();
      instance.clearCloseTime();
      return this;
    }

    /**
     * <code>int32 slideNum = 12;</code>
     */
    public int getSlideNum() {
      return instance.getSlideNum();
    }
    /**
     * <code>int32 slideNum = 12;</code>
     */
    public Builder setSlideNum(int value) {
      copyOnWrite();
      instance.setSlideNum(value);
      return this;
    }
    /**
     * <code>int32 slideNum = 12;</code>
     */
    public Builder clearSlideNum() {
      copyOnWrite();
      instance.clearSlideNum();
      return this;
    }

    /**
     * <code>int32 clickNum = 13;</code>
     */
    public int getClickNum() {
      return instance.getClickNum();
    }
    /**
     * <code>int32 clickNum = 13;</code>
     */
    public Builder setClickNum(int value) {
      copyOnWrite();
      instance.setClickNum(value);
      return this;
    }
    /**
     * <code>int32 clickNum = 13;</code>
     */
    public Builder clearClickNum() {
      copyOnWrite();
      instance.clearClickNum();
      return this;
    }

    /**
     * <code>repeated int32 advLocList = 14;</code>
     */
    public java.util.List<Integer>
        getAdvLocListList() {
      // The read-only wrapper stops callers from editing the list past copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getAdvLocListList());
    }
    /**
     * <code>repeated int32 advLocList = 14;</code>
     */
    public int getAdvLocListCount() {
      return instance.getAdvLocListCount();
    }
    /**
     * <code>repeated int32 advLocList = 14;</code>
     */
    public int getAdvLocList(int index) {
      return instance.getAdvLocList(index);
    }
    /**
     * <code>repeated int32 advLocList = 14;</code>
     */
    public Builder setAdvLocList(
        int index, int value) {
      copyOnWrite();
      // Fails for an index outside the current list, as the list's own setInt does.
      instance.setAdvLocList(index, value);
      return this;
    }
    /**
     * <code>repeated int32 advLocList = 14;</code>
     */
    public Builder addAdvLocList(int value) {
      copyOnWrite();
      instance.addAdvLocList(value);
      return this;
    }
    /**
     * <code>repeated int32 advLocList = 14;</code>
     */
    public Builder addAllAdvLocList(
        Iterable<? extends Integer> values) {
      copyOnWrite();
      instance.addAllAdvLocList(values);
      return this;
    }
    /**
     * <code>repeated int32 advLocList = 14;</code>
     */
    public Builder clearAdvLocList() {
      copyOnWrite();
      instance.clearAdvLocList();
      return this;
    }

  }
  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Gives the library a fresh instance with all defaults, to parse into or to copy into a
        // builder.
        return new CommAdvConf();
      }
      case IS_INITIALIZED: {
        // A non-null result signals the message is initialized; proto3 has no required fields, so
        // nothing is checked.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs freezing; every other field is a primitive or a String, which cannot
        // change after assignment.
        advLocList_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // The visitor decides what VISIT does: with MergeFromVisitor the values from other are
        // merged in, and other visitors compare or combine the two messages field by field.
        Visitor visitor = (Visitor) arg0;
        CommAdvConf other = (CommAdvConf) arg1;
        // For a bool, presence is the value itself, so merging a true switchOn_ with an other
        // whose value is false keeps true, while an other that is true sets true.
        switchOn_ = visitor.visitBoolean(switchOn_,
            switchOn_,
            other.switchOn_,
            other.switchOn_);
        // For an int, presence means non-zero; merging advertisingNum_ 3 with other 0 keeps 3, and
        // with other 5 gives 5.
        advertisingNum_ = visitor.visitInt(advertisingNum_ != 0,
            advertisingNum_,
            other.advertisingNum_ != 0,
            other.advertisingNum_);
        showInterval_ = visitor.visitInt(showInterval_ != 0,
            showInterval_,
            other.showInterval_ != 0,
            other.showInterval_);
        isWhiteAdv_ = visitor.visitBoolean(isWhiteAdv_,
            isWhiteAdv_,
            other.isWhiteAdv_,
            other.isWhiteAdv_);
        intervalSkipNum_ = visitor.visitInt(intervalSkipNum_ != 0,
            intervalSkipNum_,
            other.intervalSkipNum_ != 0,
            other.intervalSkipNum_);
        // A string counts as present only when non-empty, so merging never overwrites text with
        // "".
        buttonText_ = visitor.visitString(!buttonText_.isEmpty(), buttonText_,
            !other.buttonText_.isEmpty(), other.buttonText_);
        buttonJumpLink_ = visitor.visitString(!buttonJumpLink_.isEmpty(), buttonJumpLink_,
            !other.buttonJumpLink_.isEmpty(), other.buttonJumpLink_);
        // For the enum, presence is a non-zero raw number, even if that number is not declared in
        // AdvType.
        advType_ = visitor.visitInt(advType_ != 0,
            advType_,
            other.advType_ != 0,
            other.advType_);
        playInterval_ = visitor.visitInt(playInterval_ != 0,
            playInterval_,
            other.playInterval_ != 0,
            other.playInterval_);
        playMaxAdvNum_ = visitor.visitInt(playMaxAdvNum_ != 0,
            playMaxAdvNum_,
            other.playMaxAdvNum_ != 0,
            other.playMaxAdvNum_);
        closeTime_ = visitor.visitInt(closeTime_ != 0,
            closeTime_,
            other.closeTime_ != 0,
            other.closeTime_);
        slideNum_ = visitor.visitInt(slideNum_ != 0,
            slideNum_,
            other.slideNum_ != 0,
            other.slideNum_);
        clickNum_ = visitor.visitInt(clickNum_ != 0,
            clickNum_,
            other.clickNum_ != 0,
            other.clickNum_);
        // With the merge visitor, the other list's elements are appended after this one's rather
        // than replacing them.
        advLocList_ = visitor.visitIntList(advLocList_, other.advLocList_);
        // Bits are combined only during a merge; other visitors leave bitField0_ untouched.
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
            // readTag returns 0 at the end of input, which ends the loop through case 0.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unrecognized tags are skipped and their data dropped; skipField returns false on
                // an end-group tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 8 is field 1 with varint wire type; a field that shows up twice keeps the
              // later value.
              case 8: {

                switchOn_ = input.readBool();
                break;
              }
              case 16: {

                advertisingNum_ = input.readInt32();
                break;
              }
              case 24: {

                showInterval_ = input.readInt32();
                break;
              }
              case 32: {

                isWhiteAdv_ = input.readBool();
                break;
              }
              case 40: {

                intervalSkipNum_ = input.readInt32();
                break;
              }
              // Tag 50 is field 6 with length-delimited wire type; readStringRequireUtf8 throws on
              // invalid UTF-8.
              case 50: {
                String s = input.readStringRequireUtf8();

                buttonText_ = s;
                break;
              }
              case 58: {
                String s = input.readStringRequireUtf8();

                buttonJumpLink_ = s;
                break;
              }
              case 64: {
                // The raw number is stored without lookup, so unknown enum values survive and read
                // back through getAdvType as UNRECOGNIZED.
                int rawValue = input.readEnum();

                advType_ = rawValue;
                break;
              }
              case 72: {

                playInterval_ = input.readInt32();
                break;
              }
              case 80: {

                playMaxAdvNum_ = input.readInt32();
                break;
              }
              case 88: {

                closeTime_ = input.readInt32();
                break;
              }
              case 96: {

                slideNum_ = input.readInt32();
                break;
              }
              case 104: {

                clickNum_ = input.readInt32();
                break;
              }
              // Tag 112 carries one unpacked element; the list is copied first if it is still the
              // shared immutable one.
              case 112: {
                if (!advLocList_.isModifiable()) {
                  advLocList_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(advLocList_);
                }
                advLocList_.addInt(input.readInt32());
                break;
              }
              // Tag 114 is the packed form of field 14: a byte length followed by varints with no
              // tags, which this parser accepts alongside the unpacked form.
              case 114: {
                int length = input.readRawVarint32();
                // The limit stops the element loop at the end of the packed block, so reads cannot
                // run into the next field.
                int limit = input.pushLimit(length);
                // The copy is made only when the block has bytes, so an empty packed block leaves
                // a shared list untouched.
                if (!advLocList_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  advLocList_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(advLocList_);
                }
                // For example a block of length 3 holding 3 then 300 appends two elements and uses
                // exactly the three bytes.
                while (input.getBytesUntilLimit() > 0) {
                  advLocList_.addInt(input.readInt32());
                }
                // Restores the outer limit saved by pushLimit so the main loop can go on reading
                // later tags.
                input.popLimit(limit);
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partly filled message is attached to the exception, and the whole thing is wrapped
          // in RuntimeException for the library to unwrap.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Plain I/O failures are converted into InvalidProtocolBufferException carrying this
          // partial message, then wrapped the same way.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // Also reached when MERGE_FROM_STREAM finishes its loop, since that case has no return or
      // break; the parsed values stay in this object, and the default instance is what gets
      // returned.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile field lets readers skip the lock once set, and the
        // inner check stops two threads from each creating a parser.
        if (PARSER == null) {    synchronized (CommAdvConf.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any MethodToInvoke value without a case here ends in UnsupportedOperationException.
    throw new UnsupportedOperationException();
  }


  /**
   * Shared by every builder, parser and clear method as the source of default values.
   */
  private static final CommAdvConf DEFAULT_INSTANCE;
  static {
    CommAdvConf defaultInstance = new CommAdvConf();
    DEFAULT_INSTANCE = defaultInstance;
    // Freezing the instance makes its empty list unmodifiable, so every later mutator has to copy
    // before writing.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static CommAdvConf getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Created lazily under the class lock in GET_PARSER; volatile makes the published parser visible
   * to other threads.
   */
  private static volatile com.google.protobuf.Parser<CommAdvConf> PARSER;

  public static com.google.protobuf.Parser<CommAdvConf> parser() {
    // getParserForType goes through dynamicMethod's GET_PARSER case, so this and any direct
    // request share one lazily built parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
