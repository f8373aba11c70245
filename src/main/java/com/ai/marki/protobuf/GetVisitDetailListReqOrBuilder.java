package com.ai.marki.protobuf;

/**
 * This is a read-only view shared by the message and its Builder, so code that only reads fields
 * can take either one. Each string field is offered both as a String and as UTF-8 bytes.
 */
public interface GetVisitDetailListReqOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.GetVisitDetailListReq)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  com.ai.marki.protobuf.UserId getUser();

  /**
   * <code>int64 team = 2;</code>
   */
  long getTeam();

  /**
   * <code>string formatStartDate = 3;</code>
   */
  String getFormatStartDate();
  /**
   * <code>string formatStartDate = 3;</code>
   */
  com.google.protobuf.ByteString
      getFormatStartDateBytes();

  /**
   * <code>string formatEndDate = 4;</code>
   */
  String getFormatEndDate();
  /**
   * <code>string formatEndDate = 4;</code>
   */
  com.google.protobuf.ByteString
      getFormatEndDateBytes();

  /**
   * <code>int64 storeID = 5;</code>
   */
  long getStoreID();

  /**
   * <code>int64 visitorUID = 6;</code>
   */
  long getVisitorUID();

  /**
   * <code>string nextQuery = 7;</code>
   */
  String getNextQuery();
  /**
   * <code>string nextQuery = 7;</code>
   */
  com.google.protobuf.ByteString
      getNextQueryBytes();

  /**
   * <code>int32 pageSize = 8;</code>
   */
  int getPageSize();
}
