package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by SecurityRisk and its Builder. Unset fields return empty strings, never
 * null.
 */
public interface SecurityRiskOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string question = 1;</code>
   */
  String getQuestion();
  /**
   * <code>string question = 1;</code>
   */
  ByteString
      getQuestionBytes();

  /**
   * <code>string solution = 2;</code>
   */
  String getSolution();
  /**
   * <code>string solution = 2;</code>
   */
  ByteString
      getSolutionBytes();

  /**
   * <code>string textContent = 3;</code>
   */
  String getTextContent();
  /**
   * <code>string textContent = 3;</code>
   */
  ByteString
      getTextContentBytes();
}
