/*
 * Read accessors shared by the message and its Builder, so callers can read either one through
 * this single type.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface BatchChangeTeamQRCodeLogoReqOrBuilder extends MessageLiteOrBuilder {
    String getLogoUrl();

    ByteString getLogoUrlBytes();

    /**
     * Index must be below getTeamIdCount.
     */
    long getTeamId(int i);

    int getTeamIdCount();

    List<Long> getTeamIdList();

    UserId getUser();

    boolean hasUser();
}
