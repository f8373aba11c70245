package com.ai.marki.protobuf;

/**
 * Read-only view shared by the message and its builder; each string field also has a UTF-8
 * ByteString getter.
 */
public interface MarkiGoodOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The id.
   */
  long getId();

  /**
   * @return The price.
   */
  long getPrice();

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
   * @return The name.
   */
  java.lang.String getName();
  /**
   * @return The bytes for name.
   */
  com.google.protobuf.ByteString
      getNameBytes();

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
   * @return A list containing the detailUrl.
   */
  java.util.List<java.lang.String>
      getDetailUrlList();
  /**
   * @return The count of detailUrl.
   */
  int getDetailUrlCount();
  /**
   * @param index The index of the element to return.
   * @return The detailUrl at the given index.
   */
  java.lang.String getDetailUrl(int index);
  /**
   * @param index The index of the value to return.
   * @return The bytes of the detailUrl at the given index.
   */
  com.google.protobuf.ByteString
      getDetailUrlBytes(int index);

  /**
   * @return The iconUrl.
   */
  java.lang.String getIconUrl();
  /**
   * @return The bytes for iconUrl.
   */
  com.google.protobuf.ByteString
      getIconUrlBytes();

  /**
   * Declared apart from getActingValue; nothing here ties the two together, so check the
   * implementation before treating them as equal.
   */
  int getGoodsActingInt();

  /**
   * Same caution as getGoodsActingInt, here against getClass_Value.
   */
  int getGoodsClassInt();

  /**
   * Same caution as getGoodsActingInt, here against getTypeValue.
   */
  int getGoodsTypeInt();
}
