/*
 * Read accessors shared by the response message and its builder: code, message text and its bytes,
 * an optional TeamAnnouncementInfo, and a boolean flag.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ReadNewlyTeamAnnouncementRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    boolean hasTeamAnnouncement();

    TeamAnnouncementInfo getTeamAnnouncement();

    boolean getHasNewly();
}
