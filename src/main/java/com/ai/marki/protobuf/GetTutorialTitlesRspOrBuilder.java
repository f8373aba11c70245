package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf type {@code GetTutorialTitlesRsp}
 */
public interface GetTutorialTitlesRspOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>int32 code = 1;</code>
   *
   * @return The code.
   */
  int getCode();

  /**
   * <code>string msg = 2;</code>
   *
   * @return The msg.
   */
  String getMsg();

  /**
   * <code>string msg = 2;</code>
   *
   * @return The bytes for msg.
   */
  ByteString
      getMsgBytes();

  /**
   * <code>repeated string titleList = 3;</code>
   *
   * @return A list containing the titleList.
   */
  java.util.List<String>
      getTitleListList();

  /**
   * <code>repeated string titleList = 3;</code>
   *
   * @return The count of titleList.
   */
  int getTitleListCount();

  /**
   * <code>repeated string titleList = 3;</code>
   *
   * @param index The index of the element to return.
   * @return The titleList at the given index.
   */
  String getTitleList(int index);

  /**
   * <code>repeated string titleList = 3;</code>
   *
   * @param index The index of the element to return.
   * @return The bytes of the titleList at the given index.
   */
  ByteString
      getTitleListBytes(int index);
}
