package com.ai.marki.protobuf;

/**
 * Read-only view shared by the message and its Builder, so code can read either one without
 * building first. Only user has a has-method; for the other fields 0 or "" means both default and
 * unset.
 */
public interface ExportVisitDetailListReqOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <code>UserId user = 1;</code>
   */
  UserId getUser();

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
   * <code>string storeName = 6;</code>
   */
  String getStoreName();
  /**
   * <code>string storeName = 6;</code>
   */
  com.google.protobuf.ByteString
      getStoreNameBytes();

  /**
   * <code>int64 visitorUID = 7;</code>
   */
  long getVisitorUID();

  /**
   * <code>string visitorName = 8;</code>
   */
  String getVisitorName();
  /**
   * <code>string visitorName = 8;</code>
   */
  com.google.protobuf.ByteString
      getVisitorNameBytes();
}
