package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * This is read access shared by the message and its Builder. Only user tracks presence, and the
 * other fields report their default when unset.
 */
public interface GetMyInsItemListReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   * @return Whether the user field is set.
   */
  boolean hasUser();
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   * @return The user.
   */
  UserId getUser();

  /**
   * @return The sn.
   */
  String getSn();
  /**
   * @return The bytes for sn.
   */
  ByteString
      getSnBytes();

  /**
   * @return The pointId.
   */
  long getPointId();

  /**
   * @return The onlyPointItem.
   */
  boolean getOnlyPointItem();

  /**
   * @return The index.
   */
  String getIndex();
  /**
   * @return The bytes for index.
   */
  ByteString
      getIndexBytes();
}
