package com.ai.marki.protobuf;

/**
 * Read-only view shared by the combo message and its builder.
 */
public interface MarkiGoodsComboOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The id.
   */
  long getId();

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
   * @return The price.
   */
  long getPrice();

  /**
   * @return The coverUrl.
   */
  java.lang.String getCoverUrl();
  /**
   * @return The bytes for coverUrl.
   */
  com.google.protobuf.ByteString
      getCoverUrlBytes();

  /**
   * @return The sku.
   */
  java.lang.String getSku();
  /**
   * @return The bytes for sku.
   */
  com.google.protobuf.ByteString
      getSkuBytes();

  /**
   * @return The num.
   */
  long getNum();

  /**
   * @return The status.
   */
  int getStatus();

  /**
   * @return The enum numeric value on the wire for type.
   */
  int getTypeValue();
  /**
   * @return The type.
   */
  com.ai.marki.protobuf.GoodsType getType();

  /**
   * @return The enum numeric value on the wire for class.
   */
  int getClass_Value();
  /**
   * @return The class.
   */
  com.ai.marki.protobuf.GoodsClass getClass_();

  /**
   * @return The enum numeric value on the wire for acting.
   */
  int getActingValue();
  /**
   * @return The acting.
   */
  com.ai.marki.protobuf.GoodsActing getActing();

  /**
   * Separate from getActingValue; this interface does not say the two agree.
   */
  int getGoodsActingInt();

  /**
   * Likewise separate from getClass_Value.
   */
  int getGoodsClassInt();

  /**
   * Likewise separate from getTypeValue.
   */
  int getGoodsTypeInt();
}
