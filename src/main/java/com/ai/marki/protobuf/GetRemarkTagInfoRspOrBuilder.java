package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

/**
 * Read view shared by the message and its Builder, so code can accept either. Map getters return
 * read-only views, and getTagMapOrThrow raises IllegalArgumentException for a missing key.
 */
public interface GetRemarkTagInfoRspOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   *状态码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   */
  int getCode();

  /**
   * <pre>
   * 消息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  String getMsg();
  /**
   * <pre>
   * 消息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  ByteString
      getMsgBytes();

  /**
   * <code>map&lt;int64, int64&gt; tagMap = 3;</code>
   */
  int getTagMapCount();
  /**
   * <code>map&lt;int64, int64&gt; tagMap = 3;</code>
   */
  boolean containsTagMap(
      long key);
  /**
   * Use {@link #getTagMapMap()} instead.
   */
  @Deprecated
  Map<Long, Long>
  getTagMap();
  /**
   * <code>map&lt;int64, int64&gt; tagMap = 3;</code>
   */
  Map<Long, Long>
  getTagMapMap();
  /**
   * <code>map&lt;int64, int64&gt; tagMap = 3;</code>
   */

  long getTagMapOrDefault(
      long key,
      long defaultValue);
  /**
   * <code>map&lt;int64, int64&gt; tagMap = 3;</code>
   */

  long getTagMapOrThrow(
      long key);
}
