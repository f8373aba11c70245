package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the VipCard message and its builder. cardNo can be read as a String or
 * as its raw bytes.
 */
public interface VipCardOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return The id.
     */
    long getId();

    /**
     * @return The cardNo.
     */
    java.lang.String getCardNo();
    /**
     * @return The bytes for cardNo.
     */
    com.google.protobuf.ByteString
    getCardNoBytes();

    /**
     * @return The groupLogId.
     */
    long getGroupLogId();

    /**
     * @return The uid.
     */
    long getUid();
}
