package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by FileNode and FileNode.Builder, so code can inspect fields without
 * caring which it holds. Getters never return null; unset strings read as "" and an unset fromUser
 * reads as the UserBase default.
 */
public interface FileNodeOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>int64 iD=1;</code>
     */
    long getID();

    /**
     * <code>string name=2;</code>
     */
    String getName();
    /**
     * <code>string name=2;</code>
     */
    ByteString
    getNameBytes();

    /**
     * <code>string icon=3;</code>
     */
    String getIcon();
    /**
     * <code>string icon=3;</code>
     */
    ByteString
    getIconBytes();

    /**
     * <code>string cover=4;</code>
     */
    String getCover();
    /**
     * <code>string cover=4;</code>
     */
    ByteString
    getCoverBytes();

    /**
     * <code>string url=5;</code>
     */
    String getUrl();
    /**
     * <code>string url=5;</code>
     */
    ByteString
    getUrlBytes();

    /**
     * <code>string md5=6;</code>
     */
    String getMd5();
    /**
     * <code>string md5=6;</code>
     */
    ByteString
    getMd5Bytes();

    /**
     * <code>int64 size=7;</code>
     */
    long getSize();

    /**
     * <code>int32 uploadTime=8;</code>
     */
    int getUploadTime();

    /**
     * True only when fromUser was set, even to an empty UserBase.
     */
    boolean hasFromUser();

    UserBase getFromUser();

    /**
     * <code>string ext=10;</code>
     */
    String getExt();
    /**
     * <code>string ext=10;</code>
     */
    ByteString
    getExtBytes();
}
