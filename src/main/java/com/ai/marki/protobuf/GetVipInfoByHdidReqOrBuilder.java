/*
 * Read access to hdid, shared by the request message and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetVipInfoByHdidReqOrBuilder extends MessageLiteOrBuilder {
    String getHdid();

    ByteString getHdidBytes();
}
