/*
 * Holds one goods combo record of thirteen scalar fields (an id, three enum-backed fields, three
 * plain int fields, sku, name, num, price, status and cover URL) and converts it to and from the
 * protocol buffer wire format with the lite runtime. Reads go through getters on an instance,
 * while changes go only through the nested Builder, whose setters call copyOnWrite and then the
 * private setters on the wrapped instance. writeTo and getSerializedSize walk the fields in
 * field-number order and skip any field still at its default, and getSerializedSize caches its
 * total in memoizedSerializedSize. Parsing starts at the static parseFrom methods, which pass
 * DEFAULT_INSTANCE to the runtime, and the runtime calls back into dynamicMethod to create
 * instances, merge them and read tags from a stream.
 */
package com.ai.marki.protobuf;

import java.util.Objects;

/**
 * Every setter on the message itself is private, so outside code can change field values only
 * through Builder or by parsing.
 */
public final class MarkiGoodsCombo extends
    com.google.protobuf.GeneratedMessageLite<
        MarkiGoodsCombo, MarkiGoodsCombo.Builder> implements
    MarkiGoodsComboOrBuilder {
  /**
   * The strings start as "" rather than null so the isEmpty checks in writeTo, getSerializedSize
   * and the VISIT branch never meet null, and the numeric fields start at Java's zero defaults.
   */
  private MarkiGoodsCombo() {
    sku_ = "";
    name_ = "";
    coverUrl_ = "";
  }
  /**
   * Each *_FIELD_NUMBER must match the number passed to the output calls in writeTo and the tag
   * matched in MERGE_FROM_STREAM, where a tag is (number << 3) | wire type: field 1 as a varint
   * gives 8.
   */
  public static final int ID_FIELD_NUMBER = 1;
  private long id_;
  @java.lang.Override
  public long getId() {
    return id_;
  }
  /**
   * Reached only through Builder.setId, which calls copyOnWrite first.
   */
  private void setId(long value) {
    
    id_ = value;
  }
  private void clearId() {
    
    id_ = 0L;
  }

  public static final int TYPE_FIELD_NUMBER = 2;
  private int type_;
  @java.lang.Override
  public int getTypeValue() {
    return type_;
  }
  @java.lang.Override
  public com.ai.marki.protobuf.GoodsType getType() {
    // forNumber returns null for a number with no constant, for example after setTypeValue(999),
    // so this getter then reports UNRECOGNIZED while getTypeValue still returns the raw 999.
    com.ai.marki.protobuf.GoodsType result = com.ai.marki.protobuf.GoodsType.forNumber(type_);
    return result == null ? com.ai.marki.protobuf.GoodsType.UNRECOGNIZED : result;
  }
  /**
   * Stores any int without checking it against GoodsType, which is how unknown numbers read from a
   * stream survive a later write.
   */
  private void setTypeValue(int value) {
      type_ = value;
  }
  /**
   * Null is rejected with NullPointerException before type_ changes, and only the enum's number is
   * kept.
   */
  private void setType(com.ai.marki.protobuf.GoodsType value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    type_ = value.getNumber();
  }
  private void clearType() {
    
    type_ = 0;
  }

  public static final int GOODSTYPEINT_FIELD_NUMBER = 3;
  private int goodsTypeInt_;
  @java.lang.Override
  public int getGoodsTypeInt() {
    return goodsTypeInt_;
  }
  private void setGoodsTypeInt(int value) {
    
    goodsTypeInt_ = value;
  }
  private void clearGoodsTypeInt() {
    
    goodsTypeInt_ = 0;
  }

  public static final int CLASS_FIELD_NUMBER = 4;
  private int classValue_;
  @java.lang.Override
  public int getClass_Value() {
    return classValue_;
  }
  @java.lang.Override
  public com.ai.marki.protobuf.GoodsClass getClass_() {
    // Same mapping as getType: a number GoodsClass does not define comes back as UNRECOGNIZED, and
    // getClass_Value still gives the raw int.
    com.ai.marki.protobuf.GoodsClass result = com.ai.marki.protobuf.GoodsClass.forNumber(classValue_);
    return result == null ? com.ai.marki.protobuf.GoodsClass.UNRECOGNIZED : result;
  }
  private void setClass_Value(int value) {
      classValue_ = value;
  }
  private void setClass_(com.ai.marki.protobuf.GoodsClass value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    classValue_ = value.getNumber();
  }
  private void clearClass_() {
    
    classValue_ = 0;
  }

  public static final int GOODSCLASSINT_FIELD_NUMBER = 5;
  private int goodsClassInt_;
  @java.lang.Override
  public int getGoodsClassInt() {
    return goodsClassInt_;
  }
  private void setGoodsClassInt(int value) {
    
    goodsClassInt_ = value;
  }
  private void clearGoodsClassInt() {
    
    goodsClassInt_ = 0;
  }

  public static final int ACTING_FIELD_NUMBER = 6;
  private int acting_;
  @java.lang.Override
  public int getActingValue() {
    return acting_;
  }
  @java.lang.Override
  public com.ai.marki.protobuf.GoodsActing getActing() {
    // Same mapping as getType, over GoodsActing and the raw acting_ value.
    com.ai.marki.protobuf.GoodsActing result = com.ai.marki.protobuf.GoodsActing.forNumber(acting_);
    return result == null ? com.ai.marki.protobuf.GoodsActing.UNRECOGNIZED : result;
  }
  private void setActingValue(int value) {
      acting_ = value;
  }
  private void setActing(com.ai.marki.protobuf.GoodsActing value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    acting_ = value.getNumber();
  }
  private void clearActing() {
    
    acting_ = 0;
  }

  public static final int GOODSACTINGINT_FIELD_NUMBER = 7;
  private int goodsActingInt_;
  @java.lang.Override
  public int getGoodsActingInt() {
    return goodsActingInt_;
  }
  private void setGoodsActingInt(int value) {
    
    goodsActingInt_ = value;
  }
  private void clearGoodsActingInt() {
    
    goodsActingInt_ = 0;
  }

  public static final int SKU_FIELD_NUMBER = 8;
  /**
   * Never null: the constructor sets "", both setters reject null, and clearSku restores the
   * default instance's value.
   */
  private java.lang.String sku_;
  @java.lang.Override
  public java.lang.String getSku() {
    return sku_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSkuBytes() {
    // Encodes the current string into a fresh ByteString on each call, so the byte length can
    // exceed the char count: "ab" gives 2 bytes but a single "é" gives 2.
    return com.google.protobuf.ByteString.copyFromUtf8(sku_);
  }
  private void setSku(
      java.lang.String value) {
    // Throws NullPointerException on null so the non-null rule for sku_ holds.
    Objects.requireNonNull(value);

    sku_ = value;
  }
  private void setSkuBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 makes checkByteStringIsUtf8 throw IllegalArgumentException before the
  // assignment, so sku_ keeps its old value on failure.
  checkByteStringIsUtf8(value);
    sku_ = value.toStringUtf8();
  }
  private void clearSku() {

    // The default instance's sku is "", so clearing leaves the field empty and writeTo omits it.
    sku_ = getDefaultInstance().getSku();
  }

  public static final int NAME_FIELD_NUMBER = 9;
  /**
   * Follows the same null and UTF-8 rules as sku_.
   */
  private java.lang.String name_;
  @java.lang.Override
  public java.lang.String getName() {
    return name_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  private void setName(
      java.lang.String value) {
    Objects.requireNonNull(value);

    name_ = value;
  }
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
  }
  private void clearName() {

    name_ = getDefaultInstance().getName();
  }

  public static final int NUM_FIELD_NUMBER = 10;
  /**
   * Written as an int64 varint, so a negative num takes ten bytes of payload.
   */
  private long num_;
  @java.lang.Override
  public long getNum() {
    return num_;
  }
  private void setNum(long value) {
    
    num_ = value;
  }
  private void clearNum() {
    
    num_ = 0L;
  }

  public static final int PRICE_FIELD_NUMBER = 11;
  /**
   * Encoded like num_: plain int64 varint, zero omitted from output.
   */
  private long price_;
  @java.lang.Override
  public long getPrice() {
    return price_;
  }
  private void setPrice(long value) {
    
    price_ = value;
  }
  private void clearPrice() {
    
    price_ = 0L;
  }

  public static final int STATUS_FIELD_NUMBER = 12;
  /**
   * Written with writeInt32, which sign-extends negatives, so status -1 costs 1 tag byte plus 10
   * value bytes, 11 in all.
   */
  private int status_;
  @java.lang.Override
  public int getStatus() {
    return status_;
  }
  private void setStatus(int value) {
    
    status_ = value;
  }
  private void clearStatus() {
    
    status_ = 0;
  }

  public static final int COVERURL_FIELD_NUMBER = 13;
  /**
   * Follows the same null and UTF-8 rules as sku_, with field number 13.
   */
  private java.lang.String coverUrl_;
  @java.lang.Override
  public java.lang.String getCoverUrl() {
    return coverUrl_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCoverUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(coverUrl_);
  }
  private void setCoverUrl(
      java.lang.String value) {
    Objects.requireNonNull(value);

    coverUrl_ = value;
  }
  private void setCoverUrlBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    coverUrl_ = value.toStringUtf8();
  }
  private void clearCoverUrl() {

    coverUrl_ = getDefaultInstance().getCoverUrl();
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fields are written in ascending number order and a field equal to its default is left out,
    // so an all-default message writes zero bytes; id 300 writes tag 8 plus a 2-byte varint, 3
    // bytes.
    if (id_ != 0L) {
      output.writeInt64(1, id_);
    }
    // Enum fields are compared against the default constant's number rather than a literal 0.
    if (type_ != com.ai.marki.protobuf.GoodsType.GoodsTypeDefault.getNumber()) {
      output.writeEnum(2, type_);
    }
    if (goodsTypeInt_ != 0) {
      output.writeInt32(3, goodsTypeInt_);
    }
    if (classValue_ != com.ai.marki.protobuf.GoodsClass.IsDefaultClass.getNumber()) {
      output.writeEnum(4, classValue_);
    }
    if (goodsClassInt_ != 0) {
      output.writeInt32(5, goodsClassInt_);
    }
    if (acting_ != com.ai.marki.protobuf.GoodsActing.TargetDefault.getNumber()) {
      output.writeEnum(6, acting_);
    }
    if (goodsActingInt_ != 0) {
      output.writeInt32(7, goodsActingInt_);
    }
    // getSku() returns sku_ unchanged, so the emptiness test and the written value agree.
    if (!sku_.isEmpty()) {
      output.writeString(8, getSku());
    }
    if (!name_.isEmpty()) {
      output.writeString(9, getName());
    }
    if (num_ != 0L) {
      output.writeInt64(10, num_);
    }
    if (price_ != 0L) {
      output.writeInt64(11, price_);
    }
    if (status_ != 0) {
      output.writeInt32(12, status_);
    }
    if (!coverUrl_.isEmpty()) {
      output.writeString(13, getCoverUrl());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means not yet computed; the private setters do not reset this cache, so the stored total
    // stays right only because Builder calls copyOnWrite before changing a field.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each branch must mirror the matching condition in writeTo, or the length prefix of a
    // delimited write would disagree with the bytes written.
    if (id_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, id_);
    }
    if (type_ != com.ai.marki.protobuf.GoodsType.GoodsTypeDefault.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(2, type_);
    }
    if (goodsTypeInt_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(3, goodsTypeInt_);
    }
    if (classValue_ != com.ai.marki.protobuf.GoodsClass.IsDefaultClass.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(4, classValue_);
    }
    if (goodsClassInt_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(5, goodsClassInt_);
    }
    if (acting_ != com.ai.marki.protobuf.GoodsActing.TargetDefault.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(6, acting_);
    }
    if (goodsActingInt_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(7, goodsActingInt_);
    }
    if (!sku_.isEmpty()) {
      // For sku "ab" this adds 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(8, getSku());
    }
    if (!name_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(9, getName());
    }
    if (num_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(10, num_);
    }
    if (price_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(11, price_);
    }
    if (status_ != 0) {
      // A negative status adds 11 bytes here, matching the sign-extended writeInt32 in writeTo.
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(12, status_);
    }
    if (!coverUrl_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(13, getCoverUrl());
    }
    // Stored so later calls return at the -1 check without walking the fields again.
    memoizedSerializedSize = size;
    return size;
  }

  public static com.ai.marki.protobuf.MarkiGoodsCombo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // DEFAULT_INSTANCE serves as the prototype the runtime copies and fills; malformed bytes raise
    // InvalidProtocolBufferException.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.MarkiGoodsCombo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  /**
   * Same path as the ByteString overload, reading from a byte array instead.
   */
  public static com.ai.marki.protobuf.MarkiGoodsCombo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.MarkiGoodsCombo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  /**
   * Reads until the stream ends, so the stream must hold this one message and nothing after it.
   */
  public static com.ai.marki.protobuf.MarkiGoodsCombo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.MarkiGoodsCombo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then only that many bytes, which lets several messages
   * share one stream; it returns null if the stream is already at its end.
   */
  public static com.ai.marki.protobuf.MarkiGoodsCombo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.MarkiGoodsCombo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads from the coded stream's current position until a zero tag or an end-group tag stops the
   * loop in MERGE_FROM_STREAM.
   */
  public static com.ai.marki.protobuf.MarkiGoodsCombo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.MarkiGoodsCombo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from DEFAULT_INSTANCE, so every field begins at its default until a setter runs.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * mergeFrom copies only the prototype's non-default fields, through the VISIT branch, onto the
   * fresh default builder.
   */
  public static Builder newBuilder(com.ai.marki.protobuf.MarkiGoodsCombo prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Getters read the wrapped instance directly; each setter and clear method calls copyOnWrite,
   * changes instance, and returns this, so calls can chain as
   * newBuilder().setId(5).setSku("x").build().
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.ai.marki.protobuf.MarkiGoodsCombo, Builder> implements
      com.ai.marki.protobuf.MarkiGoodsComboOrBuilder {
    /**
     * The builder begins by pointing at the shared default, and the first copyOnWrite swaps in a
     * mutable copy made through NEW_MUTABLE_INSTANCE.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public long getId() {
      return instance.getId();
    }
    public Builder setId(long value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }

    @java.lang.Override
    public int getTypeValue() {
      return instance.getTypeValue();
    }
    /**
     * Passes any int through unchecked, unlike setType, which needs a non-null enum constant.
     */
    public Builder setTypeValue(int value) {
      copyOnWrite();
      instance.setTypeValue(value);
      return this;
    }
    @java.lang.Override
    public com.ai.marki.protobuf.GoodsType getType() {
      return instance.getType();
    }
    /**
     * A null argument throws NullPointerException from the private setter, leaving the field value
     * unchanged.
     */
    public Builder setType(com.ai.marki.protobuf.GoodsType value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }

    @java.lang.Override
    public int getGoodsTypeInt() {
      return instance.getGoodsTypeInt();
    }
    public Builder setGoodsTypeInt(int value) {
      copyOnWrite();
      instance.setGoodsTypeInt(value);
      return this;
    }
    public Builder clearGoodsTypeInt() {
      copyOnWrite();
      instance.clearGoodsTypeInt();
      return this;
    }

    @java.lang.Override
    public int getClass_Value() {
      return instance.getClass_Value();
    }
    public Builder setClass_Value(int value) {
      copyOnWrite();
      instance.setClass_Value(value);
      return this;
    }
    @java.lang.Override
    public com.ai.marki.protobuf.GoodsClass getClass_() {
      return instance.getClass_();
    }
    /**
     * Null handling matches setType: the private setter throws before classValue_ changes.
     */
    public Builder setClass_(com.ai.marki.protobuf.GoodsClass value) {
      copyOnWrite();
      instance.setClass_(value);
      return this;
    }
    public Builder clearClass_() {
      copyOnWrite();
      instance.clearClass_();
      return this;
    }

    @java.lang.Override
    public int getGoodsClassInt() {
      return instance.getGoodsClassInt();
    }
    public Builder setGoodsClassInt(int value) {
      copyOnWrite();
      instance.setGoodsClassInt(value);
      return this;
    }
    public Builder clearGoodsClassInt() {
      copyOnWrite();
      instance.clearGoodsClassInt();
      return this;
    }

    @java.lang.Override
    public int getActingValue() {
      return instance.getActingValue();
    }
    public Builder setActingValue(int value) {
      copyOnWrite();
      instance.setActingValue(value);
      return this;
    }
    @java.lang.Override
    public com.ai.marki.protobuf.GoodsActing getActing() {
      return instance.getActing();
    }
    /**
     * Null handling matches setType: the private setter throws before acting_ changes.
     */
    public Builder setActing(com.ai.marki.protobuf.GoodsActing value) {
      copyOnWrite();
      instance.setActing(value);
      return this;
    }
    public Builder clearActing() {
      copyOnWrite();
      instance.clearActing();
      return this;
    }

    @java.lang.Override
    public int getGoodsActingInt() {
      return instance.getGoodsActingInt();
    }
    public Builder setGoodsActingInt(int value) {
      copyOnWrite();
      instance.setGoodsActingInt(value);
      return this;
    }
    public Builder clearGoodsActingInt() {
      copyOnWrite();
      instance.clearGoodsActingInt();
      return this;
    }

    @java.lang.Override
    public java.lang.String getSku() {
      return instance.getSku();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSkuBytes() {
      return instance.getSkuBytes();
    }
    /**
     * Null throws NullPointerException from the private setter, leaving the previous sku in place.
     */
    public Builder setSku(
        java.lang.String value) {
      copyOnWrite();
      instance.setSku(value);
      return this;
    }
    /**
     * Bytes that are not valid UTF-8 throw IllegalArgumentException and sku stays unchanged.
     */
    public Builder setSkuBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSkuBytes(value);
      return this;
    }
    public Builder clearSku() {
      copyOnWrite();
      instance.clearSku();
      return this;
    }

    @java.lang.Override
    public java.lang.String getName() {
      return instance.getName();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    public Builder setName(
        java.lang.String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    public Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }

    @java.lang.Override
    public long getNum() {
      return instance.getNum();
    }
    public Builder setNum(long value) {
      copyOnWrite();
      instance.setNum(value);
      return this;
    }
    public Builder clearNum() {
      copyOnWrite();
      instance.clearNum();
      return this;
    }

    @java.lang.Override
    public long getPrice() {
      return instance.getPrice();
    }
    public Builder setPrice(long value) {
      copyOnWrite();
      instance.setPrice(value);
      return this;
    }
    public Builder clearPrice() {
      copyOnWrite();
      instance.clearPrice();
      return this;
    }

    @java.lang.Override
    public int getStatus() {
      return instance.getStatus();
    }
    public Builder setStatus(int value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    @java.lang.Override
    public java.lang.String getCoverUrl() {
      return instance.getCoverUrl();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCoverUrlBytes() {
      return instance.getCoverUrlBytes();
    }
    public Builder setCoverUrl(
        java.lang.String value) {
      copyOnWrite();
      instance.setCoverUrl(value);
      return this;
    }
    public Builder setCoverUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCoverUrlBytes(value);
      return this;
    }
    public Builder clearCoverUrl() {
      copyOnWrite();
      instance.clearCoverUrl();
      return this;
    }

  }
  /**
   * Single entry point through which the lite runtime asks for instances, builders, merges,
   * parsing and the parser, picked by the MethodToInvoke value.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      // The private constructor gives a fresh instance with "" strings and zero numbers, ready to
      // be filled.
      case NEW_MUTABLE_INSTANCE: {
        return new com.ai.marki.protobuf.MarkiGoodsCombo();
      }
      // With no required fields there is nothing to check, so a non-null object is returned.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Only scalar and string fields exist, so there is nothing further to freeze.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Each field's presence flag is "differs from 0 or empty"; under a merge visitor the other
      // message's value wins where its flag is true, so this id 5 merged with other id 0 stays 5,
      // and with other id 7 becomes 7.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        com.ai.marki.protobuf.MarkiGoodsCombo other = (com.ai.marki.protobuf.MarkiGoodsCombo) arg1;
        id_ = visitor.visitLong(id_ != 0L, id_,
            other.id_ != 0L, other.id_);
        type_ = visitor.visitInt(type_ != 0, type_,
            other.type_ != 0, other.type_);
        goodsTypeInt_ = visitor.visitInt(goodsTypeInt_ != 0, goodsTypeInt_,
            other.goodsTypeInt_ != 0, other.goodsTypeInt_);
        classValue_ = visitor.visitInt(classValue_ != 0, classValue_,
            other.classValue_ != 0, other.classValue_);
        goodsClassInt_ = visitor.visitInt(goodsClassInt_ != 0, goodsClassInt_,
            other.goodsClassInt_ != 0, other.goodsClassInt_);
        acting_ = visitor.visitInt(acting_ != 0, acting_,
            other.acting_ != 0, other.acting_);
        goodsActingInt_ = visitor.visitInt(goodsActingInt_ != 0, goodsActingInt_,
            other.goodsActingInt_ != 0, other.goodsActingInt_);
        sku_ = visitor.visitString(!sku_.isEmpty(), sku_,
            !other.sku_.isEmpty(), other.sku_);
        name_ = visitor.visitString(!name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        num_ = visitor.visitLong(num_ != 0L, num_,
            other.num_ != 0L, other.num_);
        price_ = visitor.visitLong(price_ != 0L, price_,
            other.price_ != 0L, other.price_);
        status_ = visitor.visitInt(status_ != 0, status_,
            other.status_ != 0, other.status_);
        coverUrl_ = visitor.visitString(!coverUrl_.isEmpty(), coverUrl_,
            !other.coverUrl_.isEmpty(), other.coverUrl_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      // Reads tags until readTag returns 0 at end of input; a repeated tag overwrites the earlier
      // value, so the last occurrence wins.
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
              case 0:
                done = true;
                break;
              // Tags with no case here are skipped and dropped, not kept; skipField returns false
              // on an end-group tag, which also ends the loop.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 8 is field 1 with wire type 0 (varint): (1 << 3) | 0.
              case 8: {

                id_ = input.readInt64();
                break;
              }
              case 16: {
                // The raw enum number is stored unchecked, so numbers GoodsType does not define
                // are kept for getTypeValue and later writes.
                int rawValue = input.readEnum();
                  
                type_ = rawValue;
                break;
              }
              case 24: {

                goodsTypeInt_ = input.readInt32();
                break;
              }
              case 32: {
                int rawValue = input.readEnum();
                  
                classValue_ = rawValue;
                break;
              }
              case 40: {

                goodsClassInt_ = input.readInt32();
                break;
              }
              case 48: {
                int rawValue = input.readEnum();
                  
                acting_ = rawValue;
                break;
              }
              case 56: {

                goodsActingInt_ = input.readInt32();
                break;
              }
              // 66 is field 8 with wire type 2 (length-delimited): (8 << 3) | 2.
              case 66: {
                // Throws InvalidProtocolBufferException on invalid UTF-8, which the catch below
                // wraps.
                java.lang.String s = input.readStringRequireUtf8();

                sku_ = s;
                break;
              }
              case 74: {
                java.lang.String s = input.readStringRequireUtf8();

                name_ = s;
                break;
              }
              case 80: {

                num_ = input.readInt64();
                break;
              }
              case 88: {

                price_ = input.readInt64();
                break;
              }
              case 96: {

                status_ = input.readInt32();
                break;
              }
              // 106 is field 13 with wire type 2: (13 << 3) | 2.
              case 106: {
                java.lang.String s = input.readStringRequireUtf8();

                coverUrl_ = s;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Parse errors are wrapped in RuntimeException with this partly filled message attached,
          // because dynamicMethod declares no checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O errors are first converted to InvalidProtocolBufferException, keeping their
          // message, so callers see one exception type.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // The MERGE_FROM_STREAM branch has no return, so after its loop ends control falls through
      // to here, which is why "fallthrough" is suppressed above.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The outer check skips the lock once the parser exists, and the inner check under the
        // class lock keeps two racing threads from each building one; PARSER is volatile so the
        // finished object is visible to other threads.
        if (PARSER == null) {    synchronized (com.ai.marki.protobuf.MarkiGoodsCombo.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      // Any other method kind is not supported here and fails at once.
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }


  /**
   * Shared all-default instance, used as the parse prototype, the starting point of every Builder,
   * and the source of defaults in the clear methods.
   */
  private static final com.ai.marki.protobuf.MarkiGoodsCombo DEFAULT_INSTANCE;
  static {
    MarkiGoodsCombo defaultInstance = new MarkiGoodsCombo();
    DEFAULT_INSTANCE = defaultInstance;
    // Frozen only after the static field is assigned, and before any outside code can reach it.
    defaultInstance.makeImmutable();
  }

  public static com.ai.marki.protobuf.MarkiGoodsCombo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Created lazily by the GET_PARSER branch, not in the static block.
   */
  private static volatile com.google.protobuf.Parser<MarkiGoodsCombo> PARSER;

  /**
   * getParserForType dispatches to GET_PARSER, so the first call here creates the shared parser.
   */
  public static com.google.protobuf.Parser<MarkiGoodsCombo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
