/*
 * Read-only accessors shared by the message and its Builder, so callers can read either one
 * through the same type.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface AroundCustListRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    List<CustInfo> getCustInfoList();

    CustInfo getCustInfo(int index);

    int getCustInfoCount();
}
