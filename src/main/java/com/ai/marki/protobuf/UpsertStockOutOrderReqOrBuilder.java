package com.ai.marki.protobuf;

/**
 * Read-only view shared by the message and its Builder, so code can read either without caring
 * which it holds.
 */
public interface UpsertStockOutOrderReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int64 id = 1;</code>
     */
    long getId();

    /**
     * The only field with presence. Scalars cannot tell unset apart from a default value.
     */
    boolean hasUser();

    UserId getUser();

    /**
     * <code>int64 teamId = 3;</code>
     */
    long getTeamId();

    /**
     * <code>string remark = 4;</code>
     */
    String getRemark();

    /**
     * <code>string remark = 4;</code>
     */
    com.google.protobuf.ByteString
    getRemarkBytes();

    java.util.List<OrderItem>
    getItemListList();

    OrderItem getItemList(int index);

    int getItemListCount();

    /**
     * <code>bool isAuto = 6;</code>
     */
    boolean getIsAuto();
}
