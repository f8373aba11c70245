/*
 * Read accessors shared by SearchMusicRsp and its Builder, covering code, msg and the Music list.
 */
package com.ai.marki.protobuf;

public interface SearchMusicRspOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    int getCode();

    java.lang.String getMsg();
    com.google.protobuf.ByteString
    getMsgBytes();

    java.util.List<Music>
    getMusicList();
    Music getMusic(int index);
    int getMusicCount();
}
