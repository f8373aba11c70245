/*
 * Read-only accessors shared by the request message and its builder, so callers can read either
 * one.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ExportTeamPointReqOrBuilder extends MessageLiteOrBuilder {
    PointQrcodeType getQrcodeType();

    int getQrcodeTypeValue();

    long getTeamID();

    long getTemplateId();

    UserId getUser();

    boolean hasUser();
}
