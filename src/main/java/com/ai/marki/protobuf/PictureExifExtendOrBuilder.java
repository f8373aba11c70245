/*
 * Read-only accessors for a picture's EXIF-extension message, which mixes text fields, numeric ids
 * and times, and one repeated list of team ids. Each text field is offered both as a String and as
 * a ByteString of its UTF-8 bytes, so callers can choose decoded or raw form.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface PictureExifExtendOrBuilder extends MessageLiteOrBuilder {
    java.lang.String getSystem();

    com.google.protobuf.ByteString getSystemBytes();

    long getTime();

    java.lang.String getWatermarkKey();

    com.google.protobuf.ByteString getWatermarkKeyBytes();

    java.lang.String getWatermarkMeta();

    com.google.protobuf.ByteString getWatermarkMetaBytes();

    java.lang.String getWatermarkName();

    com.google.protobuf.ByteString getWatermarkNameBytes();

    long getUid();

    java.lang.String getDeviceId();

    com.google.protobuf.ByteString getDeviceIdBytes();

    int getFrom();

    java.lang.String getLocation();

    com.google.protobuf.ByteString getLocationBytes();

    /**
     * The team ids are a repeated field read three ways: the whole list, its size, or one element
     * by position from 0 to count minus one.
     */
    java.util.List<java.lang.Long> getTeamIdList();

    int getTeamIdCount();

    long getTeamId(int index);

    java.lang.String getMarkRects();

    com.google.protobuf.ByteString getMarkRectsBytes();

    java.lang.String getWatermarkTags();

    com.google.protobuf.ByteString getWatermarkTagsBytes();

    java.lang.String getWmLocation();

    com.google.protobuf.ByteString getWmLocationBytes();

    java.lang.String getShootSource();

    com.google.protobuf.ByteString getShootSourceBytes();

    java.lang.String getRectifyKeyCode();

    com.google.protobuf.ByteString getRectifyKeyCodeBytes();

    int getMarkiShootAndEdit();
}
