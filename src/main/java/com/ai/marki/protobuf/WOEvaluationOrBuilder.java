package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by WOEvaluation and its Builder, so code that only reads can take either
 * one. getEvaTypeValue gives the raw number; getEvaType gives the mapped constant.
 */
public interface WOEvaluationOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>WOEType evaType = 1;</code>
   */
  int getEvaTypeValue();
  /**
   * <code>WOEType evaType = 1;</code>
   */
  WOEType getEvaType();

  /**
   * <code>string remark = 2;</code>
   */
  java.lang.String getRemark();
  /**
   * <code>string remark = 2;</code>
   */
  ByteString
      getRemarkBytes();

  /**
   * <code>int64 addTime = 3;</code>
   */
  long getAddTime();

  /**
   * <code>string userName = 4;</code>
   */
  java.lang.String getUserName();
  /**
   * <code>string userName = 4;</code>
   */
  ByteString
      getUserNameBytes();
}
