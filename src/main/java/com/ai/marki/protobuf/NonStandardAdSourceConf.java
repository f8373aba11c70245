package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * Protobuf type {@code NonStandardAdSourceConf}
 */
public final class NonStandardAdSourceConf extends
    com.google.protobuf.GeneratedMessageLite<
        NonStandardAdSourceConf, NonStandardAdSourceConf.Builder> implements
    NonStandardAdSourceConfOrBuilder {
private NonStandardAdSourceConf() {
  advLocList_ = emptyIntList();
}
private int bitField0_;
public static final int PLATFORM_FIELD_NUMBER = 1;
private int platform_;
/**
 * <code>NonStandardAdPlatform platform = 1;</code>
 * @return The enum numeric value on the wire for platform.
 */
@Override
public int getPlatformValue() {
  return platform_;
}
/**
 * <code>NonStandardAdPlatform platform = 1;</code>
 * @return The platform.
 */
@Override
public com.ai.marki.protobuf.NonStandardAdPlatform getPlatform() {
  // Numbers without an entry map to UNRECOGNIZED instead of null. The raw number is still
  // available from getPlatformValue.
  com.ai.marki.protobuf.NonStandardAdPlatform result = com.ai.marki.protobuf.NonStandardAdPlatform.forNumber(platform_);
  return result == null ? com.ai.marki.protobuf.NonStandardAdPlatform.UNRECOGNIZED : result;
}
/**
 * <code>NonStandardAdPlatform platform = 1;</code>
 * @param value The enum numeric value on the wire for platform to set.
 */
private void setPlatformValue(int value) {
  // Any int is accepted, including numbers with no enum entry. They are kept and written as they
  // are.
  platform_ = value;
}
/**
 * <code>NonStandardAdPlatform platform = 1;</code>
 * @param value The platform to set.
 */
private void setPlatform(com.ai.marki.protobuf.NonStandardAdPlatform value) {
  // A null value throws NullPointerException and leaves the field unchanged.
  Objects.requireNonNull(value);
  platform_ = value.getNumber();
}
/**
 * <code>NonStandardAdPlatform platform = 1;</code>
 */
private void clearPlatform() {
  platform_ = 0;
}

public static final int SOURCE_FIELD_NUMBER = 2;
private int source_;
/**
 * <code>NonStandardAdSource source = 2;</code>
 * @return The enum numeric value on the wire for source.
 */
@Override
public int getSourceValue() {
  return source_;
}
/**
 * <code>NonStandardAdSource source = 2;</code>
 * @return The source.
 */
@Override
public com.ai.marki.protobuf.NonStandardAdSource getSource() {
  com.ai.marki.protobuf.NonStandardAdSource result = com.ai.marki.protobuf.NonStandardAdSource.forNumber(source_);
  return result == null ? com.ai.marki.protobuf.NonStandardAdSource.UNRECOGNIZED : result;
}
/**
 * <code>NonStandardAdSource source = 2;</code>
 * @param value The enum numeric value on the wire for source to set.
 */
private void setSourceValue(int value) {
  source_ = value;
}
/**
 * <code>NonStandardAdSource source = 2;</code>
 * @param value The source to set.
 */
private void setSource(com.ai.marki.protobuf.NonStandardAdSource value) {
  Objects.requireNonNull(value);
  source_ = value.getNumber();
}
/**
 * <code>NonStandardAdSource source = 2;</code>
 */
private void clearSource() {
  source_ = 0;
}

public static final int SWITCHON_FIELD_NUMBER = 3;
private boolean switchOn_;
/**
 * <code>bool switchOn = 3;</code>
 * @return The switchOn.
 */
@Override
public boolean getSwitchOn() {
  return switchOn_;
}
/**
 * <code>bool switchOn = 3;</code>
 * @param value The switchOn to set.
 */
private void setSwitchOn(boolean value) {
  
  switchOn_ = value;
}
/**
 * <code>bool switchOn = 3;</code>
 */
private void clearSwitchOn() {
  
  switchOn_ = false;
}

public static final int ADVLOCLIST_FIELD_NUMBER = 4;
private com.google.protobuf.Internal.IntList advLocList_;
/**
 * <code>repeated int32 advLocList = 4;</code>
 * @return A list containing the advLocList.
 */
@Override
public java.util.List<Integer>
    getAdvLocListList() {
  // This returns the internal list itself, not a copy. After the message is frozen, changes
  // through it fail.
  return advLocList_;
}
/**
 * <code>repeated int32 advLocList = 4;</code>
 * @return The count of advLocList.
 */
@Override
public int getAdvLocListCount() {
  return advLocList_.size();
}
/**
 * <code>repeated int32 advLocList = 4;</code>
 * @param index The index of the element to return.
 * @return The advLocList at the given index.
 */
@Override
public int getAdvLocList(int index) {
  return advLocList_.getInt(index);
}
private void ensureAdvLocListIsMutable() {
  // The list may be shared and frozen, from the default instance or after MAKE_IMMUTABLE. It is
  // copied once so that writes never reach the shared list.
  if (!advLocList_.isModifiable()) {
    advLocList_ =
        com.google.protobuf.GeneratedMessageLite.mutableCopy(advLocList_);
   }
}
/**
 * <code>repeated int32 advLocList = 4;</code>
 * @param index The index to set the value at.
 * @param value The advLocList to set.
 */
private void setAdvLocList(
    int index, int value) {
  ensureAdvLocListIsMutable();
  // The index must already exist, so this cannot append.
  advLocList_.setInt(index, value);
}
/**
 * <code>repeated int32 advLocList = 4;</code>
 * @param value The advLocList to add.
 */
private void addAdvLocList(int value) {
  ensureAdvLocListIsMutable();
  advLocList_.addInt(value);
}
/**
 * <code>repeated int32 advLocList = 4;</code>
 * @param values The advLocList to add.
 */
private void addAllAdvLocList(
    Iterable<? extends Integer> values) {
  // values must not be null and must hold no null elements.
  ensureAdvLocListIsMutable();
  com.google.protobuf.AbstractMessageLite.addAll(
      values, advLocList_);
}
/**
 * <code>repeated int32 advLocList = 4;</code>
 */
private void clearAdvLocList() {
  // This swaps in an empty list instead of clearing in place, so a frozen list is never touched
  // and the next add copies.
  advLocList_ = emptyIntList();
}

public static final int ADVNUM_FIELD_NUMBER = 5;
private int advNum_;
/**
 * <code>int32 advNum = 5;</code>
 * @return The advNum.
 */
@Override
public int getAdvNum() {
  return advNum_;
}
/**
 * <code>int32 advNum = 5;</code>
 * @param value The advNum to set.
 */
private void setAdvNum(int value) {
  
  advNum_ = value;
}
/**
 * <code>int32 advNum = 5;</code>
 */
private void clearAdvNum() {
  
  advNum_ = 0;
}

public static final int BIDMODE_FIELD_NUMBER = 6;
private int bidMode_;
/**
 * <code>NonStandardAdBidMode bidMode = 6;</code>
 * @return The enum numeric value on the wire for bidMode.
 */
@Override
public int getBidModeValue() {
  return bidMode_;
}
/**
 * <code>NonStandardAdBidMode bidMode = 6;</code>
 * @return The bidMode.
 */
@Override
public com.ai.marki.protobuf.NonStandardAdBidMode getBidMode() {
  com.ai.marki.protobuf.NonStandardAdBidMode result = com.ai.marki.protobuf.NonStandardAdBidMode.forNumber(bidMode_);
  return result == null ? com.ai.marki.protobuf.NonStandardAdBidMode.UNRECOGNIZED : result;
}
/**
 * <code>NonStandardAdBidMode bidMode = 6;</code>
 * @param value The enum numeric value on the wire for bidMode to set.
 */
private void setBidModeValue(int value) {
  bidMode_ = value;
}
/**
 * <code>NonStandardAdBidMode bidMode = 6;</code>
 * @param value The bidMode to set.
 */
private void setBidMode(com.ai.marki.protobuf.NonStandardAdBidMode value) {
  Objects.requireNonNull(value);
  bidMode_ = value.getNumber();
}
/**
 * <code>NonStandardAdBidMode bidMode = 6;</code>
 */
private void clearBidMode() {
  bidMode_ = 0;
}

public static final int PRICE_FIELD_NUMBER = 7;
private int price_;
/**
 * <code>int32 price = 7;</code>
 * @return The price.
 */
@Override
public int getPrice() {
  return price_;
}
/**
 * <code>int32 price = 7;</code>
 * @param value The price to set.
 */
private void setPrice(int value) {
  
  price_ = value;
}
/**
 * <code>int32 price = 7;</code>
 */
private void clearPrice() {
  
  price_ = 0;
}

@Override
public void writeTo(CodedOutputStream output) throws IOException {
  // The result is discarded. The call fills the cached size before any bytes are written.
  getSerializedSize();
  // A field equal to its default entry's number is left off the wire, and a reader then keeps its
  // initial value. The same rule must hold in getSerializedSize, or the size will not match the
  // bytes written.
  if (platform_ != com.ai.marki.protobuf.NonStandardAdPlatform.NonStandardAdPlatformDefault.getNumber()) {
    output.writeEnum(1, platform_);
  }
  if (source_ != com.ai.marki.protobuf.NonStandardAdSource.NonStandardAdSourceDefault.getNumber()) {
    output.writeEnum(2, source_);
  }
  if (switchOn_) {
    output.writeBool(3, switchOn_);
  }
  // advLocList is written unpacked, one tag per element
  for (int i = 0; i < advLocList_.size(); i++) {
    output.writeInt32(4, advLocList_.getInt(i));
  }
  if (advNum_ != 0) {
    output.writeInt32(5, advNum_);
  }
  if (bidMode_ != com.ai.marki.protobuf.NonStandardAdBidMode.NonStandardAdBidModeDefault.getNumber()) {
    output.writeEnum(6, bidMode_);
  }
  if (price_ != 0) {
    output.writeInt32(7, price_);
  }
}

@Override
public int getSerializedSize() {
  // A value of -1 means the size has not been computed yet. After the first call the cached size
  // is returned as is, so it holds only while the fields stay unchanged.
  int size = memoizedSerializedSize;
  if (size != -1) return size;

  size = 0;
  if (platform_ != com.ai.marki.protobuf.NonStandardAdPlatform.NonStandardAdPlatformDefault.getNumber()) {
    size += CodedOutputStream.computeEnumSize(1, platform_);
  }
  if (source_ != com.ai.marki.protobuf.NonStandardAdSource.NonStandardAdSourceDefault.getNumber()) {
    size += CodedOutputStream.computeEnumSize(2, source_);
  }
  if (switchOn_) {
    size += CodedOutputStream.computeBoolSize(3, switchOn_);
  }
  {
    int dataSize = 0;
    for (int i = 0; i < advLocList_.size(); i++) {
      dataSize += CodedOutputStream.computeInt32SizeNoTag(advLocList_.getInt(i));
    }
    size += dataSize;
    // one tag byte per element
    size += 1 * getAdvLocListList().size();
  }
  if (advNum_ != 0) {
    size += CodedOutputStream.computeInt32Size(5, advNum_);
  }
  if (bidMode_ != com.ai.marki.protobuf.NonStandardAdBidMode.NonStandardAdBidModeDefault.getNumber()) {
    size += CodedOutputStream.computeEnumSize(6, bidMode_);
  }
  if (price_ != 0) {
    size += CodedOutputStream.computeInt32Size(7, price_);
  }
  memoizedSerializedSize = size;
  return size;
}

/**
 * Every parse overload starts from DEFAULT_INSTANCE, so fields absent from the input keep their
 * defaults.
 */
public static com.ai.marki.protobuf.NonStandardAdSourceConf parseFrom(
    com.google.protobuf.ByteString data)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, data);
}
public static com.ai.marki.protobuf.NonStandardAdSourceConf parseFrom(
    com.google.protobuf.ByteString data,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, data, extensionRegistry);
}
public static com.ai.marki.protobuf.NonStandardAdSourceConf parseFrom(byte[] data)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, data);
}
public static com.ai.marki.protobuf.NonStandardAdSourceConf parseFrom(
    byte[] data,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, data, extensionRegistry);
}
public static com.ai.marki.protobuf.NonStandardAdSourceConf parseFrom(java.io.InputStream input)
    throws java.io.IOException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, input);
}
public static com.ai.marki.protobuf.NonStandardAdSourceConf parseFrom(
    java.io.InputStream input,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws java.io.IOException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, input, extensionRegistry);
}
/**
 * Reads a varint length prefix first, then exactly that many bytes as one message.
 */
