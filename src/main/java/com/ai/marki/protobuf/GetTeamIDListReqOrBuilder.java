package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Accessors for uid and kw, shared by GetTeamIDListReq and its Builder so either can be read.
 */
public interface GetTeamIDListReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>int64 uid = 1;</code>
     *
     * @return The uid.
     */
    long getUid();

    /**
     * <code>string kw = 2;</code>
     *
     * @return The kw.
     */
    String getKw();

    /**
     * <code>string kw = 2;</code>
     *
     * @return The bytes for kw.
     */
    ByteString
    getKwBytes();
}
