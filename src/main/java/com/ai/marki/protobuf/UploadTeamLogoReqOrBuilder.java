/*
 * A read-only view shared by the request and its builder, so callers can read all five fields from
 * either one.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UploadTeamLogoReqOrBuilder extends MessageLiteOrBuilder {
    String getCoverUrl();

    ByteString getCoverUrlBytes();

    String getLogoUrl();

    ByteString getLogoUrlBytes();

    long getTeamId();

    int getType();

    UserId getUser();

    boolean hasUser();
}
