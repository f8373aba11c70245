/*
 * Holds one purchasable combo: a numeric and a text id, a name, a type enum, long prices, several
 * display strings, a list of pay-type enum numbers, a list of color strings, free-trial data and a
 * product type, stored as a protobuf-lite message. The message's own setters are private. Callers
 * change values through Builder, which calls copyOnWrite and then the matching private setter on
 * its working instance. The runtime reaches creation, merging, stream parsing, freezing and parser
 * lookup through dynamicMethod. getSerializedSize and writeTo use the same rule: a field is
 * skipped when it holds its default value, and repeated fields are written one element at a time.
 * Parsing and builders start from DEFAULT_INSTANCE, which is created in the static block at the
 * end of the class.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Objects;

/**
 * Both the message and its Builder implement VipComboOrBuilder, so read-only code can accept
 * either one. Instances built or parsed through the library are treated as immutable, because only
 * Builder, on its own copy, reaches the private setters.
 */
public final class VipCombo extends
    GeneratedMessageLite<VipCombo, VipCombo.Builder> implements
    VipComboOrBuilder {
  /**
   * Every string field starts as "" and both lists start as shared empty lists, so no getter
   * returns null, and the isEmpty checks in VISIT, getSerializedSize and writeTo never meet a
   * null. The runtime gets fresh instances through the NEW_MUTABLE_INSTANCE case rather than
   * calling this directly.
   */
  private VipCombo() {
    name_ = "";
    remark_ = "";
    payType_ = emptyIntList();
    recommendRemark_ = "";
    priceRemark_ = "";
    idStr_ = "";
    iconPriceStr_ = "";
    iconPriceUnit_ = "";
    comboTypeRemark_ = "";
    recommendRemarkColorList_ = emptyProtobufList();
    payCornerMarkContent_ = "";
    preDiscountPrice_ = "";
  }
  /**
   * Read and written only in the VISIT case, where a merge ORs in the other message's bits. None
   * of the setters in this class change it.
   */
  private int bitField0_;
  /**
   * Each *_FIELD_NUMBER constant matches the number passed to the CodedOutputStream calls and the
   * tag decoded in MERGE_FROM_STREAM. Changing one alone would make old and new encodings
   * disagree.
   */
  public static final int ID_FIELD_NUMBER = 1;
  private int id_;
  @java.lang.Override
  public int getId() {
    return id_;
  }
  /**
   * Zero is the default. A zero id is never written, and after a parse it looks the same as an
   * absent id.
   */
  private void setId(int value) {
    
    id_ = value;
  }
  private void clearId() {
    
    id_ = 0;
  }

  public static final int NAME_FIELD_NUMBER = 2;
  private String name_;
  @java.lang.Override
  public String getName() {
    return name_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNameBytes() {
    // Encodes the String into a new UTF-8 ByteString on every call. Nothing is cached, so calling
    // this in a loop repeats the work.
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  private void setName(
      String value) {
    // Rejecting null keeps name_ non-null, which the isEmpty checks in getSerializedSize, writeTo
    // and VISIT depend on.
    Objects.requireNonNull(value);
    
    name_ = value;
  }
  private void clearName() {
    
    // Restores the default instance's value, which is the "" set by the constructor.
    name_ = getDefaultInstance().getName();
  }
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Invalid UTF-8 throws here, before the field changes. This keeps the value readable by
    // readStringRequireUtf8 when the message is parsed back.
    checkByteStringIsUtf8(value);
    
    name_ = value.toStringUtf8();
  }

  public static final int TYPE_FIELD_NUMBER = 3;
  /**
   * Keeps the raw enum number, so a number this build does not know survives a parse and a
   * re-serialization.
   */
  private int type_;
  @java.lang.Override
  public int getTypeValue() {
    return type_;
  }
  @java.lang.Override
  public VipComboType getType() {
    // Maps a number with no VipComboType constant to UNRECOGNIZED. getTypeValue still returns the
    // raw number, so the two getters can disagree for such input.
    VipComboType result = VipComboType.forNumber(type_);
    return result == null ? VipComboType.UNRECOGNIZED : result;
  }
  private void setTypeValue(int value) {
      // No range check. Any int is stored, including numbers that getType will report as
      // UNRECOGNIZED.
      type_ = value;
  }
  private void setType(VipComboType value) {
    Objects.requireNonNull(value);
    type_ = value.getNumber();
    
  }
  private void clearType() {
    
    // clearType stores 0, while getSerializedSize and writeTo skip the field by comparing against
    // VIP_COMBO_UNKOWN's number.
    type_ = 0;
  }

  public static final int PRICE_FIELD_NUMBER = 4;
  /**
   * Kept as an integer long, unlike preDiscountPrice_, which is text. A price of 0 is not written
   * to the wire.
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

  public static final int REMARK_FIELD_NUMBER = 5;
  /**
   * Same string handling as name_: the value is non-null, starts empty, and is written only when
   * non-empty.
   */
  private String remark_;
  @java.lang.Override
  public String getRemark() {
    return remark_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRemarkBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(remark_);
  }
  private void setRemark(
      String value) {
    Objects.requireNonNull(value);
    
    remark_ = value;
  }
  private void clearRemark() {
    
    remark_ = getDefaultInstance().getRemark();
  }
  private void setRemarkBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    
    remark_ = value.toStringUtf8();
  }

  public static final int PAYTYPE_FIELD_NUMBER = 6;
  /**
   * Holds enum numbers, not enum objects, so unknown numbers are kept. The initial empty list is
   * shared and cannot be modified, so every write path goes through ensurePayTypeIsMutable first.
   */
  private com.google.protobuf.Internal.IntList payType_;
  /**
   * Used both by the list view and by getPayType. Numbers with no VipComboPayType constant come
   * back as UNRECOGNIZED instead of null.
   */
  private static final com.google.protobuf.Internal.ListAdapter.Converter<
      Integer, VipComboPayType> payType_converter_ =
          new com.google.protobuf.Internal.ListAdapter.Converter<
              Integer, VipComboPayType>() {
            @java.lang.Override
            public VipComboPayType convert(Integer from) {
              VipComboPayType result = VipComboPayType.forNumber(from);
              return result == null ? VipComboPayType.UNRECOGNIZED : result;
            }
          };
  @java.lang.Override
  public java.util.List<VipComboPayType> getPayTypeList() {
    // Returns a new adapter on each call that converts each stored number when it is read. No enum
    // list is built up front.
    return new com.google.protobuf.Internal.ListAdapter<
        Integer, VipComboPayType>(payType_, payType_converter_);
  }
  @java.lang.Override
  public int getPayTypeCount() {
    return payType_.size();
  }
  @java.lang.Override
  public VipComboPayType getPayType(int index) {
    // An out-of-range index throws from the IntList lookup, before any conversion happens.
    return payType_converter_.convert(payType_.getInt(index));
  }
  private void setPayType(
      int index, VipComboPayType value) {
    Objects.requireNonNull(value);
    // The list may still be the shared empty list or a list frozen by MAKE_IMMUTABLE. Writing
    // before this call would throw or affect other holders of the list.
    ensurePayTypeIsMutable();
    payType_.setInt(index, value.getNumber());
    
  }
  private void addPayType(VipComboPayType value) {
    Objects.requireNonNull(value);
    ensurePayTypeIsMutable();
    payType_.addInt(value.getNumber());
  }
  private void addAllPayType(
      Iterable<? extends VipComboPayType> values) {
    // The list is made mutable once, then the values are appended in order. A null element throws
    // at getNumber after the earlier elements have already been added.
    ensurePayTypeIsMutable();
    for (VipComboPayType value : values) {
      payType_.addInt(value.getNumber());
    }
  }
  private void clearPayType() {
    // Swaps in the shared empty list instead of clearing the list in place, so a frozen list that
    // another message may share is left untouched.
    payType_ = emptyIntList();
  }
  @java.lang.Override
  public java.util.List<Integer>
  getPayTypeValueList() {
    // Returns the internal list itself. The Builder version wraps it in an unmodifiable view.
    return payType_;
  }
  @java.lang.Override
  public int getPayTypeValue(int index) {
    return payType_.getInt(index);
  }
  private void setPayTypeValue(
      int index, int value) {
    ensurePayTypeIsMutable();
    // Stores the raw number without checking it against VipComboPayType, unlike setPayType, which
    // takes an enum value.
    payType_.setInt(index, value);
  }
  private void addPayTypeValue(int value) {
    ensurePayTypeIsMutable();
    payType_.addInt(value);
  }
  private void addAllPayTypeValue(
      Iterable<Integer> values) {
    ensurePayTypeIsMutable();
    for (int value : values) {
      payType_.addInt(value);
    }
  }
  /**
   * Copies only when the current list is frozen. After the first copy this instance owns a
   * modifiable list, and later calls reuse it.
   */
  private void ensurePayTypeIsMutable() {
    com.google.protobuf.Internal.IntList tmp = payType_;
    if (!tmp.isModifiable()) {
      payType_ =
          mutableCopy(tmp);
    }
  }

  public static final int RECOMMEND_FIELD_NUMBER = 7;
  /**
   * Plain int32 with default 0. It is written only when non-zero.
   */
  private int recommend_;
  @java.lang.Override
  public int getRecommend() {
    return recommend_;
  }
  private void setRecommend(int value) {
    
    recommend_ = value;
  }
  private void clearRecommend() {
    
    recommend_ = 0;
  }

  public static final int ORIGINALPRICE_FIELD_NUMBER = 8;
  /**
   * The second long price field. Like price_, a value of 0 is treated as unset by the merge and by
   * serialization.
   */
  private long originalPrice_;
  @java.lang.Override
  public long getOriginalPrice() {
    return originalPrice_;
  }
  private void setOriginalPrice(long value) {
    
    originalPrice_ = value;
  }
  private void clearOriginalPrice() {
    
    originalPrice_ = 0L;
  }

  public static final int RECOMMENDREMARK_FIELD_NUMBER = 9;
  /**
   * Shares the null and UTF-8 checks of the other string fields. It is written under field 9.
   */
  private String recommendRemark_;
  @java.lang.Override
  public String getRecommendRemark() {
    return recommendRemark_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRecommendRemarkBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(recommendRemark_);
  }
  private void setRecommendRemark(
      String value) {
    Objects.requireNonNull(value);
    
    recommendRemark_ = value;
  }
  private void clearRecommendRemark() {
    
    recommendRemark_ = getDefaultInstance().getRecommendRemark();
  }
  private void setRecommendRemarkBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    
    recommendRemark_ = value.toStringUtf8();
  }

  public static final int PRICEREMARK_FIELD_NUMBER = 10;
  /**
   * Stored as free text. Nothing here ties it to price_ or originalPrice_.
   */
  private String priceRemark_;
  @java.lang.Override
  public String getPriceRemark() {
    return priceRemark_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPriceRemarkBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(priceRemark_);
  }
  private void setPriceRemark(
      String value) {
    Objects.requireNonNull(value);
    
    priceRemark_ = value;
  }
  private void clearPriceRemark() {
    
    priceRemark_ = getDefaultInstance().getPriceRemark();
  }
  private void setPriceRemarkBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    
    priceRemark_ = value.toStringUtf8();
  }

  public static final int IDSTR_FIELD_NUMBER = 11;
  /**
   * A string id kept separately from the int id_. The two are set, merged and serialized
   * independently, with nothing linking them.
   */
  private String idStr_;
  @java.lang.Override
  public String getIdStr() {
    return idStr_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getIdStrBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(idStr_);
  }
  private void setIdStr(
      String value) {
    Objects.requireNonNull(value);
    
    idStr_ = value;
  }
  private void clearIdStr() {
    
    idStr_ = getDefaultInstance().getIdStr();
  }
  private void setIdStrBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    
    idStr_ = value.toStringUtf8();
  }

  public static final int ICONPRICESTR_FIELD_NUMBER = 12;
  /**
   * Held as text next to the numeric price fields. It is written only when non-empty.
   */
  private String iconPriceStr_;
  @java.lang.Override
  public String getIconPriceStr() {
    return iconPriceStr_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getIconPriceStrBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(iconPriceStr_);
  }
  private void setIconPriceStr(
      String value) {
    Objects.requireNonNull(value);
    
    iconPriceStr_ = value;
  }
  private void clearIconPriceStr() {
    
    iconPriceStr_ = getDefaultInstance().getIconPriceStr();
  }
  private void setIconPriceStrBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    
    iconPriceStr_ = value.toStringUtf8();
  }

  public static final int ICONPRICEUNIT_FIELD_NUMBER = 13;
  /**
   * Held as text, and no check links it to iconPriceStr_.
   */
  private String iconPriceUnit_;
  @java.lang.Override
  public String getIconPriceUnit() {
    return iconPriceUnit_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getIconPriceUnitBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(iconPriceUnit_);
  }
  private void setIconPriceUnit(
      String value) {
    Objects.requireNonNull(value);
    
    iconPriceUnit_ = value;
  }
  private void clearIconPriceUnit() {
    
    iconPriceUnit_ = getDefaultInstance().getIconPriceUnit();
  }
  private void setIconPriceUnitBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    
    iconPriceUnit_ = value.toStringUtf8();
  }

  public static final int COMBOTYPEREMARK_FIELD_NUMBER = 14;
  /**
   * An empty value is skipped on write, so "" and an absent field parse to the same state.
   */
  private String comboTypeRemark_;
  @java.lang.Override
  public String getComboTypeRemark() {
    return comboTypeRemark_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getComboTypeRemarkBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(comboTypeRemark_);
  }
  private void setComboTypeRemark(
      String value) {
    Objects.requireNonNull(value);
    
    comboTypeRemark_ = value;
  }
  private void clearComboTypeRemark() {
    
    comboTypeRemark_ = getDefaultInstance().getComboTypeRemark();
  }
  private void setComboTypeRemarkBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    
    comboTypeRemark_ = value.toStringUtf8();
  }

  public static final int RECOMMENDREMARKCOLORLIST_FIELD_NUMBER = 15;
  /**
   * Each element is a String. The list starts as the shared empty list and is copied before its
   * first change.
   */
  private com.google.protobuf.Internal.ProtobufList<String> recommendRemarkColorList_;
  @java.lang.Override
  public java.util.List<String>
      getRecommendRemarkColorListList() {
    // Returns the internal list, which is frozen once the message is made immutable. Builder
    // callers get an unmodifiable wrapper instead.
    return recommendRemarkColorList_;
  }
  @java.lang.Override
  public int getRecommendRemarkColorListCount() {
    return recommendRemarkColorList_.size();
  }
  @java.lang.Override
  public String getRecommendRemarkColorList(int index) {
    return recommendRemarkColorList_.get(index);
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRecommendRemarkColorListBytes(int index) {
    // Encodes the element to UTF-8 anew on each call. A bad index throws from the list lookup.
    return com.google.protobuf.ByteString.copyFromUtf8(
        recommendRemarkColorList_.get(index));
  }
  private void setRecommendRemarkColorList(
      int index, String value) {
    Objects.requireNonNull(value);
    ensureRecommendRemarkColorListIsMutable();
    // Replaces an element at an existing index and does not grow the list. An index equal to or
    // beyond the size throws.
    recommendRemarkColorList_.set(index, value);
  }
  private void addRecommendRemarkColorList(
      String value) {
    Objects.requireNonNull(value);
    ensureRecommendRemarkColorListIsMutable();
    recommendRemarkColorList_.add(value);
  }
  private void addAllRecommendRemarkColorList(
      Iterable<String> values) {
    ensureRecommendRemarkColorListIsMutable();
    // The list was made mutable just above, so the library helper appends straight into the
    // field's own list.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, recommendRemarkColorList_);
  }
  private void clearRecommendRemarkColorList() {
    // Like clearPayType, this swaps in the shared empty list instead of clearing in place.
    recommendRemarkColorList_ = emptyProtobufList();
  }
  private void addRecommendRemarkColorListBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Invalid UTF-8 is rejected before the list is touched, so a failed call leaves the list as it
    // was.
    checkByteStringIsUtf8(value);
    ensureRecommendRemarkColorListIsMutable();
    recommendRemarkColorList_.add(value.toStringUtf8());
  }
  private void ensureRecommendRemarkColorListIsMutable() {
    com.google.protobuf.Internal.ProtobufList<String> tmp = recommendRemarkColorList_;
    if (!tmp.isModifiable()) {
      recommendRemarkColorList_ =
          mutableCopy(tmp);
    }
  }

  public static final int FREETRIALDAY_FIELD_NUMBER = 16;
  /**
   * Stored as a long day count with default 0, and it is not written while 0.
   */
  private long freeTrialDay_;
  @java.lang.Override
  public long getFreeTrialDay() {
    return freeTrialDay_;
  }
  private void setFreeTrialDay(long value) {
    
    freeTrialDay_ = value;
  }
  private void clearFreeTrialDay() {
    
    freeTrialDay_ = 0L;
  }

  public static final int HASFREETRIALELIGIBILITY_FIELD_NUMBER = 17;
  /**
   * Only true is written. After a parse, false and absent look the same.
   */
  private boolean hasFreeTrialEligibility_;
  @java.lang.Override
  public boolean getHasFreeTrialEligibility() {
    return hasFreeTrialEligibility_;
  }
  private void setHasFreeTrialEligibility(boolean value) {
    
    hasFreeTrialEligibility_ = value;
  }
  private void clearHasFreeTrialEligibility() {
    
    hasFreeTrialEligibility_ = false;
  }

  public static final int PAYCORNERMARKCONTENT_FIELD_NUMBER = 18;
  /**
   * A display string under field 18, with the same null and UTF-8 checks as the other strings.
   */
  private String payCornerMarkContent_;
  @java.lang.Override
  public String getPayCornerMarkContent() {
    return payCornerMarkContent_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPayCornerMarkContentBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(payCornerMarkContent_);
  }
  private void setPayCornerMarkContent(
      String value) {
    Objects.requireNonNull(value);
    
    payCornerMarkContent_ = value;
  }
  private void clearPayCornerMarkContent() {
    
    payCornerMarkContent_ = getDefaultInstance().getPayCornerMarkContent();
  }
  private void setPayCornerMarkContentBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    
    payCornerMarkContent_ = value.toStringUtf8();
  }

  public static final int HARMONYCOMBOTYPE_FIELD_NUMBER = 19;
  /**
   * Keeps the raw ProductType number, the same way type_ does for VipComboType.
   */
  private int harmonyComboType_;
  @java.lang.Override
  public int getHarmonyComboTypeValue() {
    return harmonyComboType_;
  }
  @java.lang.Override
  public ProductType getHarmonyComboType() {
    // Maps a number with no ProductType constant to UNRECOGNIZED. getHarmonyComboTypeValue keeps
    // the raw number.
    ProductType result = ProductType.forNumber(harmonyComboType_);
    return result == null ? ProductType.UNRECOGNIZED : result;
  }
  private void setHarmonyComboTypeValue(int value) {
      harmonyComboType_ = value;
  }
  private void setHarmonyComboType(ProductType value) {
    Objects.requireNonNull(value);
    harmonyComboType_ = value.getNumber();
    
  }
  private void clearHarmonyComboType() {
    
    // Sets 0, while serialization skips this field by comparing against PT_CONSUMABLE's number.
    harmonyComboType_ = 0;
  }

  public static final int PREDISCOUNTPRICE_FIELD_NUMBER = 20;
  /**
   * Held as text, unlike the long price_ and originalPrice_ fields, so its content is not checked
   * as a number here.
   */
  private String preDiscountPrice_;
  @java.lang.Override
  public String getPreDiscountPrice() {
    return preDiscountPrice_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPreDiscountPriceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(preDiscountPrice_);
  }
  private void setPreDiscountPrice(
      String value) {
    Objects.requireNonNull(value);
    
    preDiscountPrice_ = value;
  }
  private void clearPreDiscountPrice() {
    
    preDiscountPrice_ = getDefaultInstance().getPreDiscountPrice();
  }
  private void setPreDiscountPriceBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    
    preDiscountPrice_ = value.toStringUtf8();
  }

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype to the GeneratedMessageLite
   * helper, which ends up in the MERGE_FROM_STREAM case. Malformed input surfaces as
   * InvalidProtocolBufferException or IOException.
   */
  public static VipCombo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static VipCombo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VipCombo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static VipCombo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VipCombo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static VipCombo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Reads a length prefix first, so several messages can follow one another on one stream.
   */
  public static VipCombo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static VipCombo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static VipCombo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static VipCombo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * toBuilder goes through the NEW_BUILDER case, so the new builder starts from the default
   * values.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(VipCombo prototype) {
    // The prototype's fields are merged into the fresh builder through the VISIT case, so only
    // fields the prototype holds at non-default values are copied.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Mutates a working copy held in instance. Each setter calls copyOnWrite before touching it, so
   * a message already obtained from this builder does not change afterwards. Getters read instance
   * directly without copying.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        VipCombo, Builder> implements
      VipComboOrBuilder {
    private Builder() {
      // The builder starts out sharing DEFAULT_INSTANCE. The first copyOnWrite replaces it with a
      // private copy, so the shared default is never written to.
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public int getId() {
      return instance.getId();
    }
    public Builder setId(int value) {
      // copyOnWrite has to come before the instance setter. Otherwise the write could land on
      // DEFAULT_INSTANCE or on a message that was already built.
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
    public String getName() {
      return instance.getName();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    public Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // UTF-8 validation happens in the instance setter after copyOnWrite, so a rejected value
      // still leaves the builder on its own copy.
      instance.setNameBytes(value);
      return this;
    }

    @java.lang.Override
    public int getTypeValue() {
      return instance.getTypeValue();
    }
    public Builder setTypeValue(int value) {
      // Passes any int through unchecked, which gives callers a way to store enum numbers unknown
      // to VipComboType.
      copyOnWrite();
      instance.setTypeValue(value);
      return this;
    }
    @java.lang.Override
    public VipComboType getType() {
      return instance.getType();
    }
    public Builder setType(VipComboType value) {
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
    public String getRemark() {
      return instance.getRemark();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRemarkBytes() {
      return instance.getRemarkBytes();
    }
    public Builder setRemark(
        String value) {
      copyOnWrite();
      instance.setRemark(value);
      return this;
    }
    public Builder clearRemark() {
      copyOnWrite();
      instance.clearRemark();
      return this;
    }
    public Builder setRemarkBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRemarkBytes(value);
      return this;
    }

    @java.lang.Override
    public java.util.List<VipComboPayType> getPayTypeList() {
      return instance.getPayTypeList();
    }
    @java.lang.Override
    public int getPayTypeCount() {
      return instance.getPayTypeCount();
    }
    @java.lang.Override
    public VipComboPayType getPayType(int index) {
      return instance.getPayType(index);
    }
    public Builder setPayType(
        int index, VipComboPayType value) {
      copyOnWrite();
      // The index must already exist in the list. Use addPayType to grow it.
      instance.setPayType(index, value);
      return this;
    }
    public Builder addPayType(VipComboPayType value) {
      copyOnWrite();
      instance.addPayType(value);
      return this;
    }
    public Builder addAllPayType(
        Iterable<? extends VipComboPayType> values) {
      copyOnWrite();
      // A null inside values throws part-way through, after the earlier elements have been
      // appended to the builder's copy.
      instance.addAllPayType(values);
      return this;
    }
    public Builder clearPayType() {
      copyOnWrite();
      instance.clearPayType();
      return this;
    }
    @java.lang.Override
    public java.util.List<Integer>
    getPayTypeValueList() {
      // Unlike the message getter, this wraps the list so callers cannot change it without going
      // through copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getPayTypeValueList());
    }
    @java.lang.Override
    public int getPayTypeValue(int index) {
      return instance.getPayTypeValue(index);
    }
    public Builder setPayTypeValue(
        int index, int value) {
      copyOnWrite();
      instance.setPayTypeValue(index, value);
      return this;
    }
    public Builder addPayTypeValue(int value) {
      copyOnWrite();
      instance.addPayTypeValue(value);
      return this;
    }
    public Builder addAllPayTypeValue(
        Iterable<Integer> values) {
      copyOnWrite();
      // Raw numbers are appended as given, with no enum lookup.
      instance.addAllPayTypeValue(values);
      return this;
    }

    @java.lang.Override
    public int getRecommend() {
      return instance.getRecommend();
    }
    public Builder setRecommend(int value) {
      copyOnWrite();
      instance.setRecommend(value);
      return this;
    }
    public Builder clearRecommend() {
      copyOnWrite();
      instance.clearRecommend();
      return this;
    }

    @java.lang.Override
    public long getOriginalPrice() {
      return instance.getOriginalPrice();
    }
    public Builder setOriginalPrice(long value) {
      copyOnWrite();
      instance.setOriginalPrice(value);
      return this;
    }
    public Builder clearOriginalPrice() {
      copyOnWrite();
      instance.clearOriginalPrice();
      return this;
    }

    @java.lang.Override
    public String getRecommendRemark() {
      return instance.getRecommendRemark();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRecommendRemarkBytes() {
      return instance.getRecommendRemarkBytes();
    }
    public Builder setRecommendRemark(
        String value) {
      copyOnWrite();
      instance.setRecommendRemark(value);
      return this;
    }
    public Builder clearRecommendRemark() {
      copyOnWrite();
      instance.clearRecommendRemark();
      return this;
    }
    public Builder setRecommendRemarkBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRecommendRemarkBytes(value);
      return this;
    }

    @java.lang.Override
    public String getPriceRemark() {
      return instance.getPriceRemark();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPriceRemarkBytes() {
      return instance.getPriceRemarkBytes();
    }
    public Builder setPriceRemark(
        String value) {
      copyOnWrite();
      instance.setPriceRemark(value);
      return this;
    }
    public Builder clearPriceRemark() {
      copyOnWrite();
      instance.clearPriceRemark();
      return this;
    }
    public Builder setPriceRemarkBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPriceRemarkBytes(value);
      return this;
    }

    @java.lang.Override
    public String getIdStr() {
      return instance.getIdStr();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIdStrBytes() {
      return instance.getIdStrBytes();
    }
    public Builder setIdStr(
        String value) {
      copyOnWrite();
      instance.setIdStr(value);
      return this;
    }
    public Builder clearIdStr() {
      copyOnWrite();
      instance.clearIdStr();
      return this;
    }
    public Builder setIdStrBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIdStrBytes(value);
      return this;
    }

    @java.lang.Override
    public String getIconPriceStr() {
      return instance.getIconPriceStr();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIconPriceStrBytes() {
      return instance.getIconPriceStrBytes();
    }
    public Builder setIconPriceStr(
        String value) {
      copyOnWrite();
      instance.setIconPriceStr(value);
      return this;
    }
    public Builder clearIconPriceStr() {
      copyOnWrite();
      instance.clearIconPriceStr();
      return this;
    }
    public Builder setIconPriceStrBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIconPriceStrBytes(value);
      return this;
    }

    @java.lang.Override
    public String getIconPriceUnit() {
      return instance.getIconPriceUnit();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIconPriceUnitBytes() {
      return instance.getIconPriceUnitBytes();
    }
    public Builder setIconPriceUnit(
        String value) {
      copyOnWrite();
      instance.setIconPriceUnit(value);
      return this;
    }
    public Builder clearIconPriceUnit() {
      copyOnWrite();
      instance.clearIconPriceUnit();
      return this;
    }
    public Builder setIconPriceUnitBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIconPriceUnitBytes(value);
      return this;
    }

    @java.lang.Override
    public String getComboTypeRemark() {
      return instance.getComboTypeRemark();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getComboTypeRemarkBytes() {
      return instance.getComboTypeRemarkBytes();
    }
    public Builder setComboTypeRemark(
        String value) {
      copyOnWrite();
      instance.setComboTypeRemark(value);
      return this;
    }
    public Builder clearComboTypeRemark() {
      copyOnWrite();
      instance.clearComboTypeRemark();
      return this;
    }
    public Builder setComboTypeRemarkBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setComboTypeRemarkBytes(value);
      return this;
    }

    @java.lang.Override
    public java.util.List<String>
        getRecommendRemarkColorListList() {
      // Wrapped for the same reason as getPayTypeValueList: direct edits would skip copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getRecommendRemarkColorListList());
    }
    @java.lang.Override
    public int getRecommendRemarkColorListCount() {
      return instance.getRecommendRemarkColorListCount();
    }
    @java.lang.Override
    public String getRecommendRemarkColorList(int index) {
      return instance.getRecommendRemarkColorList(index);
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRecommendRemarkColorListBytes(int index) {
      return instance.getRecommendRemarkColorListBytes(index);
    }
    public Builder setRecommendRemarkColorList(
        int index, String value) {
      copyOnWrite();
      instance.setRecommendRemarkColorList(index, value);
      return this;
    }
    public Builder addRecommendRemarkColorList(
        String value) {
      copyOnWrite();
      instance.addRecommendRemarkColorList(value);
      return this;
    }
    public Builder addAllRecommendRemarkColorList(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllRecommendRemarkColorList(values);
      return this;
    }
    public Builder clearRecommendRemarkColorList() {
      copyOnWrite();
      instance.clearRecommendRemarkColorList();
      return this;
    }
    public Builder addRecommendRemarkColorListBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // Same as addRecommendRemarkColorList, but starting from a ByteString that must be valid
      // UTF-8.
      instance.addRecommendRemarkColorListBytes(value);
      return this;
    }

    @java.lang.Override
    public long getFreeTrialDay() {
      return instance.getFreeTrialDay();
    }
    public Builder setFreeTrialDay(long value) {
      copyOnWrite();
      instance.setFreeTrialDay(value);
      return this;
    }
    public Builder clearFreeTrialDay() {
      copyOnWrite();
      instance.clearFreeTrialDay();
      return this;
    }

    @java.lang.Override
    public boolean getHasFreeTrialEligibility() {
      return instance.getHasFreeTrialEligibility();
    }
    public Builder setHasFreeTrialEligibility(boolean value) {
      copyOnWrite();
      instance.setHasFreeTrialEligibility(value);
      return this;
    }
    public Builder clearHasFreeTrialEligibility() {
      copyOnWrite();
      instance.clearHasFreeTrialEligibility();
      return this;
    }

    @java.lang.Override
    public String getPayCornerMarkContent() {
      return instance.getPayCornerMarkContent();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPayCornerMarkContentBytes() {
      return instance.getPayCornerMarkContentBytes();
    }
    public Builder setPayCornerMarkContent(
        String value) {
      copyOnWrite();
      instance.setPayCornerMarkContent(value);
      return this;
    }
    public Builder clearPayCornerMarkContent() {
      copyOnWrite();
      instance.clearPayCornerMarkContent();
      return this;
    }
    public Builder setPayCornerMarkContentBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPayCornerMarkContentBytes(value);
      return this;
    }

    @java.lang.Override
    public int getHarmonyComboTypeValue() {
      return instance.getHarmonyComboTypeValue();
    }
    public Builder setHarmonyComboTypeValue(int value) {
      copyOnWrite();
      // Any int is accepted, so numbers unknown to ProductType can be stored and will read back as
      // UNRECOGNIZED.
      instance.setHarmonyComboTypeValue(value);
      return this;
    }
    @java.lang.Override
    public ProductType getHarmonyComboType() {
      return instance.getHarmonyComboType();
    }
    public Builder setHarmonyComboType(ProductType value) {
      copyOnWrite();
      instance.setHarmonyComboType(value);
      return this;
    }
    public Builder clearHarmonyComboType() {
      copyOnWrite();
      instance.clearHarmonyComboType();
      return this;
    }

    @java.lang.Override
    public String getPreDiscountPrice() {
      return instance.getPreDiscountPrice();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPreDiscountPriceBytes() {
      return instance.getPreDiscountPriceBytes();
    }
    public Builder setPreDiscountPrice(
        String value) {
      copyOnWrite();
      // Null is rejected by the instance setter. Use clearPreDiscountPrice to reset to "".
      instance.setPreDiscountPrice(value);
      return this;
    }
    public Builder clearPreDiscountPrice() {
      copyOnWrite();
      instance.clearPreDiscountPrice();
      return this;
    }
    public Builder setPreDiscountPriceBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPreDiscountPriceBytes(value);
      return this;
    }

  }
  /**
   * The single entry point the GeneratedMessageLite runtime calls to create instances and
   * builders, merge, parse, freeze lists and fetch the parser. Each MethodToInvoke case either
   * returns its result directly or breaks to the final return of DEFAULT_INSTANCE.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Returns a new instance with all defaults. The builder copy and stream parsing both fill
        // it from here.
        return new VipCombo();
      }
      case IS_INITIALIZED: {
        // Any non-null result marks the message as initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the two lists need freezing, because scalar and string fields can change only
        // through private setters reached from Builder. After this, any list write must first copy
        // the list.
        payType_.makeImmutable();
        recommendRemarkColorList_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        // Builder's constructor is private, so this case is the only path to a Builder and
        // newBuilder goes through it.
        return new Builder();
      }
      case VISIT: {
        // For each scalar field, the visitor gets whether this and other hold a non-default value.
        // With MergeFromVisitor, a value set in other replaces this one. For example, this.price_
        // = 100 merged with other.price_ = 0 keeps 100, while other.price_ = 50 gives 50.
        Visitor visitor = (Visitor) arg0;
        VipCombo other = (VipCombo) arg1;
        id_ = visitor.visitInt(id_ != 0, id_,
            other.id_ != 0, other.id_);
        name_ = visitor.visitString(!name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        type_ = visitor.visitInt(type_ != 0, type_,
            other.type_ != 0, other.type_);
        price_ = visitor.visitLong(price_ != 0L, price_,
            other.price_ != 0L, other.price_);
        remark_ = visitor.visitString(!remark_.isEmpty(), remark_,
            !other.remark_.isEmpty(), other.remark_);
        // Lists are handed to the visitor whole rather than with presence flags. With
        // MergeFromVisitor, other's elements are appended after this instance's elements.
        payType_ = visitor.visitIntList(payType_, other.payType_);
        recommend_ = visitor.visitInt(recommend_ != 0, recommend_,
            other.recommend_ != 0, other.recommend_);
        originalPrice_ = visitor.visitLong(originalPrice_ != 0L, originalPrice_,
            other.originalPrice_ != 0L, other.originalPrice_);
        recommendRemark_ = visitor.visitString(!recommendRemark_.isEmpty(), recommendRemark_,
            !other.recommendRemark_.isEmpty(), other.recommendRemark_);
        priceRemark_ = visitor.visitString(!priceRemark_.isEmpty(), priceRemark_,
            !other.priceRemark_.isEmpty(), other.priceRemark_);
        idStr_ = visitor.visitString(!idStr_.isEmpty(), idStr_,
            !other.idStr_.isEmpty(), other.idStr_);
        iconPriceStr_ = visitor.visitString(!iconPriceStr_.isEmpty(), iconPriceStr_,
            !other.iconPriceStr_.isEmpty(), other.iconPriceStr_);
        iconPriceUnit_ = visitor.visitString(!iconPriceUnit_.isEmpty(), iconPriceUnit_,
            !other.iconPriceUnit_.isEmpty(), other.iconPriceUnit_);
        comboTypeRemark_ = visitor.visitString(!comboTypeRemark_.isEmpty(), comboTypeRemark_,
            !other.comboTypeRemark_.isEmpty(), other.comboTypeRemark_);
        recommendRemarkColorList_ = visitor.visitList(recommendRemarkColorList_,
            other.recommendRemarkColorList_);
        freeTrialDay_ = visitor.visitLong(freeTrialDay_ != 0L, freeTrialDay_,
            other.freeTrialDay_ != 0L, other.freeTrialDay_);
        // The boolean's value doubles as its presence flag. Merging a message with false into one
        // with true therefore keeps true.
        hasFreeTrialEligibility_ = visitor.visitBoolean(hasFreeTrialEligibility_, hasFreeTrialEligibility_,
            other.hasFreeTrialEligibility_, other.hasFreeTrialEligibility_);
        payCornerMarkContent_ = visitor.visitString(!payCornerMarkContent_.isEmpty(), payCornerMarkContent_,
            !other.payCornerMarkContent_.isEmpty(), other.payCornerMarkContent_);
        harmonyComboType_ = visitor.visitInt(harmonyComboType_ != 0, harmonyComboType_,
            other.harmonyComboType_ != 0, other.harmonyComboType_);
        preDiscountPrice_ = visitor.visitString(!preDiscountPrice_.isEmpty(), preDiscountPrice_,
            !other.preDiscountPrice_.isEmpty(), other.preDiscountPrice_);
        // Bits are combined only for a merge, so other visitors leave bitField0_ as it is.
        if (visitor == MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        // Each tag is fieldNumber << 3 | wireType. For example, 8 = 1 << 3 | 0 is id as a varint,
        // and 18 = 2 << 3 | 2 is name as a length-delimited string. A later value for a scalar
        // field overwrites an earlier one, while repeated fields append.
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // readTag returns 0 at the end of the input, which ends the loop through case 0.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                id_ = input.readInt32();
                break;
              }
              case 18: {
                name_ = input.readStringRequireUtf8();
                break;
              }
              case 24: {
                type_ = input.readEnum();
                break;
              }
              case 32: {
                price_ = input.readInt64();
                break;
              }
              case 42: {
                remark_ = input.readStringRequireUtf8();
                break;
              }
              case 48: {
                // Tag 48 = 6 << 3 | 0 is one unpacked pay-type value. The list is copied first,
                // because the instance may still hold the shared empty list.
                if (!payType_.isModifiable()) {
                  payType_ = mutableCopy(payType_);
                }
                payType_.addInt(input.readEnum());
                break;
              }
              case 50: {
                // packed form of the pay type list
                if (!payType_.isModifiable()) {
                  payType_ = mutableCopy(payType_);
                }
                // readRawVarint32 gives the packed block's byte length. pushLimit confines the
                // loop to that block, and popLimit restores the outer limit so the fields that
                // follow are read normally.
                int oldLimit = input.pushLimit(input.readRawVarint32());
                while (input.getBytesUntilLimit() > 0) {
                  // Enum numbers go in as read, even ones VipComboPayType does not define. Packed
                  // and unpacked entries both append to the same list.
                  payType_.addInt(input.readEnum());
                }
                input.popLimit(oldLimit);
                break;
              }
              case 56: {
                recommend_ = input.readInt32();
                break;
              }
              case 64: {
                originalPrice_ = input.readInt64();
                break;
              }
              case 74: {
                recommendRemark_ = input.readStringRequireUtf8();
                break;
              }
              case 82: {
                priceRemark_ = input.readStringRequireUtf8();
                break;
              }
              case 90: {
                idStr_ = input.readStringRequireUtf8();
                break;
              }
              case 98: {
                iconPriceStr_ = input.readStringRequireUtf8();
                break;
              }
              case 106: {
                iconPriceUnit_ = input.readStringRequireUtf8();
                break;
              }
              case 114: {
                comboTypeRemark_ = input.readStringRequireUtf8();
                break;
              }
              case 122: {
                // Tag 122 = 15 << 3 | 2. The string is read before the copy check, and each
                // occurrence appends one element.
                String s = input.readStringRequireUtf8();
                if (!recommendRemarkColorList_.isModifiable()) {
                  recommendRemarkColorList_ = mutableCopy(recommendRemarkColorList_);
                }
                recommendRemarkColorList_.add(s);
                break;
              }
              // Tag 128 = 16 << 3 | 0. Field numbers from 16 up need a two-byte tag, which the
              // size code accounts for through computeInt64Size.
              case 128: {
                freeTrialDay_ = input.readInt64();
                break;
              }
              case 136: {
                hasFreeTrialEligibility_ = input.readBool();
                break;
              }
              case 146: {
                payCornerMarkContent_ = input.readStringRequireUtf8();
                break;
              }
              case 152: {
                harmonyComboType_ = input.readEnum();
                break;
              }
              case 162: {
                preDiscountPrice_ = input.readStringRequireUtf8();
                break;
              }
              // Tags not listed above are skipped without being stored, so unknown fields are lost
              // on re-serialization. skipField returns false on an end-group tag, which also ends
              // the loop.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod cannot throw checked exceptions, so the parse error is wrapped in a
            // RuntimeException. The partly filled message is attached through
            // setUnfinishedMessage.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O failures are turned into an InvalidProtocolBufferException with the same
            // message before wrapping, so callers see a single exception type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        // Breaks out to the shared return, which supplies DEFAULT_INSTANCE.
        break;
      }
      case GET_PARSER: {
        // Double-checked locking on the class object builds the parser at most once. PARSER is
        // volatile, so other threads see a fully built parser.
        if (PARSER == null) {
          synchronized (VipCombo.class) {
            if (PARSER == null) {
              PARSER =
                  new DefaultInstanceBasedParser<VipCombo>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
        // Any MethodToInvoke value without a case here is rejected.
        throw new UnsupportedOperationException();
    }
    // Reached from MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE. The merge result is the instance
    // itself, filled in place.
    return DEFAULT_INSTANCE;
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet. Once computed, the cached value is returned,
    // which assumes the fields do not change after the first call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Every condition here must match the one in writeTo. If they drift apart, the cached size and
    // the bytes actually written disagree.
    if (id_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, id_);
    }
    if (!name_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getName());
    }
    // Skipped when type_ equals VIP_COMBO_UNKOWN's number, and writeTo uses the same test.
    if (type_ != VipComboType.VIP_COMBO_UNKOWN.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(3, type_);
    }
    if (price_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(4, price_);
    }
    if (!remark_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(5, getRemark());
    }
    {
      // Each element costs its varint size with no tag, plus one tag byte added below. For
      // example, numbers 1, 2 and 300 give 1 + 1 + 2 = 4 data bytes plus 3 tag bytes, 7 bytes in
      // total.
      int dataSize = 0;
      for (int i = 0; i < payType_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeEnumSizeNoTag(payType_.getInt(i));
      }
      size += dataSize;
      // one tag byte per element, the list is written unpacked
      size += 1 * payType_.size();
    }
    if (recommend_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(7, recommend_);
    }
    if (originalPrice_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(8, originalPrice_);
    }
    if (!recommendRemark_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(9, getRecommendRemark());
    }
    if (!priceRemark_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(10, getPriceRemark());
    }
    if (!idStr_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(11, getIdStr());
    }
    if (!iconPriceStr_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(12, getIconPriceStr());
    }
    if (!iconPriceUnit_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(13, getIconPriceUnit());
    }
    if (!comboTypeRemark_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(14, getComboTypeRemark());
    }
    {
      // Each string costs a length prefix plus its UTF-8 bytes, and tag 122 fits in one byte. For
      // example, "red" takes 1 + 3 + 1 = 5 bytes.
      int dataSize = 0;
      for (int i = 0; i < recommendRemarkColorList_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeStringSizeNoTag(recommendRemarkColorList_.get(i));
      }
      size += dataSize;
      // getRecommendRemarkColorListList returns the same internal list, so this count equals the
      // loop bound above.
      size += 1 * getRecommendRemarkColorListList().size();
    }
    if (freeTrialDay_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(16, freeTrialDay_);
    }
    // Counted only when true. Tag 136 needs two bytes, and with the one value byte that makes 3
    // bytes.
    if (hasFreeTrialEligibility_) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(17, hasFreeTrialEligibility_);
    }
    if (!payCornerMarkContent_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(18, getPayCornerMarkContent());
    }
    // Skipped when the value equals PT_CONSUMABLE's number, and writeTo uses the same test.
    if (harmonyComboType_ != ProductType.PT_CONSUMABLE.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(19, harmonyComboType_);
    }
    if (!preDiscountPrice_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(20, getPreDiscountPrice());
    }
    // Cached so later calls, including the one at the start of writeTo, return at once.
    memoizedSerializedSize = size;
    return size;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    // Fills the size cache before writing. The result is not used in this method.
    getSerializedSize();
    // Fields are written in ascending field-number order, each under the same skip condition as in
    // getSerializedSize.
    if (id_ != 0) {
      output.writeInt32(1, id_);
    }
    if (!name_.isEmpty()) {
      output.writeString(2, getName());
    }
    if (type_ != VipComboType.VIP_COMBO_UNKOWN.getNumber()) {
      output.writeEnum(3, type_);
    }
    if (price_ != 0L) {
      output.writeInt64(4, price_);
    }
    if (!remark_.isEmpty()) {
      output.writeString(5, getRemark());
    }
    // Pay types are written unpacked, one tag per element. The parser accepts both this form and
    // the packed tag 50.
    for (int i = 0; i < payType_.size(); i++) {
      output.writeEnum(6, payType_.getInt(i));
    }
    if (recommend_ != 0) {
      output.writeInt32(7, recommend_);
    }
    if (originalPrice_ != 0L) {
      output.writeInt64(8, originalPrice_);
    }
    if (!recommendRemark_.isEmpty()) {
      output.writeString(9, getRecommendRemark());
    }
    if (!priceRemark_.isEmpty()) {
      output.writeString(10, getPriceRemark());
    }
    if (!idStr_.isEmpty()) {
      output.writeString(11, getIdStr());
    }
    if (!iconPriceStr_.isEmpty()) {
      output.writeString(12, getIconPriceStr());
    }
    if (!iconPriceUnit_.isEmpty()) {
      output.writeString(13, getIconPriceUnit());
    }
    if (!comboTypeRemark_.isEmpty()) {
      output.writeString(14, getComboTypeRemark());
    }
    // Each color string is written under its own tag 15, even when the list holds duplicates.
    for (int i = 0; i < recommendRemarkColorList_.size(); i++) {
      output.writeString(15, recommendRemarkColorList_.get(i));
    }
    if (freeTrialDay_ != 0L) {
      output.writeInt64(16, freeTrialDay_);
    }
    if (hasFreeTrialEligibility_) {
      output.writeBool(17, hasFreeTrialEligibility_);
    }
    if (!payCornerMarkContent_.isEmpty()) {
      output.writeString(18, getPayCornerMarkContent());
    }
    if (harmonyComboType_ != ProductType.PT_CONSUMABLE.getNumber()) {
      output.writeEnum(19, harmonyComboType_);
    }
    if (!preDiscountPrice_.isEmpty()) {
      output.writeString(20, getPreDiscountPrice());
    }
  }


  /**
   * The prototype for parseFrom, newBuilder and every clear* method, so its fields must keep their
   * constructor defaults.
   */
  private static final VipCombo DEFAULT_INSTANCE;
  static {
    VipCombo defaultInstance = new VipCombo();
    // Freezes the default's lists through MAKE_IMMUTABLE, so any builder or parse that starts from
    // it has to copy a list before changing it.
    defaultInstance.makeImmutable();
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static VipCombo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Stays null until the first GET_PARSER request creates it.
   */
  private static volatile com.google.protobuf.Parser<VipCombo> PARSER;

  public static com.google.protobuf.Parser<VipCombo> parser() {
    // getParserForType goes through the GET_PARSER case, which builds the parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
