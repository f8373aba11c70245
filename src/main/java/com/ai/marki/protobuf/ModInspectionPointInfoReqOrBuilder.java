package com.ai.marki.protobuf;

/**
 * Read-only view shared by the message and its Builder. Getters never return null; unset fields
 * read as defaults.
 */
public interface ModInspectionPointInfoReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    boolean hasUser();

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <code>int64 pointId = 2;</code>
     */
    long getPointId();

    /**
     * <code>string name = 3;</code>
     */
    String getName();

    /**
     * <code>string name = 3;</code>
     */
    com.google.protobuf.ByteString
    getNameBytes();

    /**
     * <code>string remark = 4;</code>
     */
    String getRemark();

    /**
     * <code>string remark = 4;</code>
     */
    com.google.protobuf.ByteString
    getRemarkBytes();
}
