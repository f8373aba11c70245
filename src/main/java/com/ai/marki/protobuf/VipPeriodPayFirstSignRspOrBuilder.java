/*
 * Read-only view shared by the message and its Builder, so callers can read code, msg, url,
 * agreementNo and tradeNo from either.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface VipPeriodPayFirstSignRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    String getUrl();

    ByteString getUrlBytes();

    String getAgreementNo();

    ByteString getAgreementNoBytes();

    String getTradeNo();

    ByteString getTradeNoBytes();
}
