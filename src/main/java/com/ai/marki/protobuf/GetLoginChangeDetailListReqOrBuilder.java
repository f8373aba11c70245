package com.ai.marki.protobuf;

/**
 * Read access shared by the message and its Builder, so code can read fields from either one
 * without building first.
 */
public interface GetLoginChangeDetailListReqOrBuilder extends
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
   * <code>int64 teamId = 2;</code>
   * @return The teamId.
   */
  long getTeamId();

  /**
   * <code>string index = 3;</code>
   * @return The index.
   */
  String getIndex();
  /**
   * <code>string index = 3;</code>
   * @return The bytes for index.
   */
  com.google.protobuf.ByteString
      getIndexBytes();

  /**
   * <code>int32 pageSize = 4;</code>
   * @return The pageSize.
   */
  int getPageSize();

  /**
   * <code>int64 queryType = 5;</code>
   * @return The queryType.
   */
  long getQueryType();
}
