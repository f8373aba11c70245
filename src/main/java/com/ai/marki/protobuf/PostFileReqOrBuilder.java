/*
 * Read accessors for a file request: an optional user checked with hasUser, a team id, a size, and
 * several text fields, each readable as a String or as UTF-8 bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PostFileReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    long getTeamID();

    String getFileName();

    ByteString getFileNameBytes();

    String getCover();

    ByteString getCoverBytes();

    String getUrl();

    ByteString getUrlBytes();

    String getMd5();

    ByteString getMd5Bytes();

    long getSize();

    String getExt();

    ByteString getExtBytes();
}
