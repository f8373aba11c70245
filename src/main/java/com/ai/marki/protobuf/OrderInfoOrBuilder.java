package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by OrderInfo and its Builder, so code can read these fields without
 * knowing whether it holds a built message or one still being filled.
 */
public interface OrderInfoOrBuilder extends
        MessageLiteOrBuilder {
    /**
     * <code>.PayChannel channel = 1;</code>
     */
    int getChannelValue();

    /**
     * <code>.PayChannel channel = 1;</code>
     */
    PayChannel getChannel();

    /**
     * <code>.PayType payType = 2;</code>
     */
    int getPayTypeValue();

    /**
     * <code>.PayType payType = 2;</code>
     */
    PayType getPayType();

    /**
     * <code>string tradeNo = 3;</code>
     */
    String getTradeNo();

    /**
     * <code>string tradeNo = 3;</code>
     */
    com.google.protobuf.ByteString
    getTradeNoBytes();

    /**
     * <code>.PayInfo payInfo = 4;</code>
     */
    boolean hasPayInfo();
    /**
     * <code>.PayInfo payInfo = 4;</code>
     */
    PayInfo getPayInfo();

    /**
     * <code>.TradeInfo tradeInfo = 5;</code>
     */
    boolean hasTradeInfo();
    /**
     * <code>.TradeInfo tradeInfo = 5;</code>
     */
    TradeInfo getTradeInfo();
}
