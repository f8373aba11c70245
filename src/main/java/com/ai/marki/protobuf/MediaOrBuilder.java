/*
 * Declares read-only accessors for a protobuf-lite message and its builder. These cover ids,
 * strings with ByteString forms, int fields, and has/get pairs for the user, image, video and
 * location submessages.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MediaOrBuilder extends
        MessageLiteOrBuilder {

    long getMomID();

    long getID();

    String getMarkName();

    ByteString
    getMarkNameBytes();

    String getIconURL();

    ByteString
    getIconURLBytes();

    int getType();

    String getMarkContent();

    ByteString
    getMarkContentBytes();

    boolean hasUser();

    MomUserInfo getUser();

    String getMarkID();

    ByteString
    getMarkIDBytes();

    boolean hasImage();

    ImageBase getImage();

    int getCTime();

    int getSrc();

    boolean hasVideo();

    VideoBase getVideo();

    boolean hasLocation();

    LocationInf getLocation();

    int getState();
}
