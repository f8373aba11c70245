package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * This is the read side shared by the message and its Builder, so code can read fields from either
 * one without building first.
 */
public interface GetInsRouteItemListRspOrBuilder extends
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
   * <code>repeated .PointItemList pointItemList = 3;</code>
   */
  java.util.List<PointItemList> 
      getPointItemListList();
  /**
   * <code>repeated .PointItemList pointItemList = 3;</code>
   */
  PointItemList getPointItemList(int index);
  /**
   * <code>repeated .PointItemList pointItemList = 3;</code>
   */
  int getPointItemListCount();
}
