package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by FormListRsp and its Builder, so code, msg and items can be read from
 * either one without building first.
 */
public interface FormListRspOrBuilder extends
        // @@protoc_insertion_point(interface_extends:FormListRsp)
        MessageLiteOrBuilder {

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
    ByteString
    getMsgBytes();

    /**
     * <pre>
     * 表单项目集合
     * </pre>
     *
     * <code>repeated .FormItem items = 3;</code>
     */
    java.util.List<FormItem>
    getItemsList();

    /**
     * <pre>
     * 表单项目集合
     * </pre>
     *
     * <code>repeated .FormItem items = 3;</code>
     */
    FormItem getItems(int index);

    /**
     * <pre>
     * 表单项目集合
     * </pre>
     *
     * <code>repeated .FormItem items = 3;</code>
     */
    int getItemsCount();
}
