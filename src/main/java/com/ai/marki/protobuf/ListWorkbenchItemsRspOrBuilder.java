package com.ai.marki.protobuf;

/**
 * The read view shared by the message and its Builder, so read-only code can accept either. The
 * list from getItemsList may reject changes.
 */
public interface ListWorkbenchItemsRspOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.ListWorkbenchItemsRsp)
        com.google.protobuf.MessageLiteOrBuilder {
    /**
     * <code>int32 code = 1;</code>
     */
    int getCode();

    /**
     * <code>string msg = 2;</code>
     */
    String getMsg();
    /**
     * <code>string msg = 2;</code>
     */
    com.google.protobuf.ByteString
    getMsgBytes();

    /**
     * <code>repeated .com.ai.marki.protobuf.WrapWorkbenchItem items = 3;</code>
     */
    java.util.List<WrapWorkbenchItem> getItemsList();
    /**
     * <code>repeated .com.ai.marki.protobuf.WrapWorkbenchItem items = 3;</code>
     */
    WrapWorkbenchItem getItems(int index);
    /**
     * <code>repeated .com.ai.marki.protobuf.WrapWorkbenchItem items = 3;</code>
     */
    int getItemsCount();
}
