/*
 * Declares read-only accessors for a stock order record; its string fields come both as String and
 * as UTF-8 ByteString, and its item list is exposed as a whole list, by index and by count.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface StockOrderOrBuilder extends
        // @@protoc_insertion_point(interface_extends:StockOrder)
        MessageLiteOrBuilder {

    long getId();

    long getTeamId();

    String getOrderId();

    ByteString
    getOrderIdBytes();

    long getApplyer();

    int getStatus();

    int getApplyType();

    String getApplyName();

    ByteString
    getApplyNameBytes();

    java.util.List<OrderItemExt>
    getItemListList();

    OrderItemExt getItemList(int index);

    int getItemListCount();

    String getRemark();

    ByteString
    getRemarkBytes();

    long getOrderTimeStamp();
}
