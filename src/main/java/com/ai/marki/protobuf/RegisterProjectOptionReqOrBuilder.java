/*
 * Read-only accessors shared by RegisterProjectOptionReq and its Builder, so callers read project
 * ID, version, options and open ID the same way from either.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface RegisterProjectOptionReqOrBuilder extends MessageLiteOrBuilder {
    String getOpenID();

    ByteString getOpenIDBytes();

    QRCodeOption getOption(int i);

    int getOptionCount();

    List<QRCodeOption> getOptionList();

    long getProjectID();

    int getVersion();
}
