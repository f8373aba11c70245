package com.ai.marki.protobuf;

/**
 * Read-only view shared by the message and its Builder, so callers can read fields from either.
 * String getters here never return null; an unset field reads as the empty string.
 */
public interface GetExportResultRspOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 code = 1;</code>
     */
    int getCode();

    /**
     * <code>string msg = 2;</code>
     */
    String getMsg();
    /**
     * <code>string msg = 2;</code>
     */
    com.google.protobuf.ByteString
    getMsgBytes();

    /**
     * <code>.com.ai.marki.protobuf.ExportStatus exportStatus = 3;</code>
     */
    int getExportStatusValue();
    /**
     * <code>.com.ai.marki.protobuf.ExportStatus exportStatus = 3;</code>
     */
    ExportStatus getExportStatus();

    /**
     * <code>string exportUrl = 4;</code>
     */
    String getExportUrl();
    /**
     * <code>string exportUrl = 4;</code>
     */
    com.google.protobuf.ByteString
    getExportUrlBytes();

    /**
     * <code>string expand = 5;</code>
     */
    String getExpand();
    /**
     * <code>string expand = 5;</code>
     */
    com.google.protobuf.ByteString
    getExpandBytes();
}
