/*
 * Read-only view of the nick_name string field, implemented by both ModTeamUserInfo and its
 * Builder, giving the value both as text and as UTF-8 bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ModTeamUserInfoOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string nick_name = 1;</code>
     */
    String getNickName();

    /**
     * <code>string nick_name = 1;</code>
     */
    ByteString getNickNameBytes();
}
