package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read accessors for the fields listed below. Each string field has a String getter and a
 * ByteString getter for its UTF-8 bytes. aiType and wmType each have a raw int getter alongside
 * their typed getter.
 */
public interface WmInfoOrBuilder extends
        MessageLiteOrBuilder {

    long getWmID();

    /**
     * <pre>
     * 水印名
     * </pre>
     */
    String getName();
    /**
     * <pre>
     * 水印名
     * </pre>
     */
    ByteString
    getNameBytes();

    /**
     * <pre>
     * 水印版本号
     * </pre>
     */
    String getVersion();
    /**
     * <pre>
     * 水印版本号
     * </pre>
     */
    ByteString
    getVersionBytes();

    /**
     * <pre>
     * 水印AI能力类型
     * </pre>
     */
    int getAiTypeValue();
    /**
     * <pre>
     * 水印AI能力类型
     * </pre>
     */
    WMAiType getAiType();

    /**
     * <pre>
     * 水印类型
     * </pre>
     */
    int getWmTypeValue();
    /**
     * <pre>
     * 水印类型
     * </pre>
     */
    WmType getWmType();

    String getAiParams();
    ByteString
    getAiParamsBytes();

    /**
     * <pre>
     * 水印资源url
     * </pre>
     */
    String getResourceURL();
    /**
     * <pre>
     * 水印资源url
     * </pre>
     */
    ByteString
    getResourceURLBytes();

    /**
     * <pre>
     * 水印封面url
     * </pre>
     */
    String getCoverURL();
    /**
     * <pre>
     * 水印封面url
     * </pre>
     */
    ByteString
    getCoverURLBytes();

    String getItemConf();
    ByteString
    getItemConfBytes();

    String getLanguageConf();
    ByteString
    getLanguageConfBytes();

    /**
     * <pre>
     * 当前水印是否为严格校验
     * </pre>
     */
    boolean getIsStrict();

    String getExtendedConfig();
    ByteString
    getExtendedConfigBytes();
}
