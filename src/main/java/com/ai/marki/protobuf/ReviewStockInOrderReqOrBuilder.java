package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by the message and its Builder. Neither getter form returns null for
 * an unset field.
 */
public interface ReviewStockInOrderReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>UserId User = 1;</code>
     */
    boolean hasUser();

    /**
     * <code>UserId User = 1;</code>
     */
    UserId getUser();

    /**
     * <code>int64 Id = 2;</code>
     */
    long getId();

    /**
     * <code>int64 TeamId = 3;</code>
     */
    long getTeamId();

    /**
     * <code>int32 ReviewType = 4;</code>
     */
    int getReviewType();

    /**
     * <code>string RefuseReason = 5;</code>
     */
    String getRefuseReason();

    /**
     * <code>string RefuseReason = 5;</code>
     */
    ByteString
    getRefuseReasonBytes();
}
