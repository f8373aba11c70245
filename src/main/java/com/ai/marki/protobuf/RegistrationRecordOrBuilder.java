package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by RegistrationRecord and its Builder, so code that only reads fields can
 * take either one without calling build(). The Bytes getters return the UTF-8 encoding of the same
 * string fields, and getData and getDataBytes throw when the index is outside 0 to getDataCount()
 * minus 1.
 */
public interface RegistrationRecordOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>int64 id = 1;</code>
   *
   * @return The id.
   */
  long getId();

  /**
   * <code>int32 time = 2;</code>
   *
   * @return The time.
   */
  int getTime();

  /**
   * <code>string name = 3;</code>
   *
   * @return The name.
   */
  String getName();

  /**
   * <code>string name = 3;</code>
   *
   * @return The bytes for name.
   */
  ByteString
      getNameBytes();

  /**
   * <code>string phone_number = 4;</code>
   *
   * @return The phoneNumber.
   */
  String getPhoneNumber();

  /**
   * <code>string phone_number = 4;</code>
   *
   * @return The bytes for phoneNumber.
   */
  ByteString
      getPhoneNumberBytes();

  /**
   * <code>string reason = 5;</code>
   *
   * @return The reason.
   */
  String getReason();

  /**
   * <code>string reason = 5;</code>
   *
   * @return The bytes for reason.
   */
  ByteString
      getReasonBytes();

  /**
   * <code>repeated string data = 6;</code>
   *
   * @return A list containing the data.
   */
  java.util.List<String>
      getDataList();
  /**
   * <code>repeated string data = 6;</code>
   *
   * @return The count of data.
   */
  int getDataCount();
  /**
   * <code>repeated string data = 6;</code>
   *
   * @param index The index of the element to return.
   * @return The data at the given index.
   */
  String getData(int index);
  /**
   * <code>repeated string data = 6;</code>
   *
   * @param index The index of the value to return.
   * @return The bytes of the data at the given index.
   */
  ByteString
      getDataBytes(int index);

  /**
   * <code>string details_link = 7;</code>
   *
   * @return The detailsLink.
   */
  String getDetailsLink();

  /**
   * <code>string details_link = 7;</code>
   *
   * @return The bytes for detailsLink.
   */
  ByteString
      getDetailsLinkBytes();

  /**
   * <code>bool sync_task = 8;</code>
   *
   * @return The syncTask.
   */
  boolean getSyncTask();
}
