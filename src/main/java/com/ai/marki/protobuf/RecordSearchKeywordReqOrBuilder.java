package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by RecordSearchKeywordReq and its Builder; only user has a presence check.
 */
public interface RecordSearchKeywordReqOrBuilder extends MessageLiteOrBuilder {

    /**
     * <code>UserId user = 1;</code>
     */
    boolean hasUser();
    /**
     * <code>UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <code>string keyword = 2;</code>
     */
    String getKeyword();
    /**
     * <code>string keyword = 2;</code>
     */
    ByteString
    getKeywordBytes();
}
