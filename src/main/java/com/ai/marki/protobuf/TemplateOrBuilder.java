package com.ai.marki.protobuf;

/**
 * Read-only view shared by Template and its Builder, so fields can be read from either one without
 * building.
 */
public interface TemplateOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * 模板ID
   * </pre>
   *
   * <code>string templateId = 1;</code>
   */
  java.lang.String getTemplateId();
  /**
   * <pre>
   * 模板ID
   * </pre>
   *
   * <code>string templateId = 1;</code>
   */
  com.google.protobuf.ByteString
      getTemplateIdBytes();

  /**
   * <pre>
   * 模板类型
   * </pre>
   */
  int getTemplateType();
}
