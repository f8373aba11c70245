/*
 * Read-only accessors shared by GetWorkbenchItemsRsp and its Builder, so code, msg and items read
 * the same from either.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GetWorkbenchItemsRspOrBuilder extends
        MessageLiteOrBuilder {

    int getCode();

    WorkbenchItem getItems(int i);

    int getItemsCount();

    List<WorkbenchItem> getItemsList();

    String getMsg();

    ByteString getMsgBytes();
}
