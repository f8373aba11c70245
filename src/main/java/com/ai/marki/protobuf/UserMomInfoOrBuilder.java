/*
 * Declares the read-only accessors shared by UserMomInfo and its Builder, so code can read a
 * finished message or one still being built through the same type. The two message fields each
 * pair a has-check with a getter, and the three string fields each expose their text and its UTF-8
 * bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserMomInfoOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * 
     *             媒体信息
     *          
     */
    boolean hasUrlInfo();

    /**
     * 
     *             媒体信息
     *          
     */
    MediaInfo getUrlInfo();

    /**
     * 
     *             位置信息
     *          
     */
    boolean hasLoc();

    /**
     * 
     *             位置信息
     *          
     */
    LocationInf getLoc();

    /**
     * 
     *             moment内容
     *          
     */
    String getMarkiContent();

    /**
     * 
     *             moment内容
     *          
     */
    ByteString getMarkiContentBytes();

    /**
     * <code>string markiId = 4;</code>
     */
    String getMarkiId();

    /**
     * <code>string markiId = 4;</code>
     */
    ByteString getMarkiIdBytes();

    /**
     * <code>string markiExt = 5;</code>
     */
    String getMarkiExt();

    /**
     * <code>string markiExt = 5;</code>
     */
    ByteString getMarkiExtBytes();
}
