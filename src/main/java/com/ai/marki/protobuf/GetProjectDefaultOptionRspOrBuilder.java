/*
 * Read access to code, text and options, shared by the response message and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GetProjectDefaultOptionRspOrBuilder extends
        MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    QRCodeOption getOption(int i);

    int getOptionCount();

    List<QRCodeOption> getOptionList();
}
