package com.ai.marki.protobuf;

/**
 * Read accessors shared by a message and its builder. Unlike OrderItemExtOrBuilder, this interface
 * declares no itemImgList or name accessors.
 */
public interface OrderItemOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The itemId.
   */
  long getItemId();

  /**
   * @return A list containing the imgList.
   */
  java.util.List<String>
      getImgListList();
  /**
   * @return The count of imgList.
   */
  int getImgListCount();
  /**
   * @param index The index of the element to return.
   * @return The imgList at the given index.
   */
  String getImgList(int index);
  /**
   * @param index The index of the value to return.
   * @return The bytes of the imgList at the given index.
   */
  com.google.protobuf.ByteString
      getImgListBytes(int index);

  /**
   * @return The amount.
   */
  long getAmount();

  /**
   * @return The remark.
   */
  String getRemark();
  /**
   * @return The bytes for remark.
   */
  com.google.protobuf.ByteString
      getRemarkBytes();
}
