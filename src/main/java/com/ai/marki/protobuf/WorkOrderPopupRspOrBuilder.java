/*
 * Getters shared by WorkOrderPopupRsp and its Builder: code, message text, popup flag and info.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface WorkOrderPopupRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    boolean getHasPopup();

    boolean hasInfo();

    WorkOrderPopupInfo getInfo();
}
