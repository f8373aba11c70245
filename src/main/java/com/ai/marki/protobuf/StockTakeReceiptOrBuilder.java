/*
 * Read-only view shared by a stock-take receipt message and its builder: an id, optional counts
 * and user, a serial number and remark as text or UTF-8 bytes, a time, a status and an indexed
 * list of entries.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface StockTakeReceiptOrBuilder extends
        MessageLiteOrBuilder {

    long getId();

    boolean hasCounts();

    StockTakeCounts getCounts();

    String getStockTakeSn();

    ByteString
            getStockTakeSnBytes();

    long getCtime();

    int getStatus();

    boolean hasUser();

    UserBase getUser();

    String getRemark();

    ByteString
            getRemarkBytes();

    java.util.List<StockTakeInfo>
            getListList();

    StockTakeInfo getList(int index);

    int getListCount();
}
