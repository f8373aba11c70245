/*
 * Read-only accessors for code, msg and the OSSAccessInfo list, so callers can read these fields
 * from GetOSSAccessInfoListRsp or its Builder alike.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetOSSAccessInfoListRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    java.util.List<OSSAccessInfo> getOssAccessInfoListList();

    OSSAccessInfo getOssAccessInfoList(int index);

    int getOssAccessInfoListCount();
}
