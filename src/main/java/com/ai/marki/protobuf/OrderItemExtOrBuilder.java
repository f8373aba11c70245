package com.ai.marki.protobuf;

/**
 * Read accessors shared by OrderItemExt and its Builder. The lists returned by the Builder are
 * read-only views. The message returns its own list, which cannot be modified once the message is
 * frozen. The index-based getters throw for an index outside 0 to count − 1. The Bytes getters
 * return the UTF-8 encoding of the stored string.
 */
public interface OrderItemExtOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int64 itemId = 1;</code>
   * @return The itemId.
   */
  long getItemId();

  /**
   * <code>repeated string itemImgList = 2;</code>
   * @return A list containing the itemImgList.
   */
  java.util.List<String>
      getItemImgListList();
  /**
   * <code>repeated string itemImgList = 2;</code>
   * @return The count of itemImgList.
   */
  int getItemImgListCount();
  /**
   * <code>repeated string itemImgList = 2;</code>
   * @param index The index of the element to return.
   * @return The itemImgList at the given index.
   */
  String getItemImgList(int index);
  /**
   * <code>repeated string itemImgList = 2;</code>
   * @param index The index of the value to return.
   * @return The bytes of the itemImgList at the given index.
   */
  com.google.protobuf.ByteString
      getItemImgListBytes(int index);

  /**
   * <code>repeated string imgList = 3;</code>
   * @return A list containing the imgList.
   */
  java.util.List<String>
      getImgListList();
  /**
   * <code>repeated string imgList = 3;</code>
   * @return The count of imgList.
   */
  int getImgListCount();
  /**
   * <code>repeated string imgList = 3;</code>
   * @param index The index of the element to return.
   * @return The imgList at the given index.
   */
  String getImgList(int index);
  /**
   * <code>repeated string imgList = 3;</code>
   * @param index The index of the value to return.
   * @return The bytes of the imgList at the given index.
   */
  com.google.protobuf.ByteString
      getImgListBytes(int index);

  /**
   * <code>int64 amount = 4;</code>
   * @return The amount.
   */
  long getAmount();

  /**
   * <code>string remark = 5;</code>
   * @return The remark.
   */
  String getRemark();
  /**
   * <code>string remark = 5;</code>
   * @return The bytes for remark.
   */
  com.google.protobuf.ByteString
      getRemarkBytes();

  /**
   * <code>string name = 6;</code>
   * @return The name.
   */
  String getName();
  /**
   * <code>string name = 6;</code>
   * @return The bytes for name.
   */
  com.google.protobuf.ByteString
      getNameBytes();
}
