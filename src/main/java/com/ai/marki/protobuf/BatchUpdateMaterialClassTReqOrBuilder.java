package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both the request and its Builder, so code that only reads fields can accept
 * either one.
 */
public interface BatchUpdateMaterialClassTReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * 用户id
   * </pre>
   */
  boolean hasUser();

  /**
   * <pre>
   * 用户id
   * </pre>
   */
  UserId getUser();

  /**
   * <pre>
   *团队id
   * </pre>
   *
   * <code>int64 teamId = 2;</code>
   */
  long getTeamId();

  /**
   * <pre>
   / 分类
   * </pre>
   */
  java.util.List<MarkiMaterialClass>
      getListList();
  /**
   * <pre>
   / 分类
   * </pre>
   */
  MarkiMaterialClass getList(int index);
  /**
   * <pre>
   / 分类
   * </pre>
   */
  int getListCount();
}
