package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both StockOrderOpItem and its Builder, so callers can read fields without knowing
 * whether they hold a finished message or one still being built.
 */
public interface StockOrderOpItemOrBuilder extends
        // @@protoc_insertion_point(interface_extends:StockOrderOpItem)
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 操作用户
     * </pre>
     *
     * <code>.User opUser = 1;</code>
     */
    boolean hasOpUser();

    /**
     * <pre>
     * 操作用户
     * </pre>
     *
     * <code>.User opUser = 1;</code>
     */
    User getOpUser();

    /**
     * <code>int64 opType = 2;</code>
     */
    long getOpType();

    /**
     * <code>string opContent = 3;</code>
     */
    String getOpContent();

    /**
     * <code>string opContent = 3;</code>
     */
    ByteString
    getOpContentBytes();

    /**
     * <code>int64 opTime = 4;</code>
     */
    long getOpTime();
}
