package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by WeekSummary and its Builder, so read code can accept either one.
 */
public interface WeekSummaryOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>MomUserInfo user = 1;</code>
   */
  boolean hasUser();

  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>MomUserInfo user = 1;</code>
   */
  com.ai.marki.protobuf.MomUserInfo getUser();

  /**
   * <pre>
   * 创建图片个数
   * </pre>
   *
   * <code>int32 photoNum = 2;</code>
   */
  int getPhotoNum();

  /**
   * <pre>
   * 收到点赞个数
   * </pre>
   *
   * <code>int32 favNum = 3;</code>
   */
  int getFavNum();

  /**
   * <pre>
   * 收到评论个数
   * </pre>
   *
   * <code>int32 commentNum = 4;</code>
   */
  int getCommentNum();
}
