package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by CustomItem and its Builder, so reading code can take either one. Values
 * read from a Builder may still change afterwards.
 */
public interface CustomItemOrBuilder extends
        // @@protoc_insertion_point(interface_extends:CustomItem)
        MessageLiteOrBuilder {

    /**
     * <code>string title = 1;</code>
     *
     * @return The title.
     */
    String getTitle();

    /**
     * <code>string title = 1;</code>
     *
     * @return The bytes for title.
     */
    ByteString
    getTitleBytes();

    /**
     * <code>string content = 2;</code>
     *
     * @return The content.
     */
    String getContent();

    /**
     * <code>string content = 2;</code>
     *
     * @return The bytes for content.
     */
    ByteString
    getContentBytes();

    /**
     * <code>int64 id = 3;</code>
     *
     * @return The id.
     */
    long getId();

    /**
     * <code>bool required = 4;</code>
     *
     * @return The required.
     */
    boolean getRequired();
}
