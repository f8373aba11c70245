package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by the message and its Builder, so code that only reads code, msg and
 * list can accept either one.
 */
public interface GetMaterialClassListTRspOrBuilder extends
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
     * <code>repeated MarkiMaterialClass list = 3;</code>
     */
    java.util.List<MarkiMaterialClass>
    getListList();

    /**
     * <code>repeated MarkiMaterialClass list = 3;</code>
     */
    MarkiMaterialClass getList(int index);

    /**
     * <code>repeated MarkiMaterialClass list = 3;</code>
     */
    int getListCount();
}
