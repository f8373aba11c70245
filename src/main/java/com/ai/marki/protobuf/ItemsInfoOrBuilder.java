package com.ai.marki.protobuf;

/**
 * Read access shared by ItemsInfo and its Builder, so callers can read fields from either one.
 */
public interface ItemsInfoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * item id
   * </pre>
   *
   * <code>int64 id = 1;</code>
   */
  long getId();

  /**
   * <pre>
   * item name
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  java.lang.String getName();
  /**
   * <pre>
   * item name
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  com.google.protobuf.ByteString
      getNameBytes();

  /**
   * <pre>
   * expand info
   * </pre>
   *
   * <code>string expand = 3;</code>
   */
  java.lang.String getExpand();
  /**
   * <pre>
   * expand info
   * </pre>
   *
   * <code>string expand = 3;</code>
   */
  com.google.protobuf.ByteString
      getExpandBytes();
}
