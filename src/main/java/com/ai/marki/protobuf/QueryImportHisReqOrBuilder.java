package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared with Builder. getUser never gives null in the implementers shown, so use
 * hasUser to test presence.
 */
public interface QueryImportHisReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>.UserId user = 1;</code>
     */
    boolean hasUser();
    /**
     * <code>.UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <code>string phone = 2;</code>
     */
    String getPhone();
    /**
     * <code>string phone = 2;</code>
     */
    ByteString getPhoneBytes();
}
