package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by WxInfo and its Builder, so callers can read fields without knowing whether
 * the object is still being built. Unset strings read as "" and unset binding reads as false.
 */
public interface WxInfoOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     *微信昵称
     * </pre>
     *
     * <code>string nick = 1;</code>
     */
    String getNick();
    /**
     * <pre>
     *微信昵称
     * </pre>
     *
     * <code>string nick = 1;</code>
     */
    ByteString
    getNickBytes();

    /**
     * <pre>
     *微信 open id
     * </pre>
     *
     * <code>string open_id = 2;</code>
     */
    String getOpenId();
    /**
     * <pre>
     *微信 open id
     * </pre>
     *
     * <code>string open_id = 2;</code>
     */
    ByteString
    getOpenIdBytes();

    /**
     * <pre>
     *是否有绑定
     * </pre>
     *
     * <code>bool binding = 3;</code>
     */
    boolean getBinding();
}
