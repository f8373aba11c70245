package com.ai.marki.protobuf;

/**
 * Read access shared by PayloadReq and its Builder, so code can accept either without caring
 * whether the value is still being built. In both classes the map getters return read-only maps
 * and a null key throws NullPointerException. The OrThrow lookups throw IllegalArgumentException
 * for an absent key, and the OrDefault lookups return the given default. String getters never
 * return null; an empty string means the field is unset and is not written to the wire.
 */
public interface PayloadReqOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * 方法
   * </pre>
   *
   * <code>string method = 1;</code>
   */
  java.lang.String getMethod();
  /**
   * <pre>
   * 方法
   * </pre>
   *
   * <code>string method = 1;</code>
   */
  com.google.protobuf.ByteString
      getMethodBytes();

  /**
   * <pre>
   * 参数
   * </pre>
   *
   * <code>map&lt;string, .protobuf.List&gt; param = 2;</code>
   */
  int getParamCount();
  /**
   * <pre>
   * 参数
   * </pre>
   *
   * <code>map&lt;string, .protobuf.List&gt; param = 2;</code>
   */
  boolean containsParam(
      java.lang.String key);
  /**
   * Use {@link #getParamMap()} instead.
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.String, com.ai.marki.protobuf.List>
  getParam();
  /**
   * <pre>
   * 参数
   * </pre>
   *
   * <code>map&lt;string, .protobuf.List&gt; param = 2;</code>
   */
  java.util.Map<java.lang.String, com.ai.marki.protobuf.List>
  getParamMap();
  /**
   * <pre>
   * 参数
   * </pre>
   *
   * <code>map&lt;string, .protobuf.List&gt; param = 2;</code>
   */

  com.ai.marki.protobuf.List getParamOrDefault(
      java.lang.String key,
      com.ai.marki.protobuf.List defaultValue);
  /**
   * <pre>
   * 参数
   * </pre>
   *
   * <code>map&lt;string, .protobuf.List&gt; param = 2;</code>
   */

  com.ai.marki.protobuf.List getParamOrThrow(
      java.lang.String key);

  /**
   * <code>bytes buff = 3;</code>
   */
  com.google.protobuf.ByteString getBuff();

  /**
   * <pre>
   * ip
   * </pre>
   *
   * <code>string ip = 4;</code>
   */
  java.lang.String getIp();
  /**
   * <pre>
   * ip
   * </pre>
   *
   * <code>string ip = 4;</code>
   */
  com.google.protobuf.ByteString
      getIpBytes();

  /**
   * <pre>
   * header
   * </pre>
   *
   * <code>map&lt;string, .protobuf.List&gt; header = 5;</code>
   */
  int getHeaderCount();
  /**
   * <pre>
   * header
   * </pre>
   *
   * <code>map&lt;string, .protobuf.List&gt; header = 5;</code>
   */
  boolean containsHeader(
      java.lang.String key);
  /**
   * Use {@link #getHeaderMap()} instead.
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.String, com.ai.marki.protobuf.List>
  getHeader();
  /**
   * <pre>
   * header
   * </pre>
   *
   * <code>map&lt;string, .protobuf.List&gt; header = 5;</code>
   */
  java.util.Map<java.lang.String, com.ai.marki.protobuf.List>
  getHeaderMap();
  /**
   * <pre>
   * header
   * </pre>
   *
   * <code>map&lt;string, .protobuf.List&gt; header = 5;</code>
   */

  com.ai.marki.protobuf.List getHeaderOrDefault(
      java.lang.String key,
      com.ai.marki.protobuf.List defaultValue);
  /**
   * <pre>
   * header
   * </pre>
   *
   * <code>map&lt;string, .protobuf.List&gt; header = 5;</code>
   */

  com.ai.marki.protobuf.List getHeaderOrThrow(
      java.lang.String key);
}
