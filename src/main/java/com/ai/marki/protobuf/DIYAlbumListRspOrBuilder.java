/*
 * Read-only accessors shared by the response and its Builder, so callers can read fields from
 * either.
 */
package com.ai.marki.protobuf;

public  interface DIYAlbumListRspOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    int getCode();

    String getMsg();
    com.google.protobuf.ByteString
    getMsgBytes();

    java.util.List<Album>
    getAlbumList();
    Album getAlbum(int index);
    int getAlbumCount();

    long getNextID();
}
