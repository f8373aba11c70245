package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by Product and its Builder. Each string is available both as a String and
 * as UTF-8 bytes. Unset strings read as empty, and an unset amount reads as 0.
 */
public interface ProductOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     *商品描述
     * </pre>
     *
     * <code>string product_description = 1;</code>
     *
     * @return The productDescription.
     */
    String getProductDescription();

    /**
     * <pre>
     *商品描述
     * </pre>
     *
     * <code>string product_description = 1;</code>
     *
     * @return The bytes for productDescription.
     */
    ByteString
    getProductDescriptionBytes();

    /**
     * <pre>
     *商品内容
     * </pre>
     *
     * <code>string product_attach = 2;</code>
     *
     * @return The productAttach.
     */
    String getProductAttach();

    /**
     * <pre>
     *商品内容
     * </pre>
     *
     * <code>string product_attach = 2;</code>
     *
     * @return The bytes for productAttach.
     */
    ByteString
    getProductAttachBytes();

    /**
     * <pre>
     *商品金额
     * </pre>
     *
     * <code>int64 amount = 3;</code>
     *
     * @return The amount.
     */
    long getAmount();
}
