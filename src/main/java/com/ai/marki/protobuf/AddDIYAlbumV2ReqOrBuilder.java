/*
 * Declares the same accessors, with the same types, as AddDIYAlbumReqOrBuilder: album name, start
 * and end times, team ID, indexed keyword, mark ID and UID lists with counts, and a nested UserId
 * with hasUser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface AddDIYAlbumV2ReqOrBuilder extends MessageLiteOrBuilder {
    String getAlbumName();

    ByteString getAlbumNameBytes();

    int getEndTime();

    String getKeyWord(int i);

    ByteString getKeyWordBytes(int i);

    int getKeyWordCount();

    List<String> getKeyWordList();

    String getMarkID(int i);

    ByteString getMarkIDBytes(int i);

    int getMarkIDCount();

    List<String> getMarkIDList();

    int getStartTime();

    long getTeamID();

    long getUID(int i);

    int getUIDCount();

    List<Long> getUIDList();

    UserId getUser();

    boolean hasUser();
}
