package com.ai.marki.protobuf;

/**
 * Read-only view shared by the message and its Builder, so callers can read fields without knowing
 * which one they hold.
 */
public interface ExportBatchBarCodeTRspOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 状态码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    int getCode();

    /**
     * <pre>
     * 返回码描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    String getMsg();

    /**
     * <pre>
     * 返回码描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    com.google.protobuf.ByteString
    getMsgBytes();

    /**
     * <pre>
     * 导出码
     * </pre>
     *
     * <code>string exportCode = 3;</code>
     */
    String getExportCode();

    /**
     * <pre>
     * 导出码
     * </pre>
     *
     * <code>string exportCode = 3;</code>
     */
    com.google.protobuf.ByteString
    getExportCodeBytes();

    /**
     * <pre>
     * 码生成个数
     * </pre>
     *
     * <code>int32 codeNum = 4;</code>
     */
    int getCodeNum();
}
