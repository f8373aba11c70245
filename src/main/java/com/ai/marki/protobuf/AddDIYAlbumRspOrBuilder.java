/*
 * Read accessors for a reply holding a code and msg, album ID and name, start and end times, a
 * single keyword and mark, total and nextID counters, and an indexed list of Media entries with a
 * count.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface AddDIYAlbumRspOrBuilder extends MessageLiteOrBuilder {
    String getAlbumID();

    ByteString getAlbumIDBytes();

    String getAlbumName();

    ByteString getAlbumNameBytes();

    int getCode();

    int getEndTime();

    String getKeyWord();

    ByteString getKeyWordBytes();

    String getMark();

    ByteString getMarkBytes();

    Media getMedia(int i);

    int getMediaCount();

    List<Media> getMediaList();

    String getMsg();

    ByteString getMsgBytes();

    long getNextID();

    int getStartTime();

    int getTotal();
}
