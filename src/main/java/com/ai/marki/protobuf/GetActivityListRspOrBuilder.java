package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its builder. getActivityInfo(index) needs 0 <= index <
 * getActivityInfoCount().
 */
public interface GetActivityListRspOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return The code.
   */
  int getCode();

  /**
   * @return The msg.
   */
  String getMsg();
  /**
   * @return The bytes for msg.
   */
  ByteString
      getMsgBytes();

  java.util.List<ActivityInfo> 
      getActivityInfoList();
  ActivityInfo getActivityInfo(int index);
  int getActivityInfoCount();
}
