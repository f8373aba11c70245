package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by the message and its Builder; unset fields read as 0, the empty string or
 * an empty list.
 */
public interface UserCheckAddressListRspOrBuilder extends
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
  ByteString getMsgBytes();

  /**
   * <code>repeated .com.ai.marki.protobuf.CheckAddress addressList = 3;</code>
   */
  java.util.List<CheckAddress> getAddressListList();
  /**
   * <code>repeated .com.ai.marki.protobuf.CheckAddress addressList = 3;</code>
   */
  CheckAddress getAddressList(int index);
  /**
   * <code>repeated .com.ai.marki.protobuf.CheckAddress addressList = 3;</code>
   */
  int getAddressListCount();
}
