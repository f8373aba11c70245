package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface WorkOrderTrendStaticOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return The enum numeric value on the wire for trendType.
     */
    int getTrendTypeValue();

    /**
     * Typed view of getTrendTypeValue(); numbers with no known constant read as UNRECOGNIZED.
     */
    WorkOrderTrendStaticType getTrendType();

    List<WorkOrderTrendStaticItem> 
        getItemsList();

    WorkOrderTrendStaticItem getItems(int index);

    int getItemsCount();
}
