package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by the request and its Builder. Check hasUser before trusting getUser, since
 * unset reads as a default UserId.
 */
public interface getCustomerContactInfoReqOrBuilder extends MessageLiteOrBuilder {
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    boolean hasUser();
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <pre>
     * 分页标识
     * </pre>
     *
     * <code>string page = 2;</code>
     */
    String getPage();
    /**
     * <pre>
     * 分页标识
     * </pre>
     *
     * <code>string page = 2;</code>
     */
    ByteString
    getPageBytes();
}
