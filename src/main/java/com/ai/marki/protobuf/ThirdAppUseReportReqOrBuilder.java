package com.ai.marki.protobuf;

/**
 * Read-only view shared by the message and its Builder. getUser() never returns null, so presence
 * must be checked with hasUser().
 */
public interface ThirdAppUseReportReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 上报用户
     * </pre>
     */
    boolean hasUser();
    /**
     * <pre>
     * 上报用户
     * </pre>
     */
    UserId getUser();

    /**
     * <pre>
     * 三方APP名字
     * </pre>
     *
     * <code>string thirdAppName = 2;</code>
     */
    String getThirdAppName();
    /**
     * <pre>
     * 三方APP名字
     * </pre>
     *
     * <code>string thirdAppName = 2;</code>
     */
    com.google.protobuf.ByteString
    getThirdAppNameBytes();
}
