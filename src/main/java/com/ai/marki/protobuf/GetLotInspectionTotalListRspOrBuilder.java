package com.ai.marki.protobuf;

/**
 * Read-only view shared by the message and its Builder, so callers can read either one without
 * knowing which they hold.
 */
public interface GetLotInspectionTotalListRspOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * int32 code = 1;
   */
  int getCode();

  /**
   * string msg = 2;
   */
  java.lang.String getMsg();
  /**
   * string msg = 2;
   */
  com.google.protobuf.ByteString
      getMsgBytes();

  /**
   * repeated .InspectionLotTotalItem itemList = 3;
   */
  java.util.List<InspectionLotTotalItem> 
      getItemListList();
  /**
   * repeated .InspectionLotTotalItem itemList = 3;
   */
  InspectionLotTotalItem getItemList(int index);
  /**
   * repeated .InspectionLotTotalItem itemList = 3;
   */
  int getItemListCount();

  /**
   * int64 nextId = 4;
   */
  long getNextId();
}
