/*
 * Read-only view of a response message: four long counters, a boolean flag, a nextQuery string, an
 * int, a repeated VisitDetail list read by index or whole, a CustInfo with a presence check, and
 * code and msg.
 */
package com.ai.marki.protobuf;

public interface GetVisitDetailListRspOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.GetVisitDetailListRsp)
    com.google.protobuf.MessageLiteOrBuilder {

  long getVisitCustNum();

  long getVisitorNum();

  long getVisitTime();

  long getPhotoNum();

  boolean getHasMore();

  String getNextQuery();
  com.google.protobuf.ByteString
      getNextQueryBytes();

  int getTeamCustDel();

  java.util.List<VisitDetail>
      getListList();
  VisitDetail getList(int index);
  int getListCount();

  boolean hasCustInfo();
  CustInfo getCustInfo();

  int getCode();

  String getMsg();
  com.google.protobuf.ByteString
      getMsgBytes();
}
