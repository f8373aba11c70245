package com.ai.marki.protobuf;

/**
 * Read access shared by the message and its Builder. getUser never returns null, and getCaseList
 * is empty rather than null when there are no cases.
 */
public interface SaveStockTakeReceiptReqOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>.UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <code>.UserId user = 1;</code>
   */
  UserId getUser();

  /**
   * <code>int64 id = 2;</code>
   */
  long getId();

  /**
   * <pre>
   * 备注
   * </pre>
   *
   * <code>string remark = 3;</code>
   */
  String getRemark();
  /**
   * <pre>
   * 备注
   * </pre>
   *
   * <code>string remark = 3;</code>
   */
  com.google.protobuf.ByteString
      getRemarkBytes();

  /**
   * <code>repeated .StockTakeCase case = 4;</code>
   */
  java.util.List<StockTakeCase> 
      getCaseList();
  /**
   * <code>repeated .StockTakeCase case = 4;</code>
   */
  StockTakeCase getCase(int index);
  /**
   * <code>repeated .StockTakeCase case = 4;</code>
   */
  int getCaseCount();

  /**
   * <code>int64 teamId = 5;</code>
   */
  long getTeamId();
}
