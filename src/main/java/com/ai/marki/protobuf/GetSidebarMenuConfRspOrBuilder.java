/*
 * Read accessors implemented by GetSidebarMenuConfRsp and its Builder: code, text or its UTF-8
 * bytes, and indexed MenuConf list.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetSidebarMenuConfRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    java.util.List<MenuConf> getListList();

    MenuConf getList(int index);

    int getListCount();
}
