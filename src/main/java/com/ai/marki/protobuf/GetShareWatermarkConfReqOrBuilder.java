/*
 * Read access to shareCode, shared by the message and its Builder so either can be passed where
 * only reading is needed.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;

public interface GetShareWatermarkConfReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string shareCode = 1;</code>
     */
    String getShareCode();

    /**
     * <code>string shareCode = 1;</code>
     */
    ByteString getShareCodeBytes();
}
