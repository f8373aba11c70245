package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by WorkbenchItemCourse and its Builder, so code can read either one without
 * knowing whether the message is finished.
 */
public interface WorkbenchItemCourseOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>int64 id = 1;</code>
     */
    long getId();

    /**
     * <code>string title = 2;</code>
     */
    String getTitle();
    /**
     * <code>string title = 2;</code>
     */
    ByteString
    getTitleBytes();

    /**
     * <code>string content = 3;</code>
     */
    String getContent();
    /**
     * <code>string content = 3;</code>
     */
    ByteString
    getContentBytes();

    /**
     * <code>string image_url = 4;</code>
     */
    String getImageUrl();
    /**
     * <code>string image_url = 4;</code>
     */
    ByteString
    getImageUrlBytes();

    /**
     * <code>string video_url = 5;</code>
     */
    String getVideoUrl();
    /**
     * <code>string video_url = 5;</code>
     */
    ByteString
    getVideoUrlBytes();
}
