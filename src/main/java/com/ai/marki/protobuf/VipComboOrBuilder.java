package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the VipCombo message and its builder, so code can read either one
 * through this type. Each enum field has two getters. The *Value getter returns the raw wire
 * number, which can be a number the enum does not define. The typed getter turns such a number
 * into a constant of the enum. payType is a repeated enum, so it exposes a typed list and a list
 * of raw numbers, and both have the same count. Index getters accept only 0 to count - 1.
 * recommendRemarkColorList already ends in "List", so its whole-list getter ends in "ListList".
 * Every string field also has a ByteString getter for its raw bytes.
 */
public interface VipComboOrBuilder extends MessageLiteOrBuilder {

    /**
     * @return The id.
     */
    int getId();

    /**
     * @return The name.
     */
    java.lang.String getName();
    /**
     * @return The bytes for name.
     */
    com.google.protobuf.ByteString
    getNameBytes();

    /**
     * @return The remark.
     */
    java.lang.String getRemark();
    /**
     * @return The bytes for remark.
     */
    com.google.protobuf.ByteString
    getRemarkBytes();

    /**
     * @return The originalPrice.
     */
    long getOriginalPrice();

    /**
     * @return The price.
     */
    long getPrice();

    /**
     * @return The recommend.
     */
    int getRecommend();

    /**
     * @return The enum numeric value on the wire for type.
     */
    int getTypeValue();
    /**
     * @return The type.
     */
    VipComboType getType();

    /**
     * @return The freeTrialDay.
     */
    long getFreeTrialDay();

    /**
     * @return The hasFreeTrialEligibility.
     */
    boolean getHasFreeTrialEligibility();

    /**
     * @return The idStr.
     */
    java.lang.String getIdStr();
    /**
     * @return The bytes for idStr.
     */
    com.google.protobuf.ByteString
    getIdStrBytes();

    /**
     * @return The enum numeric value on the wire for harmonyComboType.
     */
    int getHarmonyComboTypeValue();
    /**
     * @return The harmonyComboType.
     */
    ProductType getHarmonyComboType();

    /**
     * @return A list containing the payType.
     */
    java.util.List<VipComboPayType> getPayTypeList();
    /**
     * @return The count of payType.
     */
    int getPayTypeCount();
    /**
     * @param index The index of the element to return.
     * @return The payType at the given index.
     */
    VipComboPayType getPayType(int index);
    /**
     * @return A list containing the enum numeric values on the wire for payType.
     */
    java.util.List<Integer>
    getPayTypeValueList();
    /**
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of payType at the given index.
     */
    int getPayTypeValue(int index);

    /**
     * @return The comboTypeRemark.
     */
    java.lang.String getComboTypeRemark();
    /**
     * @return The bytes for comboTypeRemark.
     */
    com.google.protobuf.ByteString
    getComboTypeRemarkBytes();

    /**
     * @return The recommendRemark.
     */
    java.lang.String getRecommendRemark();
    /**
     * @return The bytes for recommendRemark.
     */
    com.google.protobuf.ByteString
    getRecommendRemarkBytes();

    /**
     * @return A list containing the recommendRemarkColorList.
     */
    java.util.List<java.lang.String>
    getRecommendRemarkColorListList();
    /**
     * @return The count of recommendRemarkColorList.
     */
    int getRecommendRemarkColorListCount();
    /**
     * @param index The index of the element to return.
     * @return The recommendRemarkColorList at the given index.
     */
    java.lang.String getRecommendRemarkColorList(int index);
    /**
     * @param index The index of the value to return.
     * @return The bytes of the recommendRemarkColorList at the given index.
     */
    com.google.protobuf.ByteString
    getRecommendRemarkColorListBytes(int index);

    /**
     * @return The iconPriceStr.
     */
    java.lang.String getIconPriceStr();
    /**
     * @return The bytes for iconPriceStr.
     */
    com.google.protobuf.ByteString
    getIconPriceStrBytes();

    /**
     * @return The iconPriceUnit.
     */
    java.lang.String getIconPriceUnit();
    /**
     * @return The bytes for iconPriceUnit.
     */
    com.google.protobuf.ByteString
    getIconPriceUnitBytes();

    /**
     * @return The priceRemark.
     */
    java.lang.String getPriceRemark();
    /**
     * @return The bytes for priceRemark.
     */
    com.google.protobuf.ByteString
    getPriceRemarkBytes();

    /**
     * @return The payCornerMarkContent.
     */
    java.lang.String getPayCornerMarkContent();
    /**
     * @return The bytes for payCornerMarkContent.
     */
    com.google.protobuf.ByteString
    getPayCornerMarkContentBytes();

    /**
     * @return The preDiscountPrice.
     */
    java.lang.String getPreDiscountPrice();
    /**
     * @return The bytes for preDiscountPrice.
     */
    com.google.protobuf.ByteString
    getPreDiscountPriceBytes();
}
