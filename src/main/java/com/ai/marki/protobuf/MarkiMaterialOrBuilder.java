package com.ai.marki.protobuf;

/**
 * Read-only view of a material entry. Strings also come as UTF-8 ByteString, and img and custom
 * are repeated fields.
 */
public interface MarkiMaterialOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The id.
   */
  long getId();

  /**
   * @return The teamId.
   */
  long getTeamId();

  /**
   * @return The classId.
   */
  long getClassId();

  /**
   * @return The className.
   */
  java.lang.String getClassName();
  /**
   * @return The bytes for className.
   */
  com.google.protobuf.ByteString
      getClassNameBytes();

  /**
   * @return The status.
   */
  int getStatus();

  /**
   * @return The num.
   */
  long getNum();

  /**
   * @return The minNum.
   */
  long getMinNum();

  /**
   * @return A list containing the img.
   */
  java.util.List<java.lang.String>
      getImgList();
  /**
   * @return The count of img.
   */
  int getImgCount();
  /**
   * @param index The index of the element to return.
   * @return The img at the given index.
   */
  java.lang.String getImg(int index);
  /**
   * @param index The index of the value to return.
   * @return The bytes of the img at the given index.
   */
  com.google.protobuf.ByteString
      getImgBytes(int index);

  /**
   * Repeated CustomField entries; getCustom takes indexes from 0 to getCustomCount() - 1.
   */
  java.util.List<com.ai.marki.protobuf.CustomField> 
      getCustomList();
  com.ai.marki.protobuf.CustomField getCustom(int index);
  int getCustomCount();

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
   * @return The price.
   */
  long getPrice();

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
   * @return The serial.
   */
  java.lang.String getSerial();
  /**
   * @return The bytes for serial.
   */
  com.google.protobuf.ByteString
      getSerialBytes();
}
