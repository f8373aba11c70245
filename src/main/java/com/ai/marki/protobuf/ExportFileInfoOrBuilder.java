package com.ai.marki.protobuf;

public interface ExportFileInfoOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {


    /**
     * Read access shared by the message and its builder; numeric fields return 0 and strings ""
     * when unset.
     */
    long getId();

    /**
     * <code>string fileName = 2;</code>
     * @return The fileName.
     */
    java.lang.String getFileName();
    /**
     * <code>string fileName = 2;</code>
     * @return The bytes for fileName.
     */
    com.google.protobuf.ByteString
    getFileNameBytes();

    /**
     *
     * @return The exportUrl.
     */
    java.lang.String getExportUrl();

    /**
     *
     * @return The bytes for exportUrl.
     */
    com.google.protobuf.ByteString
    getExportUrlBytes();

    long getFileSize();
}
