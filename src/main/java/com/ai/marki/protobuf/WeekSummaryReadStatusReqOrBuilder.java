package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view implemented by both the request and its Builder.
 */
public interface WeekSummaryReadStatusReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  boolean hasUser();

  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  UserId getUser();

  /**
   * <pre>
   * 总结id
   * </pre>
   *
   * <code>int64 detailId = 2;</code>
   */
  long getDetailId();
}
