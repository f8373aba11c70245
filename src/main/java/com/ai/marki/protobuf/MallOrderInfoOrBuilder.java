package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so code can read either one. Message
 * getters return a default instance instead of null when unset, and has methods tell those cases
 * apart.
 */
public interface MallOrderInfoOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 订单编号
     * </pre>
     *
     * <code>string tradeNo = 1;</code>
     */
    String getTradeNo();

    /**
     * <pre>
     * 订单编号
     * </pre>
     *
     * <code>string tradeNo = 1;</code>
     */
    ByteString
    getTradeNoBytes();

    /**
     * <pre>
     * 商品信息
     * </pre>
     *
     * <code>MarkiGood good = 2;</code>
     */
    boolean hasGood();

    /**
     * <pre>
     * 商品信息
     * </pre>
     *
     * <code>MarkiGood good = 2;</code>
     */
    MarkiGood getGood();

    /**
     * <pre>
     * 下单时所选择的地址
     * </pre>
     *
     * <code>MallAddress addressInfo = 3;</code>
     */
    boolean hasAddressInfo();

    /**
     * <pre>
     * 下单时所选择的地址
     * </pre>
     *
     * <code>MallAddress addressInfo = 3;</code>
     */
    MallAddress getAddressInfo();

    /**
     * <code>WayInfo way = 4;</code>
     */
    boolean hasWay();

    /**
     * <code>WayInfo way = 4;</code>
     */
    WayInfo getWay();
}
