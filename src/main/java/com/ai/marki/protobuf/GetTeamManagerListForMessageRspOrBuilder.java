package com.ai.marki.protobuf;

/**
 * Read-only view shared by the message and its Builder, so code can accept either. The string
 * getters return "" and the list getter an empty list when nothing is set. The index getters throw
 * for positions outside 0 to count minus one.
 */
public interface GetTeamManagerListForMessageRspOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int32 code = 1;</code>
   * @return The code.
   */
  int getCode();

  /**
   * <code>string msg = 2;</code>
   * @return The msg.
   */
  java.lang.String getMsg();
  /**
   * <code>string msg = 2;</code>
   * @return The bytes for msg.
   */
  com.google.protobuf.ByteString
      getMsgBytes();

  /**
   * <code>string managerNameListStr = 3;</code>
   * @return The managerNameListStr.
   */
  java.lang.String getManagerNameListStr();
  /**
   * <code>string managerNameListStr = 3;</code>
   * @return The bytes for managerNameListStr.
   */
  com.google.protobuf.ByteString
      getManagerNameListStrBytes();

  /**
   * <code>repeated string managerNameList = 4;</code>
   * @return A list containing the managerNameList.
   */
  java.util.List<java.lang.String>
      getManagerNameListList();
  /**
   * <code>repeated string managerNameList = 4;</code>
   * @return The count of managerNameList.
   */
  int getManagerNameListCount();
  /**
   * <code>repeated string managerNameList = 4;</code>
   * @param index The index of the element to return.
   * @return The managerNameList at the given index.
   */
  java.lang.String getManagerNameList(int index);
  /**
   * <code>repeated string managerNameList = 4;</code>
   * @param index The index of the value to return.
   * @return The bytes of the managerNameList at the given index.
   */
  com.google.protobuf.ByteString
      getManagerNameListBytes(int index);
}