public static com.ai.marki.protobuf.NonStandardAdSourceConf parseDelimitedFrom(java.io.InputStream input)
    throws java.io.IOException {
  return parseDelimitedFrom(DEFAULT_INSTANCE, input);
}
public static com.ai.marki.protobuf.NonStandardAdSourceConf parseDelimitedFrom(
    java.io.InputStream input,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws java.io.IOException {
  return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
}
public static com.ai.marki.protobuf.NonStandardAdSourceConf parseFrom(
    com.google.protobuf.CodedInputStream input)
    throws java.io.IOException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, input);
}
public static com.ai.marki.protobuf.NonStandardAdSourceConf parseFrom(
    com.google.protobuf.CodedInputStream input,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws java.io.IOException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, input, extensionRegistry);
}

public static Builder newBuilder() {
  return DEFAULT_INSTANCE.toBuilder();
}
public static Builder newBuilder(com.ai.marki.protobuf.NonStandardAdSourceConf prototype) {
  // The prototype's fields are merged into a fresh copy of the default. The prototype itself is
  // not changed.
  return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
}

/**
 * Protobuf type {@code NonStandardAdSourceConf}
 */
public static final class Builder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      com.ai.marki.protobuf.NonStandardAdSourceConf, Builder> implements
    com.ai.marki.protobuf.NonStandardAdSourceConfOrBuilder {
  // Construct using com.ai.marki.protobuf.NonStandardAdSourceConf.newBuilder()
  private Builder() {
    super(DEFAULT_INSTANCE);
  }


  /**
   * <code>NonStandardAdPlatform platform = 1;</code>
   * @return The enum numeric value on the wire for platform.
   */
  @Override
  public int getPlatformValue() {
    return instance.getPlatformValue();
  }
  /**
   * <code>NonStandardAdPlatform platform = 1;</code>
   * @param value The enum numeric value on the wire for platform to set.
   * @return This builder for chaining.
   */
  public Builder setPlatformValue(int value) {
    // copyOnWrite must run before each change so a built message sharing this instance is never
    // mutated.
    copyOnWrite();
    instance.setPlatformValue(value);
    return this;
  }
  /**
   * <code>NonStandardAdPlatform platform = 1;</code>
   * @return The platform.
   */
  @Override
  public com.ai.marki.protobuf.NonStandardAdPlatform getPlatform() {
    return instance.getPlatform();
  }
  /**
   * <code>NonStandardAdPlatform platform = 1;</code>
   * @param value The platform to set.
   * @return This builder for chaining.
   */
  public Builder setPlatform(com.ai.marki.protobuf.NonStandardAdPlatform value) {
    copyOnWrite();
    instance.setPlatform(value);
    return this;
  }
  /**
   * <code>NonStandardAdPlatform platform = 1;</code>
   * @return This builder for chaining.
   */
  public Builder clearPlatform() {
    copyOnWrite();
    instance.clearPlatform();
    return this;
  }

  /**
   * <code>NonStandardAdSource source = 2;</code>
   * @return The enum numeric value on the wire for source.
   */
  @Override
  public int getSourceValue() {
    return instance.getSourceValue();
  }
  /**
   * <code>NonStandardAdSource source = 2;</code>
   * @param value The enum numeric value on the wire for source to set.
   * @return This builder for chaining.
   */
  public Builder setSourceValue(int value) {
    copyOnWrite();
    instance.setSourceValue(value);
    return this;
  }
  /**
   * <code>NonStandardAdSource source = 2;</code>
   * @return The source.
   */
  @Override
  public com.ai.marki.protobuf.NonStandardAdSource getSource() {
    return instance.getSource();
  }
  /**
   * <code>NonStandardAdSource source = 2;</code>
   * @param value The source to set.
   * @return This builder for chaining.
   */
  public Builder setSource(com.ai.marki.protobuf.NonStandardAdSource value) {
    copyOnWrite();
    instance.setSource(value);
    return this;
  }
  /**
   * <code>NonStandardAdSource source = 2;</code>
   * @return This builder for chaining.
   */
  public Builder clearSource() {
    copyOnWrite();
    instance.clearSource();
    return this;
  }

  /**
   * <code>bool switchOn = 3;</code>
   * @return The switchOn.
   */
  @Override
  public boolean getSwitchOn() {
    return instance.getSwitchOn();
  }
  /**
   * <code>bool switchOn = 3;</code>
   * @param value The switchOn to set.
   * @return This builder for chaining.
   */
  public Builder setSwitchOn(boolean value) {
    copyOnWrite();
    instance.setSwitchOn(value);
    return this;
  }
  /**
   * <code>bool switchOn = 3;</code>
   * @return This builder for chaining.
   */
  public Builder clearSwitchOn() {
    copyOnWrite();
    instance.clearSwitchOn();
    return this;
  }

  /**
   * <code>repeated int32 advLocList = 4;</code>
   * @return A list containing the advLocList.
   */
  @Override
  public java.util.List<Integer>
      getAdvLocListList() {
    // Wrapped read-only so callers cannot change the list without going through copyOnWrite.
    return java.util.Collections.unmodifiableList(
        instance.getAdvLocListList());
  }
  /**
   * <code>repeated int32 advLocList = 4;</code>
   * @return The count of advLocList.
   */
  @Override
  public int getAdvLocListCount() {
    return instance.getAdvLocListCount();
  }
  /**
   * <code>repeated int32 advLocList = 4;</code>
   * @param index The index of the element to return.
   * @return The advLocList at the given index.
   */
  @Override
  public int getAdvLocList(int index) {
    return instance.getAdvLocList(index);
  }
  /**
   * <code>repeated int32 advLocList = 4;</code>
   * @param index The index to set the value at.
   * @param value The advLocList to set.
   * @return This builder for chaining.
   */
  public Builder setAdvLocList(
      int index, int value) {
    copyOnWrite();
    instance.setAdvLocList(index, value);
    return this;
  }
  /**
   * <code>repeated int32 advLocList = 4;</code>
   * @param value The advLocList to add.
   * @return This builder for chaining.
   */
  public Builder addAdvLocList(int value) {
    copyOnWrite();
    instance.addAdvLocList(value);
    return this;
  }
  /**
   * <code>repeated int32 advLocList = 4;</code>
   * @param values The advLocList to add.
   * @return This builder for chaining.
   */
  public Builder addAllAdvLocList(
      Iterable<? extends Integer> values) {
    copyOnWrite();
    instance.addAllAdvLocList(values);
    return this;
  }
  /**
   * <code>repeated int32 advLocList = 4;</code>
   * @return This builder for chaining.
   */
  public Builder clearAdvLocList() {
    copyOnWrite();
    instance.clearAdvLocList();
    return this;
  }

  /**
   * <code>int32 advNum = 5;</code>
   * @return The advNum.
   */
  @Override
  public int getAdvNum() {
    return instance.getAdvNum();
  }
  /**
   * <code>int32 advNum = 5;</code>
   * @param value The advNum to set.
   * @return This builder for chaining.
   */
  public Builder setAdvNum(int value) {
    copyOnWrite();
    instance.setAdvNum(value);
    return this;
  }
  /**
   * <code>int32 advNum = 5;</code>
   * @return This builder for chaining.
   */
  public Builder clearAdvNum() {
    copyOnWrite();
    instance.clearAdvNum();
    return this;
  }

  /**
   * <code>NonStandardAdBidMode bidMode = 6;</code>
   * @return The enum numeric value on the wire for bidMode.
   */
  @Override
  public int getBidModeValue() {
    return instance.getBidModeValue();
  }
  /**
   * <code>NonStandardAdBidMode bidMode = 6;</code>
   * @param value The enum numeric value on the wire for bidMode to set.
   * @return This builder for chaining.
   */
  public Builder setBidModeValue(int value) {
    copyOnWrite();
    instance.setBidModeValue(value);
    return this;
  }
  /**
   * <code>NonStandardAdBidMode bidMode = 6;</code>
   * @return The bidMode.
   */
  @Override
  public com.ai.marki.protobuf.NonStandardAdBidMode getBidMode() {
    return instance.getBidMode();
  }
  /**
   * <code>NonStandardAdBidMode bidMode = 6;</code>
   * @param value The bidMode to set.
   * @return This builder for chaining.
   */
  public Builder setBidMode(com.ai.marki.protobuf.NonStandardAdBidMode value) {
    copyOnWrite();
    instance.setBidMode(value);
    return this;
  }
  /**
   * <code>NonStandardAdBidMode bidMode = 6;</code>
   * @return This builder for chaining.
   */
  public Builder clearBidMode() {
    copyOnWrite();
    instance.clearBidMode();
    return this;
  }

  /**
   * <code>int32 price = 7;</code>
   * @return The price.
   */
  @Override
  public int getPrice() {
    return instance.getPrice();
  }
  /**
   * <code>int32 price = 7;</code>
   * @param value The price to set.
   * @return This builder for chaining.
   */
  public Builder setPrice(int value) {
    copyOnWrite();
    instance.setPrice(value);
    return this;
  }
  /**
   * <code>int32 price = 7;</code>
   * @return This builder for chaining.
   */
  public Builder clearPrice() {
    copyOnWrite();
    instance.clearPrice();
    return this;
  }

}
@Override
public final Object dynamicMethod(
    MethodToInvoke method,
    Object arg0, Object arg1) {
  switch (method) {
    case NEW_MUTABLE_INSTANCE: {
      return new com.ai.marki.protobuf.NonStandardAdSourceConf();
    }
    case IS_INITIALIZED: {
      return DEFAULT_INSTANCE;
    }
    case MAKE_IMMUTABLE: {
      // The list is frozen once the message is built, so later changes must go through
      // ensureAdvLocListIsMutable and work on a copy.
      advLocList_.makeImmutable();
      return null;
    }
    case NEW_BUILDER: {
      return new Builder();
    }
    case VISIT: {
      GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
      com.ai.marki.protobuf.NonStandardAdSourceConf other = (com.ai.marki.protobuf.NonStandardAdSourceConf) arg1;
      // For a merge, a value from other replaces this one only when other's is non-zero. A zero in
      // other never clears a value already set.
      platform_ = visitor.visitInt(platform_ != 0, platform_,
          other.platform_ != 0, other.platform_);
      source_ = visitor.visitInt(source_ != 0, source_,
          other.source_ != 0, other.source_);
      // switchOn uses itself as the presence flag, so only true in other takes effect and false
      // never overwrites true.
      switchOn_ = visitor.visitBoolean(switchOn_, switchOn_,
          other.switchOn_, other.switchOn_);
      advLocList_ = visitor.visitIntList(advLocList_, other.advLocList_);
      advNum_ = visitor.visitInt(advNum_ != 0, advNum_,
          other.advNum_ != 0, other.advNum_);
      bidMode_ = visitor.visitInt(bidMode_ != 0, bidMode_,
          other.bidMode_ != 0, other.bidMode_);
      price_ = visitor.visitInt(price_ != 0, price_,
          other.price_ != 0, other.price_);
      // Presence bits are combined only for a merge, not for other visitors.
      if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
        bitField0_ |= other.bitField0_;
      }
      return this;
    }
    case MERGE_FROM_STREAM: {
      CodedInputStream input = (CodedInputStream) arg0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // Each tag is (field number << 3) | wire type: 8, 16 and 24 are fields 1 to 3, and 40,
          // 48 and 56 are fields 5 to 7, all varints. A tag of 0 means the input has ended.
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8:
              platform_ = input.readEnum();
              break;
            case 16:
              source_ = input.readEnum();
              break;
            case 24:
              switchOn_ = input.readBool();
              break;
            case 32:
              ensureAdvLocListIsMutable();
              advLocList_.addInt(input.readInt32());
              break;
            // Tag 34 is (4 << 3) | 2, which is field 4 as one length-delimited run. Both this form
            // and tag 32 are accepted on input, while writeTo only emits tag 32.
            case 34: {
              // packed form of advLocList
              int limit = input.pushLimit(input.readRawVarint32());
              // The list is copied only when the run has bytes, so an empty run never replaces a
              // frozen shared list.
              if (!advLocList_.isModifiable() && input.getBytesUntilLimit() > 0) {
                advLocList_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(advLocList_);
              }
              while (input.getBytesUntilLimit() > 0) {
                advLocList_.addInt(input.readInt32());
              }
              input.popLimit(limit);
              break;
            }
            case 40:
              advNum_ = input.readInt32();
              break;
            case 48:
              bidMode_ = input.readEnum();
              break;
            case 56:
              price_ = input.readInt32();
              break;
            default:
              // Unknown fields are skipped and dropped, not kept. skipField returns false on an
              // end-group tag, which ends this message.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The exception carries this partially filled message and is wrapped unchecked. IO
        // failures become InvalidProtocolBufferException with the same text first.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (IOException e) {
        throw new RuntimeException(
            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
      }
      return DEFAULT_INSTANCE;
    }
    case GET_DEFAULT_INSTANCE: {
      return DEFAULT_INSTANCE;
    }
    case GET_PARSER: {
      // Double-checked creation under the class lock. The local copy avoids a second read of the
      // volatile field, and only one parser is ever published.
      com.google.protobuf.Parser<com.ai.marki.protobuf.NonStandardAdSourceConf> parser = PARSER;
      if (parser == null) {
        synchronized (com.ai.marki.protobuf.NonStandardAdSourceConf.class) {
          parser = PARSER;
          if (parser == null) {
            parser =
                new DefaultInstanceBasedParser<com.ai.marki.protobuf.NonStandardAdSourceConf>(
                    DEFAULT_INSTANCE);
            PARSER = parser;
          }
        }
      }
      return parser;
    }
  }
  // Reached for any method kind not handled above.
  throw new UnsupportedOperationException();
}


private static final com.ai.marki.protobuf.NonStandardAdSourceConf DEFAULT_INSTANCE;
static {
  // The default instance is frozen once at class load. Every builder starts from it, and
  // copyOnWrite copies it before the first change, so it is never modified.
  NonStandardAdSourceConf defaultInstance = new NonStandardAdSourceConf();
  DEFAULT_INSTANCE = defaultInstance;
  defaultInstance.makeImmutable();
}

public static com.ai.marki.protobuf.NonStandardAdSourceConf getDefaultInstance() {
  return DEFAULT_INSTANCE;
}

private static volatile com.google.protobuf.Parser<NonStandardAdSourceConf> PARSER;

public static com.google.protobuf.Parser<NonStandardAdSourceConf> parser() {
  return DEFAULT_INSTANCE.getParserForType();
}
}
