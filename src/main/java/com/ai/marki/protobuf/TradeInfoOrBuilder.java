/*
 * Read-only accessors for a trade record's string fields: buyer logon id, pay amount, buyer user
 * id, payment time, point, receipt and total amounts, sign, sub code, sub message and trade
 * number. Each String getter is paired with a ByteString getter that returns the same field as raw
 * bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TradeInfoOrBuilder extends MessageLiteOrBuilder {
    String getBuyerLogonId();

    ByteString getBuyerLogonIdBytes();

    String getBuyerPayAmount();

    ByteString getBuyerPayAmountBytes();

    String getBuyerUserId();

    ByteString getBuyerUserIdBytes();

    String getGmtPayment();

    ByteString getGmtPaymentBytes();

    String getPointAmount();

    ByteString getPointAmountBytes();

    String getReceiptAmount();

    ByteString getReceiptAmountBytes();

    String getSign();

    ByteString getSignBytes();

    String getSubCode();

    ByteString getSubCodeBytes();

    String getSubMsg();

    ByteString getSubMsgBytes();

    String getTotalAmount();

    ByteString getTotalAmountBytes();

    String getTradeNo();

    ByteString getTradeNoBytes();
}
