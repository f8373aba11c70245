/*
 * Read view of an ABTestRsp message: a code, a message string with its UTF-8 bytes, and a
 * string-to-string layerRes map read through count, containment, plain, defaulted and throwing
 * lookups.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.Map;

public interface ABTestRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    int getLayerResCount();

    boolean containsLayerRes(String key);

    java.util.Map<String, String> getLayerRes();

    Map<String, String> getLayerResMap();

    String getLayerResOrDefault(String key, String defaultValue);

    String getLayerResOrThrow(String key);
}
