/*
 * Declares the reads shared by UpTVSubTeamReq and its Builder, so callers can read fields from
 * either one.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UpTVSubTeamReqOrBuilder extends MessageLiteOrBuilder {
    String getGoodsIDStr();

    ByteString getGoodsIDStrBytes();

    long getTeamID();

    UserId getUser();

    boolean hasUser();
}
