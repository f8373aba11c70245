package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so fields can be read from either one.
 * Unset fields read as 0 or "".
 */
public interface UserStockOrderOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * 申请人唯一id
     *
     * <pre>
     * 可为0
     * </pre>
     *
     * <code>int64 applyUid = 1;</code>
     *
     * @return The applyUid.
     */
    long getApplyUid();

    /**
     * 申请人昵称
     * <pre>
     * 可为""
     * </pre>
     *
     * <code>string applyUserName = 2;</code>
     *
     * @return The applyUserName.
     */
    String getApplyUserName();
    /**
     * 申请人昵称
     * <pre>
     * 可为""
     * </pre>
     *
     * <code>string applyUserName = 2;</code>
     *
     * @return The bytes for applyUserName.
     */
    com.google.protobuf.ByteString
    getApplyUserNameBytes();

    /**
     * 收购股数
     * <code>int64 inAmount = 3;</code>
     *
     * @return The inAmount.
     */
    long getInAmount();

    /**
     * 出售股数
     * <code>int64 outAmount = 4;</code>
     *
     * @return The outAmount.
     */
    long getOutAmount();
}
