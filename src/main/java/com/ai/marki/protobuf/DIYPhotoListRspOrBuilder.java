/*
 * Declares the read accessors that a response message and its builder share: a numeric code and
 * message text, a list of Media entries with indexed and count access, several int and int64
 * values, and string fields that each also have a UTF-8 ByteString accessor.
 */
package com.ai.marki.protobuf;

public interface DIYPhotoListRspOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    int getCode();

    String getMsg();
    com.google.protobuf.ByteString
    getMsgBytes();

    java.util.List<Media>
    getMediaList();
    Media getMedia(int index);
    int getMediaCount();

    int getTotal();

    int getShowDel();

    String getUser();
    com.google.protobuf.ByteString
    getUserBytes();

    long getNextID();

    long getLastMomID();

    String getKeyWord();
    com.google.protobuf.ByteString
    getKeyWordBytes();

    String getAlbumID();
    com.google.protobuf.ByteString
    getAlbumIDBytes();

    String getAlbumName();
    com.google.protobuf.ByteString
    getAlbumNameBytes();

    String getMark();
    com.google.protobuf.ByteString
    getMarkBytes();

    int getStartTime();

    int getEndTime();

    long getLastMomCtime();
}
