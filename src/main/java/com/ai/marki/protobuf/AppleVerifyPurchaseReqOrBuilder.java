/*
 * Read accessors for user, receipt and flag, implemented by both the message and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AppleVerifyPurchaseReqOrBuilder extends MessageLiteOrBuilder {
    boolean getIsNewBuy();

    String getReceipt();

    ByteString getReceiptBytes();

    UserId getUser();

    boolean hasUser();
}
