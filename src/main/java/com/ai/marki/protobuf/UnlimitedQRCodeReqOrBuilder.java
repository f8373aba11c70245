package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so callers can read fields from either one
 * without building first.
 */
public interface UnlimitedQRCodeReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    boolean hasUser();

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <code>string scene = 2;</code>
     */
    String getScene();

    /**
     * <code>string scene = 2;</code>
     */
    ByteString
    getSceneBytes();

    /**
     * <code>string page = 3;</code>
     */
    String getPage();

    /**
     * <code>string page = 3;</code>
     */
    ByteString
    getPageBytes();

    /**
     * <pre>
     * 是否上传云存储
     * </pre>
     * <p>
     * <code>bool uploadCdn = 4;</code>
     */
    boolean getUploadCdn();
}
