package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by the message and its Builder, so callers can read either one. getUser never
 * returns null.
 */
public interface VmsTemplateReportReqOrBuilder extends
    MessageLiteOrBuilder {

    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    boolean hasUser();

    /**
     * <code>string vmsBiID = 2;</code>
     */
    String getVmsBiID();

    /**
     * <code>string vmsBiID = 2;</code>
     */
    ByteString
    getVmsBiIDBytes();
}
