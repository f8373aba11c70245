package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so code can read fields without knowing
 * which of the two it holds.
 */
public interface GetFlowWindowListRspOrBuilder extends
    MessageLiteOrBuilder {
  /**
   * <code>int32 code = 1;</code>
   */
  int getCode();

  /**
   * <code>string msg = 2;</code>
   */
  java.lang.String getMsg();
  /**
   * <code>string msg = 2;</code>
   */
  ByteString
      getMsgBytes();

  /**
   * <code>repeated .com.ai.marki.protobuf.FlowWindowInfo flowWindowInfo = 3;</code>
   */
  java.util.List<FlowWindowInfo> 
      getFlowWindowInfoList();
  /**
   * <code>repeated .com.ai.marki.protobuf.FlowWindowInfo flowWindowInfo = 3;</code>
   */
  FlowWindowInfo getFlowWindowInfo(int index);
  /**
   * <code>repeated .com.ai.marki.protobuf.FlowWindowInfo flowWindowInfo = 3;</code>
   */
  int getFlowWindowInfoCount();
}
