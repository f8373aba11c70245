package com.ai.marki.protobuf;

/**
 * Read-only view shared by the message and its Builder, so code can accept either one. Fields that
 * were never set read as 0 or an empty string, never null, so "unset" and "zero" look the same.
 */
public interface StockStatisticInfoOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int64 materialID = 1;</code>
     */
    long getMaterialID();

    /**
     * <code>string materialName = 2;</code>
     */
    String getMaterialName();
    /**
     * <code>string materialName = 2;</code>
     */
    com.google.protobuf.ByteString
    getMaterialNameBytes();

    /**
     * <code>int64 stockNumBegin = 3;</code>
     */
    long getStockNumBegin();

    /**
     * <code>int64 outNum = 4;</code>
     */
    long getOutNum();

    /**
     * <code>int64 inNum = 5;</code>
     */
    long getInNum();

    /**
     * <code>int64 stockNumEnd = 6;</code>
     */
    long getStockNumEnd();

    /**
     * <code>int64 stockAmountEnd = 7;</code>
     */
    long getStockAmountEnd();

    /**
     * <code>string stockAmountEndStr = 8;</code>
     */
    String getStockAmountEndStr();
    /**
     * <code>string stockAmountEndStr = 8;</code>
     */
    com.google.protobuf.ByteString
    getStockAmountEndStrBytes();
}
