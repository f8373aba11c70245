/*
 * Getters shared by the response and its Builder: code, msg as text or bytes, and popupInfo by
 * whole list, index or count.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetPopupListRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    java.util.List<PopupInfo> getPopupInfoList();

    PopupInfo getPopupInfo(int index);

    int getPopupInfoCount();
}
