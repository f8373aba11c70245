/*
 * Read accessors shared by the message and its builder, so code can read code, msg, content and
 * url from either one.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UnlimitedQRCodeRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    String getContent();

    ByteString getContentBytes();

    String getUrl();

    ByteString getUrlBytes();
}
