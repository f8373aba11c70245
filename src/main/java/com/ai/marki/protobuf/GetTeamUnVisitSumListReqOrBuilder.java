package com.ai.marki.protobuf;

/**
 * Read-only view shared by the message and its Builder, so code can read either one. Only user
 * reports presence. The other getters return 0 or "" when unset, never null.
 */
public interface GetTeamUnVisitSumListReqOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   *id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <pre>
   *id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  UserId getUser();

  /**
   * <pre>
   *团队id
   * </pre>
   *
   * <code>int64 team = 2;</code>
   */
  long getTeam();

  /**
   * <pre>
   *开始时间
   * </pre>
   *
   * <code>string formatStartDate = 3;</code>
   */
  String getFormatStartDate();
  /**
   * <pre>
   *开始时间
   * </pre>
   *
   * <code>string formatStartDate = 3;</code>
   */
  com.google.protobuf.ByteString
      getFormatStartDateBytes();

  /**
   * <pre>
   *结束时间
   * </pre>
   *
   * <code>string formatEndDate = 4;</code>
   */
  String getFormatEndDate();
  /**
   * <pre>
   *结束时间
   * </pre>
   *
   * <code>string formatEndDate = 4;</code>
   */
  com.google.protobuf.ByteString
      getFormatEndDateBytes();

  /**
   * <pre>
   *根据关键字搜索
   * </pre>
   *
   * <code>string keyWord = 5;</code>
   */
  String getKeyWord();
  /**
   * <pre>
   *根据关键字搜索
   * </pre>
   *
   * <code>string keyWord = 5;</code>
   */
  com.google.protobuf.ByteString
      getKeyWordBytes();

  /**
   * <pre>
   *分页
   * </pre>
   *
   * <code>string nextQuery = 6;</code>
   */
  String getNextQuery();
  /**
   * <pre>
   *分页
   * </pre>
   *
   * <code>string nextQuery = 6;</code>
   */
  com.google.protobuf.ByteString
      getNextQueryBytes();

  /**
   * <pre>
   *分页大小
   * </pre>
   *
   * <code>int32 pageSize = 7;</code>
   */
  int getPageSize();
}
