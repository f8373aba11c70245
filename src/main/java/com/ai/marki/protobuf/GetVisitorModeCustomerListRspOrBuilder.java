package com.ai.marki.protobuf;

/**
 * Read-only view shared by the message and its Builder. Builder getters read the builder's current
 * instance. Unset strings read as empty and never as null, and an unset code reads as 0.
 */
public interface GetVisitorModeCustomerListRspOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 code = 1;</code>
     */
    int getCode();

    /**
     * <code>string msg = 2;</code>
     */
    java.lang.String getMsg();

    /**
     * <code>string msg = 2;</code>
     */
    com.google.protobuf.ByteString
    getMsgBytes();

    /**
     * <pre>
     *客户列表
     * </pre>
     */
    java.util.List<TeamCustomer> getCustomerListList();

    /**
     * <pre>
     *客户列表
     * </pre>
     */
    TeamCustomer getCustomerList(int index);

    /**
     * <pre>
     *客户列表
     * </pre>
     */
    int getCustomerListCount();

    /**
     * <pre>
     *是否有更多
     * </pre>
     */
    boolean getHasMore();

    /**
     * <pre>
     *下一页的起始索引
     * </pre>
     */
    java.lang.String getNextIndex();

    /**
     * <pre>
     *下一页的起始索引
     * </pre>
     */
    com.google.protobuf.ByteString
    getNextIndexBytes();
}
