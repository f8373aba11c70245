package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Implemented by both GetShiftsByIDsRsp and its Builder, so code that only reads the fields can
 * accept either one.
 */
public interface GetShiftsByIDsRspOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>int32 code = 1;</code>
   * @return The code.
   */
  int getCode();

  /**
   * <code>string msg = 2;</code>
   * @return The msg.
   */
  String getMsg();
  /**
   * <code>string msg = 2;</code>
   * @return The bytes for msg.
   */
  ByteString
      getMsgBytes();

  /**
   * <code>repeated ShiftInfo list = 3;</code>
   */
  List<ShiftInfo>
      getListList();
  /**
   * <code>repeated ShiftInfo list = 3;</code>
   */
  ShiftInfo getList(int index);
  /**
   * <code>repeated ShiftInfo list = 3;</code>
   */
  int getListCount();
}
