/*
 * Read view of an AddDIYAlbumV2Rsp message: album ID, code and message, with each string also
 * offered as UTF-8 bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AddDIYAlbumV2RspOrBuilder extends MessageLiteOrBuilder {
    String getAlbumID();

    ByteString getAlbumIDBytes();

    int getCode();

    String getMsg();

    ByteString getMsgBytes();
}
