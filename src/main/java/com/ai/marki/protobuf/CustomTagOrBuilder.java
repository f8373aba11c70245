package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by CustomTag and its Builder. Values read through a Builder may change
 * after later setter calls.
 */
public interface CustomTagOrBuilder extends
        // @@protoc_insertion_point(interface_extends:CustomTag)
        MessageLiteOrBuilder {

    /**
     * <code>int64 id = 1;</code>
     *
     * @return The id.
     */
    long getId();

    /**
     * <pre>
     * 团队id
     * </pre>
     *
     * <code>int64 teamId = 2;</code>
     *
     * @return The teamId.
     */
    long getTeamId();

    /**
     * <pre>
     * 标签名称
     * </pre>
     *
     * <code>string name = 3;</code>
     *
     * @return The name.
     */
    String getName();

    /**
     * <pre>
     * 标签名称
     * </pre>
     *
     * <code>string name = 3;</code>
     *
     * @return The bytes for name.
     */
    ByteString
    getNameBytes();
}
