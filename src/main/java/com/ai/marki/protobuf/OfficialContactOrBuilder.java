package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Getters shared by OfficialContact and its Builder, so code can read values from either.
 */
public interface OfficialContactOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     *对公id
     * </pre>
     *
     * <code>int32 companyID = 1;</code>
     */
    int getCompanyID();

    /**
     * <pre>
     *企业webchartID 客服聊天deeplink
     * </pre>
     *
     * <code>string cusSerDeepLink = 2;</code>
     */
    String getCusSerDeepLink();

    /**
     * <pre>
     *企业webchartID 客服聊天deeplink
     * </pre>
     *
     * <code>string cusSerDeepLink = 2;</code>
     */
    ByteString
    getCusSerDeepLinkBytes();
}
