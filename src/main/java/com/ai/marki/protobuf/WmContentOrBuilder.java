package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read accessors shared by WmContent and WmContent.Builder, so code that only reads can accept
 * either. Each string field has a String getter and a ByteString getter for its UTF-8 bytes.
 * contentType has a raw int getter and a typed getter.
 */
public interface WmContentOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * x坐标
     * </pre>
     *
     * <code>string x = 1;</code>
     */
    String getX();
    /**
     * <pre>
     * x坐标
     * </pre>
     *
     * <code>string x = 1;</code>
     */
    ByteString
    getXBytes();

    /**
     * <pre>
     * y坐标
     * </pre>
     *
     * <code>string y = 2;</code>
     */
    String getY();
    /**
     * <pre>
     * y坐标
     * </pre>
     *
     * <code>string y = 2;</code>
     */
    ByteString
    getYBytes();

    /**
     * <pre>
     * 高
     * </pre>
     *
     * <code>string height = 3;</code>
     */
    String getHeight();
    /**
     * <pre>
     * 高
     * </pre>
     *
     * <code>string height = 3;</code>
     */
    ByteString
    getHeightBytes();

    /**
     * <pre>
     * 宽
     * </pre>
     *
     * <code>string width = 4;</code>
     */
    String getWidth();
    /**
     * <pre>
     * 宽
     * </pre>
     *
     * <code>string width = 4;</code>
     */
    ByteString
    getWidthBytes();

    /**
     * <pre>
     * 水印内容类型
     * </pre>
     */
    int getContentTypeValue();
    /**
     * <pre>
     * 水印内容类型
     * </pre>
     */
    WmContentType getContentType();

    /**
     * <pre>
     * 水印内容参数
     * </pre>
     *
     * <code>string format = 6;</code>
     */
    String getFormat();
    /**
     * <pre>
     * 水印内容参数
     * </pre>
     *
     * <code>string format = 6;</code>
     */
    ByteString
    getFormatBytes();
}
