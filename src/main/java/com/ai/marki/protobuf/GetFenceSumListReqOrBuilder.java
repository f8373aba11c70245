package com.ai.marki.protobuf;

/**
 * Read-only view shared by the message and its Builder, so code that only reads fields can accept
 * either. String fields also expose their UTF-8 bytes.
 */
public interface GetFenceSumListReqOrBuilder extends
    // @@protoc_insertion_point(interface_extends:GetFenceSumListReq)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   *查询用户本身的 user_id
   * </pre>
   *
   * <code>optional .UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <pre>
   *查询用户本身的 user_id
   * </pre>
   *
   * <code>optional .UserId user = 1;</code>
   */
  UserId getUser();

  /**
   * <pre>
   *查询日期
   * </pre>
   *
   * <code>optional string formatDate = 2;</code>
   */
  java.lang.String getFormatDate();
  /**
   * <pre>
   *查询日期
   * </pre>
   *
   * <code>optional string formatDate = 2;</code>
   */
  com.google.protobuf.ByteString
      getFormatDateBytes();

  /**
   * <pre>
   *team_id
   * </pre>
   *
   * <code>optional int64 teamID = 3;</code>
   */
  long getTeamID();

  /**
   * <pre>
   *字符串游标，标记上一页查询到的位置，默认为空。
   * </pre>
   *
   * <code>optional string nextQuery = 4;</code>
   */
  java.lang.String getNextQuery();
  /**
   * <pre>
   *字符串游标，标记上一页查询到的位置，默认为空。
   * </pre>
   *
   * <code>optional string nextQuery = 4;</code>
   */
  com.google.protobuf.ByteString
      getNextQueryBytes();
}
