/*
 * Read accessors for a refund record: the pay channel and the refund state each as a raw int and
 * as an enum, each string field also as ByteString, and a long amount.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RefundDetailOrBuilder extends MessageLiteOrBuilder {
    int getChannelValue();

    com.ai.marki.protobuf.PayChannel getChannel();

    String getRefundNo();

    ByteString getRefundNoBytes();

    String getTradeNo();

    ByteString getTradeNoBytes();

    int getRefundStateValue();

    RefundState getRefundState();

    String getRefundChannel();

    ByteString getRefundChannelBytes();

    String getRefundSuccessTime();

    ByteString getRefundSuccessTimeBytes();

    String getRefundCreateTime();

    ByteString getRefundCreateTimeBytes();

    String getUserReceivedAccount();

    ByteString getUserReceivedAccountBytes();

    long getAmount();

    String getFundsAccount();

    ByteString getFundsAccountBytes();
}
