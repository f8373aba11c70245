/*
 * Read accessors shared by a message and its builder: an album ID as text or bytes, a team ID, and
 * a user whose presence hasUser reports.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DelDIYAlbumReqOrBuilder extends MessageLiteOrBuilder {
    String getAlbumID();

    ByteString getAlbumIDBytes();

    long getTeamID();

    UserId getUser();

    boolean hasUser();
}
