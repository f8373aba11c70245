package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by FlowWindowInfo and its Builder. It has no has methods, so 0 and empty
 * strings also stand for unset.
 */
public interface FlowWindowInfoOrBuilder extends
        // @@protoc_insertion_point(interface_extends:FlowWindowInfo)
        MessageLiteOrBuilder {

    /**
     * <code>int64 id = 1;</code>
     */
    long getId();

    /**
     * <code>string img = 2;</code>
     */
    String getImg();
    /**
     * <code>string img = 2;</code>
     */
    com.google.protobuf.ByteString
    getImgBytes();

    /**
     * <code>string link = 3;</code>
     */
    String getLink();
    /**
     * <code>string link = 3;</code>
     */
    com.google.protobuf.ByteString
    getLinkBytes();
}
