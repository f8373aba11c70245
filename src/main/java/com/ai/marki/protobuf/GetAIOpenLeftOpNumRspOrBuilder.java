package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by the message and its builder. Unset fields read as 0 or the empty string.
 */
public interface GetAIOpenLeftOpNumRspOrBuilder extends
        MessageLiteOrBuilder {

  /**
   * <code>int32 code = 1;</code>
   */
  int getCode();

  /**
   * <code>string msg = 2;</code>
   */
  String getMsg();
  /**
   * <code>string msg = 2;</code>
   */
  ByteString
  getMsgBytes();

  /**
   * <code>int32 leftNum = 3;</code>
   */
  int getLeftNum();
}
