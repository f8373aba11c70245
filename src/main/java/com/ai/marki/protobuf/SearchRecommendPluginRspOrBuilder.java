/*
 * Declares read accessors for a response holding an optional RecommendPlugin, an integer code and
 * a message string that can also be read as raw bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SearchRecommendPluginRspOrBuilder extends
        MessageLiteOrBuilder {

  boolean hasRecommendPlugin();

  RecommendPlugin getRecommendPlugin();

  int getCode();

  String getMsg();

  ByteString
      getMsgBytes();
}
