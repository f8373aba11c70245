package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by CustomField and its builder, so code can read either one without building
 * first.
 */
public interface CustomFieldOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.CustomField)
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
}
