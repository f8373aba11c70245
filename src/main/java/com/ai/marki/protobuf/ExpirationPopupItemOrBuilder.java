package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by the message and its Builder, so code that only reads fields can
 * accept either one.
 */
public interface ExpirationPopupItemOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>int32 popupType = 1;</code>
     *
     * @return The popupType.
     */
    int getPopupType();

    /**
     * <code>int64 expireTime = 2;</code>
     *
     * @return The expireTime.
     */
    long getExpireTime();

    /**
     * <code>int32 expirationType = 3;</code>
     *
     * @return The expirationType.
     */
    int getExpirationType();

    /**
     * <code>int64 discountAmount = 4;</code>
     *
     * @return The discountAmount.
     */
    long getDiscountAmount();
}
