package com.ai.marki.protobuf;

/**
 * Read-only view shared by the message and its Builder, so callers can accept either. Strings are
 * never null here, and an unset type reads as raw value 0.
 */
public interface ShareWatermarkReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.UserId user = 1;</code>
     */
    boolean hasUser();
    /**
     * <code>.UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <code>string watermark = 2;</code>
     */
    String getWatermark();
    /**
     * <code>string watermark = 2;</code>
     */
    com.google.protobuf.ByteString
    getWatermarkBytes();

    /**
     * <code>.WatermarkType type = 3;</code>
     */
    int getTypeValue();
    /**
     * <code>.WatermarkType type = 3;</code>
     */
    WatermarkType getType();

    /**
     * <code>string conf = 4;</code>
     */
    String getConf();
    /**
     * <code>string conf = 4;</code>
     */
    com.google.protobuf.ByteString
    getConfBytes();

    /**
     * <code>string imageUrl = 5;</code>
     */
    String getImageUrl();
    /**
     * <code>string imageUrl = 5;</code>
     */
    com.google.protobuf.ByteString
    getImageUrlBytes();
}
