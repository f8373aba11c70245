package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by the message and its Builder. getUserId never returns null, even when
 * hasUserId is false.
 */
public interface UserInfoBatchReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   *用户信息
   * </pre>
   */
  boolean hasUserId();
  /**
   * <pre>
   *用户信息
   * </pre>
   */
  UserId getUserId();

  /**
   * <pre>
   *需要拿到用户信息的所有用户
   * </pre>
   */
  java.util.List<Long> getUIdList();
  /**
   * <pre>
   *需要拿到用户信息的所有用户
   * </pre>
   */
  int getUIdCount();
  /**
   * <pre>
   *需要拿到用户信息的所有用户
   * </pre>
   */
  long getUId(int index);

  /**
   * <pre>
   *结果以map形式返回
   * </pre>
   */
  boolean getBMapReturn();
}
