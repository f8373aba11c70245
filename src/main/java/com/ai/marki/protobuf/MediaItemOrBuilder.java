/*
 * Reads a MediaType as raw int and as enum, optional ImageBase and VideoBase, and two long ids.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MediaItemOrBuilder extends MessageLiteOrBuilder {
    int getTypeValue();

    MediaType getType();

    boolean hasImageBase();

    ImageBase getImageBase();

    boolean hasVideoBase();

    VideoBase getVideoBase();

    long getID();

    long getTeamAnnouncementID();
}
