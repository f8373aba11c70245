package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

/**
 * This is the read side shared by the message and its Builder, so code that only reads can accept
 * either. On a Builder the values reflect its current, unbuilt state. Unset string fields read as
 * the empty string, the map accessors give read-only views, and containsData and the keyed getters
 * reject a null key.
 */
public interface SendWeChatSubscribeMessageReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * 订阅者id
   * </pre>
   *
   * <code>string openid = 1;</code>
   * @return The openid.
   */
  String getOpenid();
  /**
   * <pre>
   * 订阅者id
   * </pre>
   *
   * <code>string openid = 1;</code>
   * @return The bytes for openid.
   */
  ByteString
      getOpenidBytes();

  /**
   * <pre>
   * 模板id
   * </pre>
   *
   * <code>string templateId = 2;</code>
   * @return The templateId.
   */
  String getTemplateId();
  /**
   * <pre>
   * 模板id
   * </pre>
   *
   * <code>string templateId = 2;</code>
   * @return The bytes for templateId.
   */
  ByteString
      getTemplateIdBytes();

  /**
   * <pre>
   * data
   * </pre>
   *
   * {@code map<string, .SubscribeMessageData> data = 4;}
   */
  int getDataCount();
  /**
   * <pre>
   * data
   * </pre>
   *
   * {@code map<string, .SubscribeMessageData> data = 4;}
   */
  boolean containsData(
      String key);
  /**
   * Use {@link #getDataMap()} instead.
   */
  @Deprecated
  Map<String, SubscribeMessageData>
  getData();
  /**
   * <pre>
   * data
   * </pre>
   *
   * {@code map<string, .SubscribeMessageData> data = 4;}
   */
  Map<String, SubscribeMessageData>
  getDataMap();
  /**
   * <pre>
   * data
   * </pre>
   *
   * {@code map<string, .SubscribeMessageData> data = 4;}
   */
  SubscribeMessageData getDataOrDefault(
      String key,
      SubscribeMessageData defaultValue);
  /**
   * <pre>
   * data
   * </pre>
   *
   * {@code map<string, .SubscribeMessageData> data = 4;}
   */
  SubscribeMessageData getDataOrThrow(
      String key);

  /**
   * <pre>
   * 小程序跳转路径
   * </pre>
   *
   * <code>string page = 5;</code>
   * @return The page.
   */
  String getPage();
  /**
   * <pre>
   * 小程序跳转路径
   * </pre>
   *
   * <code>string page = 5;</code>
   * @return The bytes for page.
   */
  ByteString
      getPageBytes();

  /**
   * <pre>
   * 模板需要放大的关键词，不填则模板无放大 "keyword1.DATA"
   * </pre>
   *
   * <code>string emphasisKeyword = 6;</code>
   * @return The emphasisKeyword.
   */
  String getEmphasisKeyword();
  /**
   * <pre>
   * 模板需要放大的关键词，不填则模板无放大 "keyword1.DATA"
   * </pre>
   *
   * <code>string emphasisKeyword = 6;</code>
   * @return The bytes for emphasisKeyword.
   */
  ByteString
      getEmphasisKeywordBytes();
}
