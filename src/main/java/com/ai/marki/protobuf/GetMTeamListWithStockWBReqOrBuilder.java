package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A read-only view shared by the message and its Builder, so code that only reads fields can take
 * either one. getUser never returns null; hasUser reports presence.
 */
public interface GetMTeamListWithStockWBReqOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.GetMTeamListWithStockWBReq)
    MessageLiteOrBuilder {

  /**
   * <pre>
   *用户
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <pre>
   *用户
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  UserId getUser();

  /**
   * <pre>
   * 个性化recommend   团队的nameKw
   * </pre>
   *
   * <code>string teamNameKw = 2;</code>
   */
  String getTeamNameKw();
  /**
   * <pre>
   * 个性化recommend   团队的nameKw
   * </pre>
   *
   * <code>string teamNameKw = 2;</code>
   */
  ByteString
      getTeamNameKwBytes();

  /**
   * <pre>
   * 索引号
   * </pre>
   *
   * <code>string index = 3;</code>
   */
  String getIndex();
  /**
   * <pre>
   * 索引号
   * </pre>
   *
   * <code>string index = 3;</code>
   */
  ByteString
      getIndexBytes();
}
