package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both the message and its Builder, so code that only reads fields can accept
 * either. getUser never returns null; use hasUser to tell an unset user from an empty one.
 */
public interface GetCarLPInfoListReqOrBuilder extends
    // @@protoc_insertion_point(interface_extends:GetCarLPInfoListReq)
    MessageLiteOrBuilder {

  /**
   * <code>.UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <code>.UserId user = 1;</code>
   */
  UserId getUser();

  /**
   * <code>optional int64 teamID = 2;</code>
   */
  long getTeamID();

  /**
   * <code>optional string formatStartDate = 3;</code>
   */
  String getFormatStartDate();
  /**
   * <code>optional string formatStartDate = 3;</code>
   */
  ByteString
      getFormatStartDateBytes();

  /**
   * <code>optional string formatEndDate = 4;</code>
   */
  String getFormatEndDate();
  /**
   * <code>optional string formatEndDate = 4;</code>
   */
  ByteString
      getFormatEndDateBytes();

  /**
   * <pre>
   *下一页的查询条件
   * </pre>
   *
   * <code>optional string nextQuery = 5;</code>
   */
  String getNextQuery();
  /**
   * <pre>
   *下一页的查询条件
   * </pre>
   *
   * <code>optional string nextQuery = 5;</code>
   */
  ByteString
      getNextQueryBytes();
}
