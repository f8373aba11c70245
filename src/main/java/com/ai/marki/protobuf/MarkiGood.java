/*
 * Holds one goods record of twelve fields and converts it to and from the protobuf binary wire
 * format. Callers see it as read-only: the private setters are reached only through Builder, which
 * calls copyOnWrite before each change. Parsing runs through the shared parser into the
 * MERGE_FROM_STREAM case of dynamicMethod. Writing runs writeTo, with the byte count from
 * getSerializedSize, and both skip every field still at its default value. DEFAULT_INSTANCE is
 * built and frozen in the static block and serves as the starting point for every parse, every new
 * builder and every cleared string field.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Objects;

/**
 * Protobuf type {@code MarkiGood}
 */
public  final class MarkiGood extends
    GeneratedMessageLite<MarkiGood, MarkiGood.Builder> implements
    MarkiGoodOrBuilder {
  /**
   * Strings start as empty and the repeated field as the shared empty list, so no getter returns
   * null and the isEmpty checks in writeTo never see null; the numeric fields rely on Java's zero
   * defaults.
   */
  private MarkiGood() {
    name_ = "";
    coverUrl_ = "";
    detailUrl_ = emptyProtobufList();
    iconUrl_ = "";
  }
  /**
   * Bit mask of present fields; in this class it changes only in the VISIT case, where a merge ORs
   * in the other message's bits.
   */
  private int bitField0_;
  public static final int ID_FIELD_NUMBER = 1;
  private long id_;
  /**
   * <code>int64 id = 1;</code>
   */
  @java.lang.Override
  public long getId() {
    return id_;
  }
  /**
   * <code>int64 id = 1;</code>
   */
  private void setId(long value) {
    
    id_ = value;
  }
  /**
   * <code>int64 id = 1;</code>
   */
  private void clearId() {
    
    id_ = 0L;
  }

  public static final int TYPE_FIELD_NUMBER = 2;
  /**
   * Stored as the raw wire number rather than as the enum constant, so a number with no GoodsType
   * constant survives a parse and a re-serialization unchanged.
   */
  private int type_;
  /**
   * <code>GoodsType type = 2;</code>
   */
  @java.lang.Override
  public int getTypeValue() {
    return type_;
  }
  /**
   * <code>GoodsType type = 2;</code>
   */
  @java.lang.Override
  public GoodsType getType() {
    // forNumber gives null for a number with no constant, and that case maps to UNRECOGNIZED;
    // getTypeValue still returns the stored number.
    GoodsType result = GoodsType.forNumber(type_);
    return result == null ? GoodsType.UNRECOGNIZED : result;
  }
  /**
   * <code>GoodsType type = 2;</code>
   */
  private void setTypeValue(int value) {
      // There is no range check: any int is kept, including numbers that GoodsType has no constant
      // for.
      type_ = value;
  }
  /**
   * <code>GoodsType type = 2;</code>
   */
  private void setType(GoodsType value) {
    Objects.requireNonNull(value);
    // Only the number is kept, and getType rebuilds the constant from it on each call.
    type_ = value.getNumber();
  }
  /**
   * <code>GoodsType type = 2;</code>
   */
  private void clearType() {
    
    type_ = 0;
  }

  public static final int GOODSTYPEINT_FIELD_NUMBER = 3;
  private int goodsTypeInt_;
  /**
   * <code>int32 goodsTypeInt = 3;</code>
   */
  @java.lang.Override
  public int getGoodsTypeInt() {
    return goodsTypeInt_;
  }
  /**
   * <code>int32 goodsTypeInt = 3;</code>
   */
  private void setGoodsTypeInt(int value) {
    
    goodsTypeInt_ = value;
  }
  /**
   * <code>int32 goodsTypeInt = 3;</code>
   */
  private void clearGoodsTypeInt() {
    
    goodsTypeInt_ = 0;
  }

  public static final int CLASS_FIELD_NUMBER = 4;
  private int class_;
  /**
   * <code>GoodsClass class = 4;</code>
   */
  @java.lang.Override
  public int getClass_Value() {
    return class_;
  }
  /**
   * <code>GoodsClass class = 4;</code>
   */
  @java.lang.Override
  public GoodsClass getClass_() {
    // Same scheme as type: the field keeps the raw number, and a number with no GoodsClass
    // constant reads back as UNRECOGNIZED.
    GoodsClass result = GoodsClass.forNumber(class_);
    return result == null ? GoodsClass.UNRECOGNIZED : result;
  }
  /**
   * <code>GoodsClass class = 4;</code>
   */
  private void setClass_Value(int value) {
      class_ = value;
  }
  /**
   * <code>GoodsClass class = 4;</code>
   */
  private void setClass_(GoodsClass value) {
    Objects.requireNonNull(value);
    class_ = value.getNumber();
  }
  /**
   * <code>GoodsClass class = 4;</code>
   */
  private void clearClass_() {
    
    class_ = 0;
  }

  public static final int GOODSCLASSINT_FIELD_NUMBER = 5;
  private int goodsClassInt_;
  /**
   * <code>int32 goodsClassInt = 5;</code>
   */
  @java.lang.Override
  public int getGoodsClassInt() {
    return goodsClassInt_;
  }
  /**
   * <code>int32 goodsClassInt = 5;</code>
   */
  private void setGoodsClassInt(int value) {
    
    goodsClassInt_ = value;
  }
  /**
   * <code>int32 goodsClassInt = 5;</code>
   */
  private void clearGoodsClassInt() {
    
    goodsClassInt_ = 0;
  }

  public static final int ACTING_FIELD_NUMBER = 6;
  private int acting_;
  /**
   * <code>GoodsActing acting = 6;</code>
   */
  @java.lang.Override
  public int getActingValue() {
    return acting_;
  }
  /**
   * <code>GoodsActing acting = 6;</code>
   */
  @java.lang.Override
  public GoodsActing getActing() {
    // A stored number with no GoodsActing constant reads back as UNRECOGNIZED, while
    // getActingValue returns it unchanged.
    GoodsActing result = GoodsActing.forNumber(acting_);
    return result == null ? GoodsActing.UNRECOGNIZED : result;
  }
  /**
   * <code>GoodsActing acting = 6;</code>
   */
  private void setActingValue(int value) {
      acting_ = value;
  }
  /**
   * <code>GoodsActing acting = 6;</code>
   */
  private void setActing(GoodsActing value) {
    Objects.requireNonNull(value);
    acting_ = value.getNumber();
  }
  /**
   * <code>GoodsActing acting = 6;</code>
   */
  private void clearActing() {
    
    acting_ = 0;
  }

  public static final int GOODSACTINGINT_FIELD_NUMBER = 7;
  private int goodsActingInt_;
  /**
   * <code>int32 goodsActingInt = 7;</code>
   */
  @java.lang.Override
  public int getGoodsActingInt() {
    return goodsActingInt_;
  }
  /**
   * <code>int32 goodsActingInt = 7;</code>
   */
  private void setGoodsActingInt(int value) {
    
    goodsActingInt_ = value;
  }
  /**
   * <code>int32 goodsActingInt = 7;</code>
   */
  private void clearGoodsActingInt() {
    
    goodsActingInt_ = 0;
  }

  public static final int NAME_FIELD_NUMBER = 8;
  private String name_;
  /**
   * <code>string name = 8;</code>
   */
  @java.lang.Override
  public String getName() {
    return name_;
  }
  /**
   * <code>string name = 8;</code>
   */
  @java.lang.Override
  public ByteString
      getNameBytes() {
    // Encodes on every call, so each call builds a new ByteString from the current string.
    return ByteString.copyFromUtf8(name_);
  }
  /**
   * <code>string name = 8;</code>
   */
  private void setName(
      String value) {
    // Null is rejected here so that writeTo and getSerializedSize can call isEmpty on the field
    // without a null check.
    Objects.requireNonNull(value);
    
    name_ = value;
  }
  /**
   * <code>string name = 8;</code>
   */
  private void clearName() {
    
    // The default instance holds the empty string set in its constructor, so this resets the field
    // to the value that writeTo skips.
    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>string name = 8;</code>
   */
  private void setNameBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // Rejects bytes that are not valid UTF-8 before anything is stored; the parser enforces the
    // same rule through readStringRequireUtf8.
    checkByteStringIsUtf8(value);
    
    name_ = value.toStringUtf8();
  }

  public static final int COVERURL_FIELD_NUMBER = 9;
  private String coverUrl_;
  /**
   * <code>string coverUrl = 9;</code>
   */
  @java.lang.Override
  public String getCoverUrl() {
    return coverUrl_;
  }
  /**
   * <code>string coverUrl = 9;</code>
   */
  @java.lang.Override
  public ByteString
      getCoverUrlBytes() {
    return ByteString.copyFromUtf8(coverUrl_);
  }
  /**
   * <code>string coverUrl = 9;</code>
   */
  private void setCoverUrl(
      String value) {
    Objects.requireNonNull(value);
    
    coverUrl_ = value;
  }
  /**
   * <code>string coverUrl = 9;</code>
   */
  private void clearCoverUrl() {
    
    coverUrl_ = getDefaultInstance().getCoverUrl();
  }
  /**
   * <code>string coverUrl = 9;</code>
   */
  private void setCoverUrlBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    
    coverUrl_ = value.toStringUtf8();
  }

  public static final int DETAILURL_FIELD_NUMBER = 10;
  /**
   * May hold the shared empty list or a list frozen by MAKE_IMMUTABLE. Every mutator goes through
   * ensureDetailUrlIsMutable first, so a frozen list is never changed in place.
   */
  private Internal.ProtobufList<String> detailUrl_;
  /**
   * <code>repeated string detailUrl = 10;</code>
   */
  @java.lang.Override
  public java.util.List<String>
      getDetailUrlList() {
    // Returns the backing list itself, not a copy; the Builder wraps it in an unmodifiable view
    // before handing it out.
    return detailUrl_;
  }
  /**
   * <code>repeated string detailUrl = 10;</code>
   */
  @java.lang.Override
  public int getDetailUrlCount() {
    return detailUrl_.size();
  }
  /**
   * <code>repeated string detailUrl = 10;</code>
   */
  @java.lang.Override
  public String getDetailUrl(int index) {
    // Throws IndexOutOfBoundsException for any index outside 0 to count minus one.
    return detailUrl_.get(index);
  }
  /**
   * <code>repeated string detailUrl = 10;</code>
   */
  @java.lang.Override
  public ByteString
      getDetailUrlBytes(int index) {
    return ByteString.copyFromUtf8(detailUrl_.get(index));
  }
  /**
   * <code>repeated string detailUrl = 10;</code>
   */
  private void ensureDetailUrlIsMutable() {
    // Copies on the first write after freezing: a frozen or shared empty list is replaced by a
    // modifiable copy, and the frozen one keeps its contents.
    if (!detailUrl_.isModifiable()) {
      detailUrl_ =
          GeneratedMessageLite.mutableCopy(detailUrl_);
     }
  }
  /**
   * <code>repeated string detailUrl = 10;</code>
   */
  private void setDetailUrl(
      int index, String value) {
    Objects.requireNonNull(value);
    ensureDetailUrlIsMutable();
    // The index must already exist, because set replaces an element and does not grow the list.
    detailUrl_.set(index, value);
  }
  /**
   * <code>repeated string detailUrl = 10;</code>
   */
  private void addDetailUrl(
      String value) {
    Objects.requireNonNull(value);
    ensureDetailUrlIsMutable();
    detailUrl_.add(value);
  }
  /**
   * <code>repeated string detailUrl = 10;</code>
   */
  private void addAllDetailUrl(
      Iterable<String> values) {
    ensureDetailUrlIsMutable();
    AbstractMessageLite.addAll(
        values, detailUrl_);
  }
  /**
   * <code>repeated string detailUrl = 10;</code>
   */
  private void clearDetailUrl() {
    // Assigns the empty list instead of clearing in place, so a list already returned by
    // getDetailUrlList keeps its elements.
    detailUrl_ = emptyProtobufList();
  }
  /**
   * <code>repeated string detailUrl = 10;</code>
   */
  private void addDetailUrlBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    ensureDetailUrlIsMutable();
    detailUrl_.add(value.toStringUtf8());
  }

  public static final int PRICE_FIELD_NUMBER = 11;
  private long price_;
  /**
   * <code>int64 price = 11;</code>
   */
  @java.lang.Override
  public long getPrice() {
    return price_;
  }
  /**
   * <code>int64 price = 11;</code>
   */
  private void setPrice(long value) {
    
    price_ = value;
  }
  /**
   * <code>int64 price = 11;</code>
   */
  private void clearPrice() {
    
    price_ = 0L;
  }

  public static final int ICONURL_FIELD_NUMBER = 12;
  private String iconUrl_;
  /**
   * <code>string iconUrl = 12;</code>
   */
  @java.lang.Override
  public String getIconUrl() {
    return iconUrl_;
  }
  /**
   * <code>string iconUrl = 12;</code>
   */
  @java.lang.Override
  public ByteString
      getIconUrlBytes() {
    return ByteString.copyFromUtf8(iconUrl_);
  }
  /**
   * <code>string iconUrl = 12;</code>
   */
  private void setIconUrl(
      String value) {
    Objects.requireNonNull(value);
    
    iconUrl_ = value;
  }
  /**
   * <code>string iconUrl = 12;</code>
   */
  private void clearIconUrl() {
    
    iconUrl_ = getDefaultInstance().getIconUrl();
  }
  /**
   * <code>string iconUrl = 12;</code>
   */
  private void setIconUrlBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    
    iconUrl_ = value.toStringUtf8();
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order, each only when it differs from its default, so a
    // message with every field at default writes zero bytes. For example, id 5 writes tag byte 8
    // and then varint 5.
    if (id_ != 0L) {
      output.writeInt64(1, id_);
    }
    // The enum fields are compared against the number of their default constant rather than
    // against a literal zero.
    if (type_ != GoodsType.GoodsTypeDefault.getNumber()) {
      output.writeEnum(2, type_);
    }
    if (goodsTypeInt_ != 0) {
      output.writeInt32(3, goodsTypeInt_);
    }
    if (class_ != GoodsClass.IsDefaultClass.getNumber()) {
      output.writeEnum(4, class_);
    }
    if (goodsClassInt_ != 0) {
      output.writeInt32(5, goodsClassInt_);
    }
    if (acting_ != GoodsActing.TargetDefault.getNumber()) {
      output.writeEnum(6, acting_);
    }
    if (goodsActingInt_ != 0) {
      output.writeInt32(7, goodsActingInt_);
    }
    if (!name_.isEmpty()) {
      output.writeString(8, getName());
    }
    if (!coverUrl_.isEmpty()) {
      output.writeString(9, getCoverUrl());
    }
    // Each element is written under its own tag 10, empty strings included, so the element count
    // and order survive a round trip.
    for (int i = 0; i < detailUrl_.size(); i++) {
      output.writeString(10, detailUrl_.get(i));
    }
    if (price_ != 0L) {
      output.writeInt64(11, price_);
    }
    if (!iconUrl_.isEmpty()) {
      output.writeString(12, getIconUrl());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // A value of -1 means no size has been cached yet. Any other value is returned without walking
    // the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (id_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, id_);
    }
    if (type_ != GoodsType.GoodsTypeDefault.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(2, type_);
    }
    if (goodsTypeInt_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(3, goodsTypeInt_);
    }
    if (class_ != GoodsClass.IsDefaultClass.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(4, class_);
    }
    if (goodsClassInt_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(5, goodsClassInt_);
    }
    if (acting_ != GoodsActing.TargetDefault.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(6, acting_);
    }
    if (goodsActingInt_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(7, goodsActingInt_);
    }
    if (!name_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(8, getName());
    }
    if (!coverUrl_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(9, getCoverUrl());
    }
    {
      // dataSize sums the length prefix and UTF-8 bytes of each element, and the tags are added
      // just below. Field 10 with wire type 2 gives tag 82, which is under 128 and so fits in one
      // varint byte. For a single element "ab", dataSize is 1 plus 2, or 3, and the field adds 4
      // in total.
      int dataSize = 0;
      for (int i = 0; i < detailUrl_.size(); i++) {
        dataSize += CodedOutputStream
          .computeStringSizeNoTag(detailUrl_.get(i));
      }
      size += dataSize;
      // one tag byte per element
      size += 1 * getDetailUrlList().size();
    }
    if (price_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(11, price_);
    }
    if (!iconUrl_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(12, getIconUrl());
    }
    // Stored so that the next call returns at the -1 check without recomputing.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload passes DEFAULT_INSTANCE to the inherited parse helper as the
   * prototype. The helper fills a fresh message through the MERGE_FROM_STREAM case, and malformed
   * input is reported as InvalidProtocolBufferException.
   */
  public static MarkiGood parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MarkiGood parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MarkiGood parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MarkiGood parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MarkiGood parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MarkiGood parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Expects a varint length before the message bytes, so several messages can be read one after
   * another from a single stream.
   */
  public static MarkiGood parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MarkiGood parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MarkiGood parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MarkiGood parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the default instance, so every field begins at its default.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(MarkiGood prototype) {
    // Merges the prototype into a fresh builder. Because only non-default fields and list elements
    // are merged onto all-default values, the result reproduces the prototype.
    return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code MarkiGood}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        MarkiGood, Builder> implements
      MarkiGoodOrBuilder {
    /**
     * The working instance is seeded from DEFAULT_INSTANCE, and every setter below changes that
     * instance.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int64 id = 1;</code>
     */
    @java.lang.Override
    public long getId() {
      return instance.getId();
    }
    /**
     * <code>int64 id = 1;</code>
     */
    public Builder setId(long value) {
      // copyOnWrite must run before each change. After build has handed out the current instance,
      // it swaps in a copy, so the built message stays unchanged. Every mutator in this builder
      // follows the same two steps.
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <code>int64 id = 1;</code>
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }

    /**
     * <code>GoodsType type = 2;</code>
     */
    @java.lang.Override
    public int getTypeValue() {
      return instance.getTypeValue();
    }
    /**
     * <code>GoodsType type = 2;</code>
     */
    public Builder setTypeValue(int value) {
      // Takes any int, unknown enum numbers included; setType instead needs a non-null constant.
      copyOnWrite();
      instance.setTypeValue(value);
      return this;
    }
    /**
     * <code>GoodsType type = 2;</code>
     */
    @java.lang.Override
    public GoodsType getType() {
      return instance.getType();
    }
    /**
     * <code>GoodsType type = 2;</code>
     */
    public Builder setType(GoodsType value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    /**
     * <code>GoodsType type = 2;</code>
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }

    /**
     * <code>int32 goodsTypeInt = 3;</code>
     */
    @java.lang.Override
    public int getGoodsTypeInt() {
      return instance.getGoodsTypeInt();
    }
    /**
     * <code>int32 goodsTypeInt = 3;</code>
     */
    public Builder setGoodsTypeInt(int value) {
      copyOnWrite();
      instance.setGoodsTypeInt(value);
      return this;
    }
    /**
     * <code>int32 goodsTypeInt = 3;</code>
     */
    public Builder clearGoodsTypeInt() {
      copyOnWrite();
      instance.clearGoodsTypeInt();
      return this;
    }

    /**
     * <code>GoodsClass class = 4;</code>
     */
    @java.lang.Override
    public int getClass_Value() {
      return instance.getClass_Value();
    }
    /**
     * <code>GoodsClass class = 4;</code>
     */
    public Builder setClass_Value(int value) {
      copyOnWrite();
      instance.setClass_Value(value);
      return this;
    }
    /**
     * <code>GoodsClass class = 4;</code>
     */
    @java.lang.Override
    public GoodsClass getClass_() {
      return instance.getClass_();
    }
    /**
     * <code>GoodsClass class = 4;</code>
     */
    public Builder setClass_(GoodsClass value) {
      copyOnWrite();
      instance.setClass_(value);
      return this;
    }
    /**
     * <code>GoodsClass class = 4;</code>
     */
    public Builder clearClass_() {
      copyOnWrite();
      instance.clearClass_();
      return this;
    }

    /**
     * <code>int32 goodsClassInt = 5;</code>
     */
    @java.lang.Override
    public int getGoodsClassInt() {
      return instance.getGoodsClassInt();
    }
    /**
     * <code>int32 goodsClassInt = 5;</code>
     */
    public Builder setGoodsClassInt(int value) {
      copyOnWrite();
      instance.setGoodsClassInt(value);
      return this;
    }
    /**
     * <code>int32 goodsClassInt = 5;</code>
     */
    public Builder clearGoodsClassInt() {
      copyOnWrite();
      instance.clearGoodsClassInt();
      return this;
    }

    /**
     * <code>GoodsActing acting = 6;</code>
     */
    @java.lang.Override
    public int getActingValue() {
      return instance.getActingValue();
    }
    /**
     * <code>GoodsActing acting = 6;</code>
     */
    public Builder setActingValue(int value) {
      copyOnWrite();
      instance.setActingValue(value);
      return this;
    }
    /**
     * <code>GoodsActing acting = 6;</code>
     */
    @java.lang.Override
    public GoodsActing getActing() {
      return instance.getActing();
    }
    /**
     * <code>GoodsActing acting = 6;</code>
     */
    public Builder setActing(GoodsActing value) {
      copyOnWrite();
      instance.setActing(value);
      return this;
    }
    /**
     * <code>GoodsActing acting = 6;</code>
     */
    public Builder clearActing() {
      copyOnWrite();
      instance.clearActing();
      return this;
    }

    /**
     * <code>int32 goodsActingInt = 7;</code>
     */
    @java.lang.Override
    public int getGoodsActingInt() {
      return instance.getGoodsActingInt();
    }
    /**
     * <code>int32 goodsActingInt = 7;</code>
     */
    public Builder setGoodsActingInt(int value) {
      copyOnWrite();
      instance.setGoodsActingInt(value);
      return this;
    }
    /**
     * <code>int32 goodsActingInt = 7;</code>
     */
    public Builder clearGoodsActingInt() {
      copyOnWrite();
      instance.clearGoodsActingInt();
      return this;
    }

    /**
     * <code>string name = 8;</code>
     */
    @java.lang.Override
    public String getName() {
      return instance.getName();
    }
    /**
     * <code>string name = 8;</code>
     */
    @java.lang.Override
    public ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <code>string name = 8;</code>
     */
    public Builder setName(
        String value) {
      // A null value reaches the instance setter and throws NullPointerException there, after
      // copyOnWrite has already run.
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <code>string name = 8;</code>
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <code>string name = 8;</code>
     */
    public Builder setNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <code>string coverUrl = 9;</code>
     */
    @java.lang.Override
    public String getCoverUrl() {
      return instance.getCoverUrl();
    }
    /**
     * <code>string coverUrl = 9;</code>
     */
    @java.lang.Override
    public ByteString
        getCoverUrlBytes() {
      return instance.getCoverUrlBytes();
    }
    /**
     * <code>string coverUrl = 9;</code>
     */
    public Builder setCoverUrl(
        String value) {
      copyOnWrite();
      instance.setCoverUrl(value);
      return this;
    }
    /**
     * <code>string coverUrl = 9;</code>
     */
    public Builder clearCoverUrl() {
      copyOnWrite();
      instance.clearCoverUrl();
      return this;
    }
    /**
     * <code>string coverUrl = 9;</code>
     */
    public Builder setCoverUrlBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCoverUrlBytes(value);
      return this;
    }

    /**
     * <code>repeated string detailUrl = 10;</code>
     */
    @java.lang.Override
    public java.util.List<String>
        getDetailUrlList() {
      // Wrapped so that callers cannot change the working list through this view; changes have to
      // go through the add and set methods.
      return Collections.unmodifiableList(instance.getDetailUrlList());
    }
    /**
     * <code>repeated string detailUrl = 10;</code>
     */
    @java.lang.Override
    public int getDetailUrlCount() {
      return instance.getDetailUrlCount();
    }
    /**
     * <code>repeated string detailUrl = 10;</code>
     */
    @java.lang.Override
    public String getDetailUrl(int index) {
      return instance.getDetailUrl(index);
    }
    /**
     * <code>repeated string detailUrl = 10;</code>
     */
    @java.lang.Override
    public ByteString
        getDetailUrlBytes(int index) {
      return instance.getDetailUrlBytes(index);
    }
    /**
     * <code>repeated string detailUrl = 10;</code>
     */
    public Builder setDetailUrl(
        int index, String value) {
      copyOnWrite();
      instance.setDetailUrl(index, value);
      return this;
    }
    /**
     * <code>repeated string detailUrl = 10;</code>
     */
    public Builder addDetailUrl(
        String value) {
      copyOnWrite();
      instance.addDetailUrl(value);
      return this;
    }
    /**
     * <code>repeated string detailUrl = 10;</code>
     */
    public Builder addAllDetailUrl(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllDetailUrl(values);
      return this;
    }
    /**
     * <code>repeated string detailUrl = 10;</code>
     */
    public Builder clearDetailUrl() {
      // Replaces the list with the shared empty one, so views returned earlier by getDetailUrlList
      // keep their old elements.
      copyOnWrite();
      instance.clearDetailUrl();
      return this;
    }
    /**
     * <code>repeated string detailUrl = 10;</code>
     */
    public Builder addDetailUrlBytes(
        ByteString value) {
      copyOnWrite();
      instance.addDetailUrlBytes(value);
      return this;
    }

    /**
     * <code>int64 price = 11;</code>
     */
    @java.lang.Override
    public long getPrice() {
      return instance.getPrice();
    }
    /**
     * <code>int64 price = 11;</code>
     */
    public Builder setPrice(long value) {
      copyOnWrite();
      instance.setPrice(value);
      return this;
    }
    /**
     * <code>int64 price = 11;</code>
     */
    public Builder clearPrice() {
      copyOnWrite();
      instance.clearPrice();
      return this;
    }

    /**
     * <code>string iconUrl = 12;</code>
     */
    @java.lang.Override
    public String getIconUrl() {
      return instance.getIconUrl();
    }
    /**
     * <code>string iconUrl = 12;</code>
     */
    @java.lang.Override
    public ByteString
        getIconUrlBytes() {
      return instance.getIconUrlBytes();
    }
    /**
     * <code>string iconUrl = 12;</code>
     */
    public Builder setIconUrl(
        String value) {
      copyOnWrite();
      instance.setIconUrl(value);
      return this;
    }
    /**
     * <code>string iconUrl = 12;</code>
     */
    public Builder clearIconUrl() {
      copyOnWrite();
      instance.clearIconUrl();
      return this;
    }
    /**
     * <code>string iconUrl = 12;</code>
     */
    public Builder setIconUrlBytes(
        ByteString value) {
      copyOnWrite();
      instance.setIconUrlBytes(value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The runtime reaches each piece of per-message behaviour through this switch. Any operation
    // not listed here ends at the UnsupportedOperationException below.
    switch (method) {
      // A blank instance with the constructor's defaults, used as the target of parsing and of
      // builder copies.
      case NEW_MUTABLE_INSTANCE: {
        return new MarkiGood();
      }
      // Returns the same non-null object whatever the fields hold; no field is checked.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs freezing, because the other fields are primitives or Strings, which
        // cannot be changed in place.
        detailUrl_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // The visitor decides, field by field, which value is kept. Each call passes whether this
        // message and the other one hold a non-default value, tested here against zero or the
        // empty string.
        Visitor visitor = (Visitor) arg0;
        MarkiGood other = (MarkiGood) arg1;
        id_ = visitor.visitLong(id_ != 0L, id_,
            other.id_ != 0L, other.id_);
        type_ = visitor.visitInt(type_ != 0, type_,
            other.type_ != 0, other.type_);
        goodsTypeInt_ = visitor.visitInt(goodsTypeInt_ != 0, goodsTypeInt_,
            other.goodsTypeInt_ != 0, other.goodsTypeInt_);
        class_ = visitor.visitInt(class_ != 0, class_,
            other.class_ != 0, other.class_);
        goodsClassInt_ = visitor.visitInt(goodsClassInt_ != 0, goodsClassInt_,
            other.goodsClassInt_ != 0, other.goodsClassInt_);
        acting_ = visitor.visitInt(acting_ != 0, acting_,
            other.acting_ != 0, other.acting_);
        goodsActingInt_ = visitor.visitInt(goodsActingInt_ != 0, goodsActingInt_,
            other.goodsActingInt_ != 0, other.goodsActingInt_);
        name_ = visitor.visitString(!name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        coverUrl_ = visitor.visitString(!coverUrl_.isEmpty(), coverUrl_,
            !other.coverUrl_.isEmpty(), other.coverUrl_);
        // Lists are combined by the visitor rather than chosen whole, so a merge adds the other
        // message's elements after this message's own.
        detailUrl_= visitor.visitList(detailUrl_, other.detailUrl_);
        price_ = visitor.visitLong(price_ != 0L, price_,
            other.price_ != 0L, other.price_);
        iconUrl_ = visitor.visitString(!iconUrl_.isEmpty(), iconUrl_,
            !other.iconUrl_.isEmpty(), other.iconUrl_);
        // Presence bits are combined only for a merge; any other visitor leaves them untouched.
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        // Reads tag after tag until readTag returns 0 at the end of input. Each tag is the field
        // number shifted left three bits plus the wire type. So 8 is field 1 as a varint, and 66
        // is field 8 length-delimited (8 times 8, plus 2).
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags are skipped and not stored, so they are absent when the message is
                // written again. skipField returning false also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                // A repeated occurrence of a scalar field overwrites the earlier value, so the
                // last value on the wire wins.
                id_ = input.readInt64();
                break;
              }
              case 16: {
                // Stored without checking against GoodsType, so numbers that have no constant are
                // kept.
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

                class_ = rawValue;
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
              case 66: {
                // Throws InvalidProtocolBufferException when the bytes are not valid UTF-8, and
                // that exception is caught below.
                String s = input.readStringRequireUtf8();

                name_ = s;
                break;
              }
              case 74: {
                String s = input.readStringRequireUtf8();

                coverUrl_ = s;
                break;
              }
              case 82: {
                String s = input.readStringRequireUtf8();
                // The instance may still hold the shared empty list, so the list is copied into a
                // modifiable one before the first add.
                if (!detailUrl_.isModifiable()) {
                  detailUrl_ =
                      GeneratedMessageLite.mutableCopy(detailUrl_);
                }
                detailUrl_.add(s);
                break;
              }
              case 88: {

                price_ = input.readInt64();
                break;
              }
              case 98: {
                String s = input.readStringRequireUtf8();

                iconUrl_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly filled message is attached to the exception. It is then wrapped in an
          // unchecked RuntimeException, because dynamicMethod declares no checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O failures are turned into the same exception type, with the partial message
          // attached, so callers see one kind of failure.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // MERGE_FROM_STREAM has no return of its own, so after a parse completes, control falls
      // through to here and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile read skips the lock once PARSER is set. The second
        // check inside the lock stops two threads from each creating a parser.
        if (PARSER == null) {    synchronized (MarkiGood.class) {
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


  private static final MarkiGood DEFAULT_INSTANCE;
  static {
    // Created and frozen when the class loads, so every parse, builder and clear can share it
    // without changing it.
    DEFAULT_INSTANCE = new MarkiGood();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static MarkiGood getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<MarkiGood> PARSER;

  public static Parser<MarkiGood> parser() {
    // Goes through the GET_PARSER case, so the parser is created on first use and then reused.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
