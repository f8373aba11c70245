package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by WoFormOptions and its Builder, so reading code accepts either. Each
 * repeated field has a whole-list getter, an element getter and a count. The bytes getters return
 * the UTF-8 encoding of the stored string.
 */
public interface WoFormOptionsOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>WoFormInputType inputType = 1;</code>
   */
  int getInputTypeValue();
  /**
   * <code>WoFormInputType inputType = 1;</code>
   */
  WoFormInputType getInputType();

  /**
   * <code>bool allowMultiInput = 2;</code>
   */
  boolean getAllowMultiInput();

  /**
   * <code>string title = 3;</code>
   */
  String getTitle();
  /**
   * <code>string title = 3;</code>
   */
  com.google.protobuf.ByteString
      getTitleBytes();

  /**
   * <code>repeated string options = 4;</code>
   */
  java.util.List<String>
      getOptionsList();
  /**
   * <code>repeated string options = 4;</code>
   */
  int getOptionsCount();
  /**
   * <code>repeated string options = 4;</code>
   */
  String getOptions(int index);
  /**
   * <code>repeated string options = 4;</code>
   */
  com.google.protobuf.ByteString
      getOptionsBytes(int index);

  /**
   * <code>repeated string answer = 5;</code>
   */
  java.util.List<String>
      getAnswerList();
  /**
   * <code>repeated string answer = 5;</code>
   */
  int getAnswerCount();
  /**
   * <code>repeated string answer = 5;</code>
   */
  String getAnswer(int index);
  /**
   * <code>repeated string answer = 5;</code>
   */
  com.google.protobuf.ByteString
      getAnswerBytes(int index);
}
